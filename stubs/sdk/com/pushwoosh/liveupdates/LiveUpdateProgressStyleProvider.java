package com.pushwoosh.liveupdates;

import android.app.Notification;

/**
 * Stand-in for Pushwoosh's live-updates hook (com.pushwoosh:pushwoosh-liveupdates is not served):
 * the app's style for a live update that carries progress; null means no style.
 */
public interface LiveUpdateProgressStyleProvider {
    Notification.Style createStyle(Object update);
}
