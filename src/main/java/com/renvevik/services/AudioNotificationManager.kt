/*
 * Builds the playback notification for a media session. Each call to getNotification first makes
 * sure the low-importance channel exists, then fills a NotificationCompat builder from the session
 * controller's current metadata and returns it unbuilt. Tapping the notification body reopens the
 * main activity. Swiping the notification away, the stop action and the MediaStyle cancel button
 * all send a stop media-button intent through MediaButtonReceiver. The play or pause action
 * depends on the state passed in, so a new builder is needed for the action to change.
 */
package com.renvevik.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import com.renvevik.activities.NewMainActivity
import com.jalrevel.obradex.R

class AudioNotificationManager(val context: Context) {
    companion object {
        const val REQUEST_CODE_MAIN_PAGE = 100
        const val NOTIFICATION_ID = 101
        const val CHANNEL_ID = "hdc-audio-player"
    }

    private fun createChannel() {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created only when it is absent, so calling this from every
        // getNotification does the creation work just once.
        if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            // The user-visible name of the channel.
            val name = context.getString(R.string.hdc_audio_player_channel_name)
            // Create the channel for the notification
            val mChannel: NotificationChannel =
                NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW)
            // Set the Notification Channel for the Notification Manager.
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    private fun createContentIntent(): PendingIntent {
        val openUI = Intent(context, NewMainActivity::class.java).apply {
            // SINGLE_TOP reuses the activity when it is already on top instead of stacking another
            // copy of it.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent under REQUEST_CODE_MAIN_PAGE,
        // and FLAG_IMMUTABLE stops whoever fires it from changing the wrapped intent.
        return PendingIntent.getActivity(
            context, REQUEST_CODE_MAIN_PAGE, openUI,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun getNotification(
        mediaSession: MediaSessionCompat,
        state: Int
    ): NotificationCompat.Builder {
        createChannel()

        // Metadata can be null before the session has any, and the safe calls then leave the
        // title, text and large icon unset.
        val mediaMetadataCompat = mediaSession.controller.metadata
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
        notification
            .setContentTitle(mediaMetadataCompat?.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
            .setContentText(mediaMetadataCompat?.getString(MediaMetadataCompat.METADATA_KEY_ARTIST))
            .setLargeIcon(mediaMetadataCompat?.getBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART))
            .setContentIntent(createContentIntent())
            .setDeleteIntent(
                MediaButtonReceiver.buildMediaButtonPendingIntent(
                    context, PlaybackStateCompat.ACTION_STOP
                )
            )
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSmallIcon(R.drawable.ic_logo_med)

        // Add the media actions.
        if (state == PlaybackStateCompat.STATE_PLAYING) {
            // The first action added gets index 0, and it is pause while playing and play in every
            // other state.
            notification.addAction(
                NotificationCompat.Action(
                    R.drawable.ic_pause, context.getString(R.string.pause),
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        context, PlaybackStateCompat.ACTION_PAUSE
                    )
                )
            )
        } else {
            notification.addAction(
                NotificationCompat.Action(
                    R.drawable.ic_play, context.getString(R.string.play),
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        context, PlaybackStateCompat.ACTION_PLAY
                    )
                )
            )
        }
        // Stop is always added second, at index 1, so setShowActionsInCompactView(0, 1) shows
        // exactly the play/pause toggle and stop.
        notification.addAction(
            NotificationCompat.Action(
                R.drawable.ic_stop, context.getString(R.string.stop),
                MediaButtonReceiver.buildMediaButtonPendingIntent(
                    context, PlaybackStateCompat.ACTION_STOP
                )
            )
        )

        // Take advantage of MediaStyle features
        notification.setStyle(
            MediaStyle()
                .setMediaSession(mediaSession.sessionToken)
                .setShowActionsInCompactView(0, 1)
                .setShowCancelButton(true)
                .setCancelButtonIntent(
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        context, PlaybackStateCompat.ACTION_STOP
                    )
                )
        )
        // The builder is returned unbuilt, so the caller decides when to build and post it.
        return notification
    }

}
