package com.renvevik.activities;

import static com.renvevik.activities.HomeScreenTest.launcherIntent;
import static com.renvevik.activities.HomeScreenTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.navigation.NavController;
import com.jalrevel.obradex.R;
import com.renvevik.controller.AppState;
import com.renvevik.data.TestServer;
import com.renvevik.objects.Section;
import com.renvevik.util.NavUtil;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Links as Android hands them over: the manifest's filters pick the activity; a link that starts the
 * app goes through LaunchActivity's main-page load, a link for the running app reaches
 * NewMainActivity.onNewIntent, an app:// settings link opens its settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    @Before
    public void coldStart() {
        TestServer.INSTANCE.getBaseUrl();
        // A new process: Robolectric keeps the statics from one test to the next.
        LaunchActivity.isAppAlreadyRunning = false;
        AppState.getInstance().mainPageData = null;
    }

    @Test
    public void linkThatStartsTheAppOpensItsArticle() throws Exception {
        Intent link = view("https://www.news.example/news/1.1001");
        assertEquals(LaunchActivity.class.getName(), handler(link));
        Robolectric.buildActivity(LaunchActivity.class, link).setup();
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, nextStarted()).setup().get();
        assertArticleShown(main, "1.1001");
        // The consent banner, asked for by the main screen and by the article page in one frame, shows once.
        int banners = 0;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.BannerFragment) banners++;
        assertEquals(1, banners);
    }

    /** A section link that starts the app: LaunchActivity hands it on, the main screen shows that section's teasers. */
    @Test
    public void sectionLinkThatStartsTheAppShowsItsSection() throws Exception {
        Intent link = view("https://www.news.example/economy");
        assertEquals(LaunchActivity.class.getName(), handler(link));
        Robolectric.buildActivity(LaunchActivity.class, link).setup();
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, nextStarted()).setup().get();
        View decor = main.getWindow().getDecorView();
        View teaser = null;
        for (int i = 0; i < 400 && teaser == null; i++) {
            settle();
            teaser = MainScreenJobsTest.withText(decor, "Central bank holds interest rate steady");
        }
        assertNotNull("the section's first teaser shows", teaser);
        Section[] sections = (Section[]) NavUtil.INSTANCE.findNavController(main).getCurrentBackStackEntry().getArguments().getParcelableArray("sections");
        assertTrue(sections[0].getPath().startsWith("/economy"));
        assertNull("not the home page", MainScreenJobsTest.withText(decor, "Top stories"));
    }

    /** A site link while the app runs: the main screen's own link handling (onNewIntent). */
    @Test
    public void linkForTheRunningAppOpensItsArticle() throws Exception {
        ActivityController<NewMainActivity> main = runningApp();
        Intent link = view("https://www.news-site.example/economy/ty-article/1.2001");
        assertEquals(NewMainActivity.class.getName(), handler(link));
        main.newIntent(link); // NewMainActivity is singleTask: the running one gets the link
        assertArticleShown(main.get(), "1.2001");
    }

    /** A news.example link while the app runs: a new LaunchActivity hands it on to the running main screen. */
    @Test
    public void launcherLinkForTheRunningAppOpensItsArticle() throws Exception {
        ActivityController<NewMainActivity> main = runningApp();
        Intent link = view("https://www.news.example/sport/1.3001");
        assertEquals(LaunchActivity.class.getName(), handler(link));
        Robolectric.buildActivity(LaunchActivity.class, link).setup();
        main.newIntent(nextStarted());
        assertArticleShown(main.get(), "1.3001");
    }

    /** The app ran before (LaunchActivity set up its stored state); the link starts a new main screen. */
    @Test
    public void settingsLinkOpensItsScreenAndBackLeadsHome() throws Exception {
        Robolectric.buildActivity(LaunchActivity.class, launcherIntent()).setup();
        nextStarted();
        Intent link = view("app://sample-news.example/settings/notifications");
        assertEquals(NewMainActivity.class.getName(), handler(link));
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, link).setup().get();
        settle();
        NavController nav = NavUtil.INSTANCE.findNavController(main);
        assertEquals(R.id.notificationsFragment, nav.getCurrentDestination().getId());
        main.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertEquals(R.id.sectionPagerFragment, nav.getCurrentDestination().getId());
    }

    /** A new install's first start is the settings link, which the manifest hands to the main screen past LaunchActivity. */
    @Test
    public void notificationsLinkOnANewInstallShowsItsPage() throws Exception {
        LoginScreensTest.Companion.newInstall();
        Intent link = view("app://sample-news.example/settings/notifications");
        handler(link);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, link).setup().get();
        settle();
        assertEquals(R.id.notificationsFragment, NavUtil.INSTANCE.findNavController(main).getCurrentDestination().getId());
        assertNotNull("its title shows", MainScreenJobsTest.withText(main.getWindow().getDecorView(), main.getString(R.string.notifications)));
    }

    /** A link of the app's own scheme that no screen maps (its root) while the app runs: the main screen stays. */
    @Test
    public void anAppLinkWithNoScreenLeavesTheMainScreen() throws Exception {
        ActivityController<NewMainActivity> main = runningApp();
        Intent link = view("app://sample-news.example/");
        assertEquals(NewMainActivity.class.getName(), handler(link));
        main.newIntent(link);
        settle();
        assertEquals(R.id.sectionPagerFragment, NavUtil.INSTANCE.findNavController(main.get()).getCurrentDestination().getId());
        assertTrue(!main.get().isFinishing());
    }

    /** The app started from the launcher, its main screen showing. */
    static ActivityController<NewMainActivity> runningApp() throws InterruptedException {
        Robolectric.buildActivity(LaunchActivity.class, launcherIntent()).setup();
        ActivityController<NewMainActivity> main = Robolectric.buildActivity(NewMainActivity.class, nextStarted()).setup();
        settle();
        return main;
    }

    /** A link as a browser sends it to this app. */
    static Intent view(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The activity the manifest's filters give the intent to; it is set on the intent. */
    static String handler(Intent intent) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull("an activity of the app takes " + intent.getData(), info);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return info.activityInfo.name;
    }

    /** The next activity intent the app starts, waiting for it as the app's loads run. */
    static Intent nextStarted() throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            settle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the app starts the next screen", next);
        return next;
    }

    /** NewMainActivity shows the article page of the article id, and the page loads that article. */
    static void assertArticleShown(NewMainActivity main, String id) throws InterruptedException {
        NavController nav = NavUtil.INSTANCE.findNavController(main);
        WebView page = null;
        for (int i = 0; i < 400 && page == null; i++) {
            settle();
            if (nav.getCurrentDestination().getId() == R.id.articlePagerFragment) page = webView(main.getWindow().getDecorView());
        }
        assertNotNull("the article page with its web view", page);
        assertEquals(id, nav.getCurrentBackStackEntry().getArguments().getString("pushId"));
        String loaded = shadowOf(page).getLastLoadedUrl();
        assertTrue(loaded, loaded.contains("/" + id));
    }

    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
