/*
 * One-shot observer that waits for section data, loads it into a PodcastMediaService and reports
 * the outcome to a callback. It detaches on the first change, so later updates are ignored. Data
 * that is null, or has no main list, marks the data as loaded and reports false. Otherwise it
 * builds the catalog first and then reports true.
 */
package podcast.playback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.util.AppLogger;

import com.renvevik.data.remote.SectionData;
import com.renvevik.services.PodcastMediaService;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SectionDataObserver implements Observer {
    public final LiveData liveData;
    public final PodcastMediaService service;
    public final Function1 callback;

    public SectionDataObserver(LiveData liveData, PodcastMediaService podcastmedia, Function1 function1) {
        this.liveData = liveData;
        this.service = podcastmedia;
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        SectionData newData = (SectionData) obj;
        // Removed before any check, so the first value delivered, null or not, is the only one
        // handled.
        this.liveData.removeObserver(this);
        // An empty main list is not null, so it takes the success path.
        ArrayList resultData = newData != null ? newData.getMain() : null;
        if (resultData == null) {
            AppLogger.error("AUTO_DEBUG", "Data fetch failed, received null data.");
            // Set even on failure, so the service sees the fetch as finished.
            this.service.dataLoaded = true;
            this.callback.invoke(Boolean.FALSE);
            return;
        }
        AppLogger.debug("AUTO_DEBUG", "Data fetch successful. Updating maps.");
        // The catalog is built before the flag and the callback, so the callback sees the updated
        // maps.
        this.service.buildPodcastCatalog(newData);
        this.service.dataLoaded = true;
        this.callback.invoke(Boolean.TRUE);
    }
}
