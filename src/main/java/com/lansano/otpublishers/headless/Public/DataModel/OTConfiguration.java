package com.lansano.otpublishers.headless.Public.DataModel;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's overrides for the consent views: typefaces by font family name and the preference
 * center logo. The app sets none, so the views keep the fonts and logo of the fetched data.
 */
public final class OTConfiguration {
    private final Map<String, Typeface> otTypeFaceMap = new HashMap<>();

    public Typeface getOtTypeFaceMap(String fontFamily) {
        return otTypeFaceMap.get(fontFamily);
    }

    public Drawable getPcLogo() {
        return null;
    }

    /**
     * The banner's back key behaviour (disabled, close the UI only, or close the banner as a
     * consent action). The app sets none, so the back key gets the default handling.
     */
    public boolean isBannerBackButtonDisabled() {
        return false;
    }

    public boolean isBannerBackButtonDisMissUI() {
        return false;
    }

    public boolean isBannerBackButtonCloseBanner() {
        return false;
    }

    /** Whether the vendor list shows its confirm button; the app turns it off nowhere. */
    public boolean isShowConfirmMyChoice() {
        return true;
    }
}
