package com.outbrain.OBSDK;

import android.os.Handler;
import android.os.Looper;

import com.outbrain.OBSDK.Entities.OBRecommendation;
import com.outbrain.OBSDK.Entities.OBRecommendationsResponse;
import com.outbrain.OBSDK.FetchRecommendations.OBRequest;
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener;

import java.util.ArrayList;

/**
 * Stand-in for the Outbrain SDK's entry point (not served by Maven Central). Outbrain widgets show
 * nothing here: every fetch answers, on the main thread, with a response that has no
 * recommendations.
 */
public final class Outbrain {
    private Outbrain() { }

    public static void fetchRecommendations(OBRequest request, final RecommendationsListener listener) {
        if (request == null || request.getUrl() == null || request.getWidgetId() == null) {
            throw new IllegalArgumentException("Outbrain needs a url and a widget id");
        }
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onOutbrainRecommendationsSuccess(new OBRecommendationsResponse(new ArrayList<OBRecommendation>())));
    }
}
