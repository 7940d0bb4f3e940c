/*
 * Closes the app's task and removes it from the recent-apps list: the static helper starts this
 * activity in a new, cleared task excluded from recents, and onCreate finishes it and removes its
 * task at once.
 */
package com.renvevik.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ExitActivity extends Activity {

    public static void exitApplicationAnRemoveFromRecent(Context mContext) {
        Intent intent = new Intent(mContext, ExitActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS |
                        Intent.FLAG_ACTIVITY_NO_ANIMATION |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishAndRemoveTask();
    }
}
