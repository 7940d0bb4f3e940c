package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Google Mobile Ads' AdManagerAdRequest: the Ad Manager request with its custom
 * targeting. The stand-in ads never send it (see AdManagerAdView and AdManagerInterstitialAd).
 */
public final class AdManagerAdRequest extends AdRequest {
    private AdManagerAdRequest(Builder builder) {
        super(builder.customTargeting);
    }

    public static final class Builder {
        private final Map<String, String> customTargeting = new LinkedHashMap<>();

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
