package com.google.android.gms.ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Mobile Ads' AdRequest: holds the custom targeting the app builds. Nothing
 * sends it anywhere; the stand-in ad views and loaders answer "no fill".
 */
public class AdRequest {
    /** The code of a load that found no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    protected final Map<String, String> customTargeting;

    protected AdRequest(Map<String, String> customTargeting) {
        this.customTargeting = Collections.unmodifiableMap(new HashMap<>(customTargeting));
    }
}
