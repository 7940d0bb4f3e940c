/*
 * Activity with no layout: onCreate sets the playerNotificationClicked preference to true and
 * finishes at once, so opening it only records that flag.
 */
package com.renvevik.activities;

import android.app.Activity;
import android.os.Bundle;

import com.renvevik.controller.UserPreferences;

public class NotificationActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserPreferences preferences = UserPreferences.getInstance();
        UserPreferences.getInstance();
        preferences.saveBoolean("playerNotificationClicked", true);
        finish();
    }
}
