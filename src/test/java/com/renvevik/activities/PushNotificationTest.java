package com.renvevik.activities;

import static com.renvevik.activities.DeepLinkTest.assertArticleShown;
import static com.renvevik.activities.DeepLinkTest.nextStarted;
import static com.renvevik.activities.DeepLinkTest.runningApp;
import static com.renvevik.activities.HomeScreenTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import com.jalrevel.obradex.R;
import com.renvevik.controller.AppState;
import com.pushwoosh.firebase.PushFcmIntentService;
import com.pushwoosh.notification.NotificationOpenActivity;
import com.renvevik.data.Repositories;
import com.renvevik.data.TestServer;
import com.renvevik.util.NavUtil;
import java.util.List;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


/**
 * A push as Firebase Cloud Messaging delivers it to the push SDK's service: the app's
 * CustomNotificationFactory (named in the manifest) makes the notification; its tap goes through the
 * SDK's NotificationOpenActivity to LaunchActivity with the push, and NewMainActivity opens the article.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    @Before
    public void coldStart() {
        TestServer.INSTANCE.getBaseUrl();
        // A new process: Robolectric keeps the statics from one test to the next.
        LaunchActivity.isAppAlreadyRunning = false;
        AppState.getInstance().mainPageData = null;
    }

    @Test
    public void pushIsShownByTheAppsFactoryAndItsTapOpensTheArticle() throws Exception {
        Notification shown = receive("City council approves new light rail line", "articleID", "1.1001");
        assertEquals(R.layout.custom_notification_12, shown.contentView.getLayoutId());
        assertEquals("City council approves new light rail line", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        tap(shown);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, nextStarted()).setup().get();
        assertArticleShown(main, "1.1001");
    }

    /** The push's tap is reported to the analytics service with the push's article id. */
    @Test
    public void pushTapIsReportedWithItsArticleId() throws Exception {
        tap(receive("City council approves new light rail line", "articleID", "1.1001"));
        boolean reported = false;
        for (int i = 0; i < 200 && !reported; i++) {
            settle();
            for (JSONObject event : Repositories.INSTANCE.events("analytics")) {
                JSONObject body = event.getJSONObject("body");
                reported |= "Push Notification".equals(body.optString("feature")) && "1.1001".equals(body.optString("next_article_id"));
            }
        }
        assertTrue("the push tap is reported with article 1.1001", reported);
    }

    /** The code opens an unknown id's page as any other (the site answers it); the running app shows it. */
    @Test
    public void pushForAnUnknownArticleOpensItsPageInTheRunningApp() throws Exception {
        ActivityController<NewMainActivity> main = runningApp();
        tap(receive("A story the site does not have", "articleID", "1.9999"));
        main.newIntent(nextStarted()); // LaunchActivity forwards the push to the running NewMainActivity
        assertArticleShown(main.get(), "1.9999");
    }

    /** A push that starts the app again while the home page fails to load (one loaded before): the main screen opens its article. */
    @Test
    public void pushOpensItsArticleWhenTheHomePageFailsToLoadAgain() throws Exception {
        runningApp();
        LaunchActivity.isAppAlreadyRunning = false; // a new process
        AppState.getInstance().mainPageData = null;
        String server = System.getProperty("obradex.server");
        System.setProperty("obradex.server", "http://127.0.0.1:9"); // nothing answers there
        Intent next;
        try {
            tap(receive("City council approves new light rail line", "articleID", "1.1001"));
            next = nextStarted();
        } finally {
            System.setProperty("obradex.server", server);
        }
        assertArticleShown(Robolectric.buildActivity(NewMainActivity.class, next).setup().get(), "1.1001");
    }

    /** The app reopened from the recent apps after a push started it: the main screen shows the home page, not the push again. */
    @Test
    public void reopenedFromTheRecentAppsTheMainScreenDoesNotOpenThePushAgain() throws Exception {
        tap(receive("City council approves new light rail line", "articleID", "1.1001"));
        Intent again = nextStarted().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, again).setup().get();
        for (int i = 0; i < 40; i++) settle();
        assertEquals(R.id.sectionPagerFragment, NavUtil.INSTANCE.findNavController(main).getCurrentDestination().getId());
    }

    /** A special-offer push (openScreen specialOffer): the main screen it opens shows the offer dialog. */
    @Test
    public void specialOfferPushShowsTheOfferDialog() throws Exception {
        tap(receive("A special offer for you", "openScreen", "specialOffer"));
        Robolectric.buildActivity(NewMainActivity.class, nextStarted()).setup();
        View offer = null;
        for (int i = 0; i < 400 && offer == null; i++) {
            settle();
            for (View window : WindowManagerGlobal.getInstance().getWindowViews())
                if (offer == null) offer = MainScreenJobsTest.withText(window, "Get the special offer");
        }
        assertNotNull("the offer dialog shows", offer);
        assertNotNull(MainScreenJobsTest.withText(offer.getRootView(), "A special offer for you"));
    }

    /** FCM hands the push to the SDK's service; the notification it posts. */
    private static Notification receive(String text, String key, String value) {
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", text)
                .putExtra("u", "{\"" + key + "\":\"" + value + "\"}")
                .putExtra("pw_channel", "HDC_CHANNEL_sound"); // one of the app's channels
        Robolectric.setupService(PushFcmIntentService.class).handleIntent(message);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    /** A tap: the notification's intent opens the SDK's NotificationOpenActivity, which starts the app. */
    private static void tap(Notification notification) throws Exception {
        notification.contentIntent.send();
        Intent open = nextStarted();
        assertEquals(NotificationOpenActivity.class.getName(), open.getComponent().getClassName());
        Robolectric.buildActivity(NotificationOpenActivity.class, open).setup();
        Intent launch = nextStarted();
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(LaunchActivity.class, launch).setup();
    }
}
