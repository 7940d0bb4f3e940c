/*
 * Top-level Gson holder for the current-page response: its "pageAudiences" array becomes a list of
 * CurrentPageEventConfig, empty and unmodifiable when the key is absent.
 */
package com.ralsalix.android.currentPage;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class CurrentPageEventConfigResponse {
    @SerializedName("pageAudiences")
    private List<CurrentPageEventConfig> pageAudiences =
            Collections.emptyList();

    public List<CurrentPageEventConfig> getPageAudiences() {
        return pageAudiences;
    }
}
