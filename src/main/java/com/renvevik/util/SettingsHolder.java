/*
 * Holds one mutable AdManagerAdView reference, which stays null until a caller assigns it.
 */
package com.renvevik.util;

public final class SettingsHolder {
   public com.google.android.gms.ads.admanager.AdManagerAdView settings;
}
