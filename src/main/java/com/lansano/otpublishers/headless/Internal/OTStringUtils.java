package com.lansano.otpublishers.headless.Internal;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

/**
 * String checks and the theme switches that the consent views read. The theme switches are all
 * one setting: OT_UX_SDK_THEME in the SDK's app configuration file equal to OT_SDK_UI_THEME means
 * the app asked for the SDK's own theme.
 */
public final class OTStringUtils {
    private OTStringUtils() {
    }

    /**
     * The SDK's consent state counter (OT_CMP_SDK_FLAG in the SDK's preferences): 0 until consent
     * data is in use; values of 1 and above are kept when new banner data arrives.
     */
    public static int getFlag(Context context) {
        if (context == null) return 0;
        return context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE).getInt("OT_CMP_SDK_FLAG", 0);
    }

    public static void setFlag(Context context, int value) {
        if (context == null) return;
        context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE).edit().putInt("OT_CMP_SDK_FLAG", value).apply();
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * True when the text has something besides blanks, and is not the word "null".
     */
    public static boolean hasValue(String value) {
        return value != null && value.trim().length() > 0 && !"null".equalsIgnoreCase(value.trim());
    }

    private static boolean sdkThemeRequested(Context context) {
        if (context == null) return false;
        String themeMode = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", Context.MODE_PRIVATE)
                .getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE");
        return "OT_SDK_UI_THEME".equals(themeMode);
    }

    public static boolean shouldUseCustomTheme(Context context) {
        return sdkThemeRequested(context);
    }

    public static boolean isCustomTheme(Context context) {
        return sdkThemeRequested(context);
    }

    public static boolean useThemeOverride(Context context) {
        return sdkThemeRequested(context);
    }

    public static boolean shouldUseThemeWrapper(Context context) {
        return sdkThemeRequested(context);
    }

    public static boolean isOtThemeEnabled(Context context) {
        return sdkThemeRequested(context);
    }

    /**
     * True on a television (D-pad) device.
     */
    public static boolean isTvLayoutEnabled(Context context) {
        if (context == null) return false;
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /**
     * A time in ms as the preference center shows a consent date: "dd MMM yyyy, HH:mm" (with the
     * time only when withTime) in the given time zone, in the device's locale.
     */
    public static String formatTimestamp(long timeMillis, boolean withTime, java.util.TimeZone timeZone) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(
                withTime ? "dd MMM yyyy, HH:mm" : "dd MMM yyyy", java.util.Locale.getDefault());
        format.setTimeZone(timeZone);
        return format.format(new java.util.Date(timeMillis));
    }
}
