/*
 * Drives NewMainActivity under Robolectric the way a user and the system would. One test opens an
 * article from a deep link passed through LaunchActivity. It then fires the activity's registered
 * screen-capture callback by reflection and checks the arguments the gift sheet was opened with.
 * The other test taps the menu's academy item and checks the navigation destination, its url
 * argument and the login screen started after it. withText and tap are package-visible because
 * MenuScreenTest uses them too.
 */
package com.renvevik.activities;

import static com.renvevik.activities.HomeScreenTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.NavController;
import com.jalrevel.obradex.R;
import com.renvevik.controller.AppState;
import com.renvevik.data.TestServer;
import com.renvevik.fragments.GiftBottomSheet;
import com.renvevik.util.NavUtil;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs of the main screen: a screenshot over an article opens the gift sheet (the screen-capture
 * callback NewMainActivity registers while started) and the menu's academy item opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {
    /**
     * Runs before each test and resets the statics an earlier test in the same process may have
     * set, so each test launches as a cold start.
     */
    @Before
    public void coldStart() {
        TestServer.INSTANCE.getBaseUrl();
        LaunchActivity.isAppAlreadyRunning = false;
        AppState.getInstance().mainPageData = null;
    }

    @Test
    public void screenshotOverAnArticleOpensTheGiftSheet() throws Exception {
        Intent link = DeepLinkTest.view("https://www.news.example/news/1.1001");
        DeepLinkTest.handler(link);
        Robolectric.buildActivity(LaunchActivity.class, link).setup();
        // The main activity is built from the intent LaunchActivity started, as
        // DeepLinkTest.nextStarted() returns it, not from a fresh launcher intent.
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, DeepLinkTest.nextStarted()).setup().get();
        DeepLinkTest.assertArticleShown(main, "1.1001");

        systemReportsAScreenshot(main);
        // The sheet is looked up by its tag on the activity's own fragment manager; a null here
        // means the callback opened nothing.
        GiftBottomSheet sheet = (GiftBottomSheet) main.getSupportFragmentManager().findFragmentByTag(GiftBottomSheet.Companion.getTAG());
        assertNotNull("the gift sheet over the article", sheet);
        assertEquals("SCREENSHOT", sheet.requireArguments().getString("bundle_type"));
        assertEquals("1.1001", sheet.requireArguments().getString("bundle_article_id"));
    }

    @Test
    public void menusAcademyItemOpensItsPage() throws Exception {
        NewMainActivity main = DeepLinkTest.runningApp().get();
        tap(MenuScreenTest.menuItem(main, "Academy"));
        NavController nav = NavUtil.INSTANCE.findNavController(main);
        assertEquals(R.id.webviewFragment, nav.getCurrentDestination().getId());
        assertEquals(main.getString(R.string.dAcademy_url), nav.getCurrentBackStackEntry().getArguments().getString("url"));
        // Forty passes here, against the eight that tap gives, leave room for the delayed start.
        for (int i = 0; i < 40; i++) settle(); // the welcome login follows half a second later
        // The next activity Robolectric recorded as started after the tap must be LoginActivity,
        // with the academy screen name as its extra.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("d_academy_welcome", login.getStringExtra("screen_name"));
    }

    /** What Android does on a screenshot: it tells the observer the activity registered with it. */
    private static void systemReportsAScreenshot(NewMainActivity main) throws Exception {
        // Activity's private handler field stays null unless the activity registered a
        // screen-capture callback, hence the assertion right after reading it.
        Field handlerField = android.app.Activity.class.getDeclaredField("mScreenCaptureCallbackHandler");
        handlerField.setAccessible(true);
        Object handler = handlerField.get(main);
        assertNotNull("NewMainActivity registered a screen-capture callback", handler);
        Field observerField = handler.getClass().getDeclaredField("mObserver");
        observerField.setAccessible(true);
        // The handler's private observer is what the platform calls on a capture, so invoking its
        // onScreenCaptured plays the system's part.
        Object observer = observerField.get(handler);
        Method captured = observer.getClass().getDeclaredMethod("onScreenCaptured");
        captured.setAccessible(true);
        captured.invoke(observer);
        // Eight passes let the posted work run so the sheet is committed before the caller looks
        // it up.
        for (int i = 0; i < 8; i++) settle();
    }

    static View withText(View v, String text) {
        // A depth-first search that returns the first match in child order. A match must be a
        // TextView whose text equals the string exactly and that is shown; contentEquals compares
        // any CharSequence, styled text included. It returns null when nothing matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger's tap on the view (down and up at its middle), then the main looper settles. */
    static void tap(View view) throws Exception {
        assertTrue("a shown view to tap", view.isShown());
        long now = SystemClock.uptimeMillis();
        // The coordinates are local to the view, because the events go to the view itself: a
        // 200×80 view is touched at (100, 40).
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // Up follows down by 50 ms, well under the long-press timeout, so the view sees a click.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        // The events go back to MotionEvent's pool only after both have been dispatched.
        down.recycle();
        up.recycle();
        for (int i = 0; i < 8; i++) settle();
    }
}
