package com.taboola.android.global_components.monitor;

/** Stand-in for the Taboola SDK's monitor change of this kind (not served by Maven Central). */
public class TBLOnlineTemplateChange {
    private final String value;

    public TBLOnlineTemplateChange(String value) {
        this.value = value;
    }

    public String getOnlineTemplateUrl() {
        return value;
    }
}
