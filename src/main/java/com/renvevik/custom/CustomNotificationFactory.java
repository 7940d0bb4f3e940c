/*
 * Builds the system notification for each incoming Pushwoosh message from custom RemoteViews
 * layouts. onGenerateNotification reads the banner URL ("b") and channel id ("pw_channel") from
 * the message JSON and downloads the banner into the bannerBitmap field. It then asks
 * getNotificationView for the collapsed view and getNotificationViewExpand for the expanded view.
 * Image downloads go through one Picasso instance backed by an OkHttp client with 20-second
 * timeouts, and they block the calling thread. The layout depends on whether the device runs below
 * Android 12 (API S) and, on older versions, also on dark mode.
 */
package com.renvevik.custom;

import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.renvevik.util.Utils;
import com.squareup.picasso.OkHttp3Downloader;
import com.jalrevel.obradex.R;
import com.pushwoosh.notification.PushMessage;
import com.pushwoosh.notification.PushwooshNotificationFactory;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class CustomNotificationFactory extends PushwooshNotificationFactory {
    /**
     * These fields are set up when the factory is constructed, so getApplicationContext() must
     * already return a context at that point. The bold font is used only for the title on
     * pre-Android 12 layouts.
     */
    private Typeface fontBold = Typeface.createFromAsset(getApplicationContext().getAssets(), "merriweather_bold.ttf");
    /**
     * Both bitmaps are instance state that each message overwrites. getNotificationViewExpand
     * relies on loadBannerBitmap having set bannerBitmap earlier in the same
     * onGenerateNotification call.
     */
    private Bitmap bannerBitmap = null ;
    private Bitmap  iconBitmap = null;
    /**
     * Below API 31 the code fills the icon, title and time views itself. On later versions those
     * views are left untouched.
     */
    private boolean isOldOs =  Build.VERSION.SDK_INT < Build.VERSION_CODES.S;
    private OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();
    private Picasso picasso = new Picasso.Builder(getApplicationContext())
            .downloader(new OkHttp3Downloader(okHttpClient))
            .build();

    /**
     * Picks the collapsed layout, then fills in the image and the text. Passing isLargeText forces
     * the variant without the image even when one is available.
     */
    private RemoteViews getNotificationView(PushMessage pushData, boolean isLargeText) {
        RemoteViews remoteView = null;
        if(isOldOs) {
            if(Utils.isSystemDarkMode(getApplicationContext())) {
                remoteView = new RemoteViews(getApplicationContext().getPackageName(), R.layout.custom_notification_dark);
            }
            else {
                remoteView = new RemoteViews(getApplicationContext().getPackageName(), R.layout.custom_notification);
            }

        }
        else {
            remoteView = new RemoteViews(getApplicationContext().getPackageName(), R.layout.custom_notification_12);
        }

        String largeIconUrl = pushData.getLargeIconUrl();
        try {
            // Picasso get() loads synchronously. Any failure leaves iconBitmap null, and the check
            // below then treats it like a missing URL.
            iconBitmap = picasso.load(largeIconUrl).get();

        } catch (Exception e) {
            iconBitmap = null;
        }
        // The image slot is dropped when the caller asks for large text, the URL is null or empty,
        // or no bitmap was obtained. Older layouts then show the app icon in image_icon and hide
        // icon_layout_inner. Newer layouts hide the whole image_layout.
        if (isLargeText || largeIconUrl == null || largeIconUrl.equals("") || iconBitmap == null) {
            if (isOldOs) {
                remoteView.setViewVisibility(R.id.image, View.GONE);
                remoteView.setViewVisibility(R.id.image_icon, View.VISIBLE);
                remoteView.setImageViewResource(R.id.image_icon, R.mipmap.htz_new_icon);
                remoteView.setViewVisibility(R.id.icon_layout_inner, View.GONE);
            } else {
                remoteView.setViewVisibility(R.id.image_layout, View.GONE);
            }
        } else {
            try {
                remoteView.setImageViewBitmap(R.id.image, iconBitmap);
            } catch (Exception e) {
            }
        }
        remoteView.setTextViewText(R.id.text, pushData.getMessage());

        if (isOldOs) {
            remoteView.setImageViewResource(R.id.icon, R.mipmap.htz_new_icon);
            // The bold Merriweather face reaches the title through a span covering the whole
            // header text rather than through a font setting on the view.
            SpannableStringBuilder str = new SpannableStringBuilder(pushData.getHeader());
            str.setSpan(new CustomTypefaceSpan("", fontBold), 0, str.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            remoteView.setTextViewText(R.id.title, str);
            // Shows the time the notification is built, in 24-hour form such as 14:05.
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
            String dateString = formatter.format(new Date());
            remoteView.setTextViewText(R.id.time, dateString);
        }
        return remoteView;
    }

    /**
     * Builds the expanded view. The image view is made visible even when bannerBitmap is null, and
     * it then shows whatever the layout itself provides.
     */
    private RemoteViews getNotificationViewExpand(PushMessage pushData) {
        RemoteViews remoteView = null;
        if(isOldOs) {
            remoteView = new RemoteViews(getApplicationContext().getPackageName(), R.layout.custom_notification_expand);
        }
        else {
            remoteView = new RemoteViews(getApplicationContext().getPackageName(), R.layout.custom_notification_expand_12);
        }
        remoteView.setTextViewText(R.id.text, pushData.getMessage());
        try {
            if (bannerBitmap != null) {
                remoteView.setImageViewBitmap(R.id.image, bannerBitmap);
            }
           remoteView.setViewVisibility(R.id.image, View.VISIBLE);
        } catch (Exception e) {}


        return remoteView;
    }

    /**
     * A null URL or a failed download leaves bannerBitmap null. onGenerateNotification checks that
     * value to decide whether a banner view is attached.
     */
    private void loadBannerBitmap(String bannerUrl){
        try {
            bannerBitmap=picasso.load(bannerUrl).get();

        } catch (Exception e) {
            bannerBitmap = null;
        }
    }

    @Override
    public Notification onGenerateNotification(PushMessage pushData) {
        String bannerUrl = null;

        String channelId = null;
        // Each key is read in its own try block, so a missing "b" does not stop "pw_channel" from
        // being read. getString throws on an absent key, which leaves that value null.
        try{
            JSONObject customExtras = pushData.toJson();
            bannerUrl = customExtras.getString("b");
        }catch (Exception e){}
        try{
            JSONObject customExtras = pushData.toJson();
            channelId = customExtras.getString("pw_channel");
        }catch (Exception e){}

        // Must run before either view is built, because the expanded view reads bannerBitmap.
        loadBannerBitmap(bannerUrl);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext())
                .setSmallIcon(pushData.getSmallIcon())
                .setTicker(getContentFromHtml(pushData.getTicker()))
                .setContentText(pushData.getMessage())
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.main_blue_color))
                .setWhen(System.currentTimeMillis()).setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setShowWhen(true).setAutoCancel(true).setChannelId(channelId);

        // A channel id containing LARGE_TEXT always gets the expanded view, with the image removed
        // from the collapsed view. Other channels get an expanded view only when a non-empty
        // banner URL was given and its download succeeded.
        if(channelId != null && channelId.contains("LARGE_TEXT")) {
            notificationBuilder.setContent(getNotificationView(pushData,true));
            notificationBuilder.setCustomBigContentView(getNotificationViewExpand(pushData));
        }
        else {
            notificationBuilder.setContent(getNotificationView(pushData,false));
            if (bannerUrl!=null && !bannerUrl.equals("") && bannerBitmap !=null){
                notificationBuilder.setCustomBigContentView(getNotificationViewExpand(pushData));
            }
        }

        // Sound is attached to the built notification through the base factory's addSound.
        Notification notification = notificationBuilder.build();
        String sound = pushData.getSound();
        addSound(notification, sound);

        return notification;
    }
}
