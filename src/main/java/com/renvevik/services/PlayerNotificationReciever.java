/*
 * Broadcast receiver that redraws or removes the player notification in response to play, pause,
 * stop and delete actions. For play and pause it reads the saved image URL and title from
 * UserPreferences, asks Utils for a custom content view with the matching play flag and posts it
 * under the fixed id 777. Stop and delete clear the saved player data and cancel that same id. Any
 * other action does nothing.
 */
package com.renvevik.services;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvevik.controller.AppState;
import com.renvevik.controller.UserPreferences;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;

public class PlayerNotificationReciever extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        AppState appState = AppState.instance;
        String strtitle;


        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,(String) null);
        Notification notification = builder.getNotification();
        builder.setSmallIcon(R.mipmap.htz_icon);
        strtitle = context.getString(R.string.app_name);
        builder.setContentTitle(strtitle);

        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        String title = "";
        // All actions use id 777, so each post replaces the previous player notification instead
        // of adding a new one.
        switch(intent.getAction()) {
            case "action_play": {
                int position = UserPreferences.getInstance().preferences.getInt("playerNotificationPosition", 0);
                String imageUrl = UserPreferences.getInstance().getStringValue("playerImage");
                title =  UserPreferences.getInstance().getStringValue("playerTitle");
                // The true flag builds the view in its playing state, and the pause branch passes
                // false.
                builder.setContent(Utils.getPlayerNotificationView(context,imageUrl,title,true));
                notificationManager.notify(777, builder.build());
            }
            break;

            case "action_pause": {
                String imageUrl = UserPreferences.getInstance().getStringValue("playerImage");
                title =  UserPreferences.getInstance().getStringValue("playerTitle");
                builder.setContent(Utils.getPlayerNotificationView(context,imageUrl,title,false));
                notificationManager.notify(777, builder.build());
            }
            break;

            // Stop and delete share one branch, so dismissing the notification clears player state
            // just as stopping does.
            case "action_stop":
            case "action_delete":
                // Errors while clearing preferences or cancelling are swallowed and do not escape
                // the receiver.
                try {
                    Utils.clearPlayerPrefs();
                    notificationManager.cancel(777);

                } catch (Exception e){}
            break;
        }
    }
}
