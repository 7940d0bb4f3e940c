/*
 * Thin static wrappers over framework calls for audio focus requests, broadcast receiver
 * registration, notification channels and StrictMode thread policy. The focus methods configure an
 * AudioFocusRequest step by step on a builder the caller owns, with the PodcastMediaCallback as
 * focus change listener, and abandonFocusRequest later releases the built request. The receiver
 * methods pass export flags explicitly, and one of them limits senders to those holding the Play
 * Billing broadcast permission. The player channel id "HTZ_CHANNEL_PLAYER" is shared by the lookup
 * and the create method, so they find the same channel.
 */
package podcast.playback;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.StrictMode;

import com.renvevik.services.PodcastMediaService;

public abstract class PlatformHelper {
    public static AudioFocusRequest.Builder disableWillPauseWhenDucked(AudioFocusRequest.Builder builder) {
        // Returns the builder for chaining; with false, the system lowers volume itself on a duck
        // instead of leaving that to the listener.
        return builder.setWillPauseWhenDucked(false);
    }

    public static void enableWillPauseWhenDucked(AudioFocusRequest.Builder builder) {
        builder.setWillPauseWhenDucked(true);
    }

    public static AudioFocusRequest.Builder newFocusRequestBuilder() {
        // Gain type 1 is AUDIOFOCUS_GAIN, a request of unknown length.
        return new AudioFocusRequest.Builder(1);
    }

    public static AudioFocusRequest.Builder newFocusRequestBuilderWithType(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static void acceptDelayedFocusGain(AudioFocusRequest.Builder builder) {
        // Accepting delayed gain lets a request return a delayed result, with focus granted to the
        // listener later.
        builder.setAcceptsDelayedFocusGain(true);
    }

    public static void setFocusChangeListener(AudioFocusRequest.Builder builder, PodcastMediaCallback podcastMediaCallback) {
        builder.setOnAudioFocusChangeListener(podcastMediaCallback);
    }

    public static void setFocusAudioAttributes(AudioFocusRequest.Builder builder, AudioAttributes audioAttributes) {
        builder.setAudioAttributes(audioAttributes);
    }

    public static void abandonFocusRequest(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        // Needs the same request object that was used to gain focus; a newly built request does
        // not match it.
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static void registerReceiver(Context context, BroadcastReceiver packageReceiver, IntentFilter intentFilter, int exported) {
        // exported is the flags argument, such as RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED,
        // which newer releases require for dynamic registration.
        context.registerReceiver(packageReceiver, intentFilter, exported);
    }

    public static void registerServiceReceiver(PodcastMediaService podcastMediaService, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, so only this app and the system can deliver to
        // the receiver.
        podcastMediaService.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static void registerBillingReceiver(Context context, BroadcastReceiver packageReceiver, IntentFilter intentFilter, int exported) {
        // Only senders holding this permission reach the receiver; the null scheduler runs
        // onReceive on the main thread.
        context.registerReceiver(packageReceiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, exported);
    }

    public static NotificationChannel createPushChannel() {
        // Importance 3 is IMPORTANCE_DEFAULT; the id and the visible name are the same string.
        return new NotificationChannel("Push notification", "Push notification", 3);
    }

    public static NotificationChannel getPlayerChannel(NotificationManager notificationManager) {
        // Returns null if the channel has not been created yet.
        return notificationManager.getNotificationChannel("HTZ_CHANNEL_PLAYER");
    }

    public static NotificationChannel createPlayerChannel(String channelName) {
        // Importance 4 is IMPORTANCE_HIGH; the id matches getPlayerChannel, so a lookup finds a
        // channel made here.
        return new NotificationChannel("HTZ_CHANNEL_PLAYER", channelName, 4);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        // Takes effect only after the policy is built and set on the thread.
        builder.detectUnbufferedIo();
    }
}
