package com.pushwoosh.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Pushwoosh's trampoline activity that a tapped notification opens: it starts the
 * app's launcher activity with the push as JSON in the PUSH_RECEIVE_EVENT extra (the form the app's
 * push handling reads, with "userdata" parsed from the custom data) and finishes.
 */
public class NotificationOpenActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle push = getIntent().getBundleExtra("pushBundle");
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (push != null && launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launch.putExtra("PUSH_RECEIVE_EVENT", new PushMessage(push).toJson().toString());
            startActivity(launch);
        }
        finish();
    }
}
