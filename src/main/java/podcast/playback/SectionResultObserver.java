/*
 * Answers a pending MediaBrowserServiceCompat children request once section data arrives. It stays
 * attached through null values and detaches at the first non-null SectionData. A missing or empty
 * main list marks the data as loaded and sends an empty list. Otherwise the service builds its
 * catalog and sends the children of parentId into the stored result.
 */
package podcast.playback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import androidx.media.MediaBrowserServiceCompat;
import app.util.AppLogger;

import com.renvevik.data.remote.SectionData;
import com.renvevik.services.PodcastMediaService;

import java.util.Collection;

import kotlin.collections.EmptyList;

public final class SectionResultObserver implements Observer {
    public final LiveData liveData;
    public final PodcastMediaService service;
    public final MediaBrowserServiceCompat.Result result;
    public final String parentId;

    public SectionResultObserver(LiveData liveData, PodcastMediaService podcastmedia, MediaBrowserServiceCompat.Result result, String str) {
        this.liveData = liveData;
        this.service = podcastmedia;
        this.result = result;
        this.parentId = str;
    }

    @Override
    public final void onChanged(Object obj) {
        SectionData newData = (SectionData) obj;
        if (newData == null) {
            AppLogger.warn("AUTO_DEBUG", "Received NULL data. Waiting for valid update...");
            // Returning without sending keeps the result pending until a non-null value arrives.
            return;
        }
        // Detaching before sending keeps a later update from answering the same Result a second
        // time, which the library refuses.
        this.liveData.removeObserver(this);
        Collection mainList = newData.getMain();
        MediaBrowserServiceCompat.Result result = this.result;
        PodcastMediaService podcastmedia = this.service;
        // Both null and empty count as no data, so an empty list never reaches the catalog build.
        if (mainList == null || mainList.isEmpty()) {
            AppLogger.error("AUTO_DEBUG", "Data loaded but 'main' list is EMPTY or NULL. Sending empty result.");
            podcastmedia.dataLoaded = true;
            // EmptyList is Kotlin's shared empty list, giving the browser a valid answer with no
            // items.
            result.sendResult(EmptyList.INSTANCE);
            return;
        }
        AppLogger.debug("AUTO_DEBUG", "Data loaded successfully. Updating maps and serving result.");
        // The catalog and flag are set before sendChildren, which answers the same result this
        // observer holds.
        podcastmedia.buildPodcastCatalog(newData);
        podcastmedia.dataLoaded = true;
        podcastmedia.sendChildren(this.parentId, result);
    }
}
