package com.taboola.android.global_components.monitor;

/** Stand-in for the Taboola SDK's monitor change of this kind (not served by Maven Central). */
public class TBLUrlParamsChange {
    private final String value;

    public TBLUrlParamsChange(String value) {
        this.value = value;
    }

    public String getParams() {
        return value;
    }
}
