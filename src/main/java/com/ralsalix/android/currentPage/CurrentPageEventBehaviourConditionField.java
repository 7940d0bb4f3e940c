package com.ralsalix.android.currentPage;

import com.google.gson.annotations.SerializedName;

/**
 * The event field a condition tests, named by path ("properties.url", "geoGps" ...). A path that
 * CurrentPage does not know makes the condition fail.
 */
public class CurrentPageEventBehaviourConditionField {
    @SerializedName("path")
    private String path;

    public String getPath() {
        return path;
    }
}
