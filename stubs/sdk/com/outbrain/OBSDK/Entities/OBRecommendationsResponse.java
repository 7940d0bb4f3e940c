package com.outbrain.OBSDK.Entities;

import java.util.ArrayList;

/** Stand-in for the Outbrain SDK's OBRecommendationsResponse: the recommendations of one fetch. */
public class OBRecommendationsResponse {
    private final ArrayList<OBRecommendation> recommendations;

    public OBRecommendationsResponse(ArrayList<OBRecommendation> recommendations) {
        this.recommendations = recommendations;
    }

    public ArrayList<OBRecommendation> getAll() {
        return recommendations;
    }
}
