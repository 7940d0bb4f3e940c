/*
 * Exercises the home screen and the bottom menu under Robolectric through synthetic touches and
 * checks the resulting navigation destinations and their arguments. shown finds the view of a
 * given type that is actually on screen. drag feeds a down, ten moves and an up, then draws frames
 * so that real view animations run. menuItem opens the menu and scrolls its list until an item
 * appears. Each test starts from a cold, logged-out app.
 */
package com.renvevik.activities;

import static com.renvevik.activities.HomeScreenTest.settle;
import static com.renvevik.activities.MainScreenJobsTest.tap;
import static com.renvevik.activities.MainScreenJobsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import app.webclient.DelegatingWebClient;
import com.jalrevel.obradex.R;
import com.renvevik.controller.AppState;
import com.renvevik.controller.Preferences;
import com.renvevik.controller.UserPreferences;
import com.renvevik.data.datastore.NewPreferencesManager;
import com.renvevik.data.TestServer;
import com.renvevik.fragments.NetworkAlertBottomSheet;
import com.renvevik.objects.Section;
import com.renvevik.util.NavUtil;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

/**
 * The home screen and the menu from the launcher, by touch: a swipe to the next section, a pull that
 * reloads, a teaser tap; the menu logo opens the sheet and each of its items opens its screen; static
 * pages and the contact page open in the app; going offline shows the offline dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuScreenTest {
    @Before
    public void coldStart() throws InterruptedException {
        TestServer.INSTANCE.getBaseUrl();
        LaunchActivity.isAppAlreadyRunning = false;
        AppState.getInstance().mainPageData = null;
        // A reader who is not logged in (an earlier test's login stays in the process's stores).
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> new NewPreferencesManager(RuntimeEnvironment.getApplication()).onLogout(done));
        // Clears the second store of user data, so nothing of a login outlives the logout above.
        Preferences.getInstance().clearJSONUserData();
    }

    @Test
    public void homeSwipesToTheNextSectionReloadsOnAPullAndATeaserOpensItsArticle() throws Exception {
        NewMainActivity main = DeepLinkTest.runningApp().get();
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        // A swipe needs a second page to land on, so this waits up to 400 passes for the adapter
        // to hold at least two.
        for (int i = 0; i < 400 && (pager.getAdapter() == null || pager.getAdapter().getItemCount() < 2); i++) settle();
        // The finger moves right to left, from 90% to 10% of the width at mid-height; only the
        // page reached matters, so the supplier never reports.
        drag(pager, 0.9f, 0.5f, 0.1f, 0.5f, () -> false);
        assertEquals("a swipe shows the next section", 1, pager.getCurrentItem());

        // shown skips pager pages beside the current one, so this is the current section's refresh
        // layout.
        SwipeRefreshLayout refresh = shown(main.getWindow().getDecorView(), SwipeRefreshLayout.class);
        View teaser = null;
        // Waits until the current section's list has laid out its first row.
        for (int i = 0; i < 400 && teaser == null; i++) {
            settle();
            teaser = shown(refresh, RecyclerView.class).getChildAt(0);
        }
        // A pull from 5% to 60% of the height; drag returns true if isRefreshing was true at any
        // of its frames.
        assertTrue("a pull starts the reload", drag(refresh, 0.5f, 0.05f, 0.5f, 0.6f, refresh::isRefreshing));
        for (int i = 0; i < 400 && refresh.isRefreshing(); i++) settle();
        assertEquals("the same section shows", 1, pager.getCurrentItem());
        assertFalse("the reloaded section ends it", refresh.isRefreshing());

        // The first row is fetched again from the list, as the reload may have rebound its rows.
        tap(shown(refresh, RecyclerView.class).getChildAt(0));
        assertEquals(R.id.articlePagerFragment, nav(main).getCurrentDestination().getId());
    }

    @Test
    public void eachMenuItemOpensItsScreen() throws Exception {
        NewMainActivity main = DeepLinkTest.runningApp().get();
        String[] items = {"Search", "Settings", "Reading list", "For unlimited reading", "Economy"};
        // A parallel array: tapping items[k] must land on screens[k]. With coldStart's logout,
        // Reading list leads to the pre-login screen.
        int[] screens = {R.id.algoliaSearchFragment, R.id.newSettingsFragment, R.id.preLoginFragment,
                R.id.purchaseFragment, R.id.sectionPagerFragment};
        for (int k = 0; k < items.length; k++) {
            View item = menuItem(main, items[k]);
            tap(item);
            // Only the last item, a section, has its arguments checked: the first Section passed
            // must carry the economy path.
            if (k == items.length - 1) {
                Section[] sections = (Section[]) nav(main).getCurrentBackStackEntry().getArguments().getParcelableArray("sections");
                assertEquals("/economy?_app=true", sections[0].getPath());
            }
            assertEquals(items[k], screens[k], nav(main).getCurrentDestination().getId());
            // The sheet has closed over the screen, the first time and every time after.
            View sheet = main.findViewById(R.id.menu_sheet_layout);
            // Waits up to 80 passes while any part of the sheet is still visible.
            for (int i = 0; i < 80 && sheet.getGlobalVisibleRect(new android.graphics.Rect()); i++) settle();
            assertFalse(items[k] + ": the menu sheet is off the screen", sheet.getGlobalVisibleRect(new android.graphics.Rect()));
            assertFalse(items[k] + ": its shade is gone", main.findViewById(R.id.menu_sheet_background).isShown());
            // Back returns to the previous screen before the next item; menuItem reopens the menu
            // on each pass.
            main.getOnBackPressedDispatcher().onBackPressed();
            settle();
        }
    }

    @Test
    public void staticAndContactPagesOpenInTheApp() throws Exception {
        ActivityController<NewMainActivity> running = DeepLinkTest.runningApp();
        String link = "https://www.news-site.example/misc/ty-article-static/1.9001";
        // The link is delivered to the already running activity as a new intent rather than
        // through a fresh launch.
        running.newIntent(DeepLinkTest.view(link));
        for (int i = 0; i < 20; i++) settle();
        NewMainActivity main = running.get();
        assertEquals(R.id.staticArticleFragment, nav(main).getCurrentDestination().getId());
        WebView page = shown(main.findViewById(R.id.nav_host_fragment), WebView.class);
        // On failure the message is the last URL the WebView loaded.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().endsWith("/ty-article-static/1.9001"));

        // A page's contact link (the web client the app gives its web views).
        String contact = main.getString(R.string.url_contact_us);
        // The tapped URL is the contact base plus the support path, while the destination must
        // receive the base alone.
        Uri tapped = Uri.parse(contact + main.getString(R.string.support_contact_us_path));
        // Calls the web client directly with a main-frame GET request made by a user gesture, as a
        // tap on a page link would produce.
        new DelegatingWebClient(main, 2).shouldOverrideUrlLoading(page, new WebResourceRequest() {
            public Uri getUrl() { return tapped; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        });
        settle();
        assertEquals(R.id.webViewFragment, nav(main).getCurrentDestination().getId());
        assertEquals(contact, nav(main).getCurrentBackStackEntry().getArguments().getString("url"));
    }

    @Test
    public void goingOfflineShowsTheOfflineDialog() throws Exception {
        NewMainActivity main = DeepLinkTest.runningApp().get();
        SwipeRefreshLayout refresh = null;
        for (int i = 0; i < 400 && refresh == null; i++) {
            settle();
            refresh = shown(main.getWindow().getDecorView(), SwipeRefreshLayout.class);
        }
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the app's connectivity check sees the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        drag(refresh, 0.5f, 0.05f, 0.5f, 0.6f, () -> false);
        assertEquals(R.id.offlineDialog, nav(main).getCurrentDestination().getId());
        // The sheet is searched among the nav host's child fragments; findFirst().get() throws if
        // none is a NetworkAlertBottomSheet.
        Object sheet = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof NetworkAlertBottomSheet).findFirst().get();
        // The sheet's content lives in its dialog's own window, so the text search starts from
        // that window's decor view.
        assertNotNull(withText(((NetworkAlertBottomSheet) sheet).requireDialog().getWindow().getDecorView(), "Device settings"));
    }

    /** A reader who logs in by password (LoginActivity as the menu opens it) is greeted by first name in the menu's header. */
    @Test
    public void afterLoginTheMenuHeaderGreetsTheReaderByFirstName() throws Exception {
        // The finally block calls newInstall whatever the outcome, so this login does not leak
        // into later tests.
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("screen_name", "pre_login/{abuse_email}");
            View root = Robolectric.buildActivity(LoginActivity.class, intent).setup().get().getWindow().getDecorView();
            LoginScreensTest.Companion.type(root, "Email", "reader@example.com", true);
            PurchaseUi.INSTANCE.tap(root, "Log in with your password");
            LoginScreensTest.Companion.type(root, "Password", "reader-pass-1", true);
            PurchaseUi.INSTANCE.tap(root, "Log in");
            // waitFor treats null as not yet, so the supplier maps a false login state to null.
            PurchaseUi.INSTANCE.waitFor("logged in", () -> UserPreferences.getInstance().isLoggedIn() ? true : null);
            NewMainActivity main = DeepLinkTest.runningApp().get();
            tap(main.findViewById(R.id.bottom_menu_logo));
            TextView header = main.findViewById(R.id.button_header);
            for (int i = 0; i < 200 && !header.isShown(); i++) settle();
            // The message shows the header's actual text; the header must be shown and end with
            // the comma and first name.
            assertTrue(header.getText().toString(), header.isShown() && header.getText().toString().endsWith(", Rina"));
        } finally {
            LoginScreensTest.Companion.newInstall();
        }
    }

    /** The menu opened by its logo and its list scrolled by a finger until the item with the text shows. */
    static View menuItem(NewMainActivity main, String text) throws Exception {
        tap(main.findViewById(R.id.bottom_menu_logo));
        View sheet = main.findViewById(R.id.menu_sheet_layout);
        View item = null;
        // Up to 400 passes. On every 40th pass without a match (i = 39, 79, …) the list is dragged
        // up from 80% to 30% of its height, which gives at most ten scrolls.
        for (int i = 0; i < 400 && item == null; i++) {
            settle();
            item = withText(sheet, text);
            if (item == null && i % 40 == 39) drag(sheet.findViewById(R.id.recycler_view), 0.5f, 0.8f, 0.5f, 0.3f, () -> false);
        }
        assertNotNull("the menu shows " + text, item);
        return item;
    }

    private static NavController nav(NewMainActivity main) {
        return NavUtil.INSTANCE.findNavController(main);
    }

    /** The first view of the type under v that is on the screen (not a pager's page beside it). */
    @SuppressWarnings("unchecked")
    static <T extends View> T shown(View v, Class<T> type) {
        // A WebView is accepted without the visible-rectangle check. Any other view needs a
        // non-empty global visible rectangle, which excludes pager pages laid out off screen.
        if (type.isInstance(v) && v.isShown() && (v instanceof WebView || v.getGlobalVisibleRect(new android.graphics.Rect()))) return (T) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T found = shown(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger's drag across the view, from and to fractions of its size, then the screen's frames; whether seen held. */
    static boolean drag(View v, float x0, float y0, float x1, float y1, java.util.function.BooleanSupplier seen) throws Exception {
        ShadowView.setUseRealViewAnimations(true); // as a device runs them, in the frames drawn below
        long t = SystemClock.uptimeMillis();
        // Fractions become local pixels: with a width of 1080, x0 = 0.9 starts at 972.
        float w = v.getWidth(), h = v.getHeight();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0 * w, y0 * h, 0));
        // Ten moves at 16 ms steps, with f going from 0.1 to 1.0, so the last move lands on the
        // end point at t+160 and the up follows at t+176.
        for (int s = 1; s <= 10; s++) {
            float f = s / 10f;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * s, MotionEvent.ACTION_MOVE, (x0 + (x1 - x0) * f) * w, (y0 + (y1 - y0) * f) * h, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x1 * w, y1 * h, 0));
        // The frames the screen draws meanwhile run the views' animations (the refresh spinner's, whose end reloads).
        View root = v.getRootView();
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        boolean was = false;
        for (int i = 0; i < 40; i++) {
            // Checked before each pass, and ORed in, so a state that is true at any frame counts
            // even if it has ended by the last one.
            was |= seen.getAsBoolean();
            settle();
            // The drawing time in the view's attach info is set to the current uptime, so the
            // animations drawn in this frame advance with the clock.
            ReflectionHelpers.setField(ReflectionHelpers.getField(v, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
            try {
                root.draw(frame);
            } catch (NullPointerException legacyGraphics) {
                // Robolectric's legacy graphics make no bitmap with a colour space, which a Compose vector on the
                // screen (the breaking-news strip's close icon) draws through: that frame is skipped.
            }
        }
        // Puts the flag back so that later code runs with view animations switched off again.
        ShadowView.setUseRealViewAnimations(false);
        return was;
    }
}
