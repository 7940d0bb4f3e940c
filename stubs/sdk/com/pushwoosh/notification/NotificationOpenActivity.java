package com.pushwoosh.notification;

import android.app.Activity;

/**
 * Stand-in for Pushwoosh's trampoline activity that a tapped notification opens; it hands the
 * push on and finishes.
 */
public class NotificationOpenActivity extends Activity {
}
