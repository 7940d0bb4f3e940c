package com.taboola.android.tblnative;

import java.util.HashMap;

/** Stand-in for the Taboola SDK's TBLRecommendationsResponse: placements by name and the session. */
public class TBLRecommendationsResponse {
    private String sessionId;
    private HashMap<String, TBLPlacement> placementsMap;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setPlacementsMap(HashMap<String, TBLPlacement> placementsMap) {
        this.placementsMap = placementsMap;
    }

    public HashMap<String, TBLPlacement> getPlacementsMap() {
        return placementsMap;
    }
}
