package com.renvevik.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import com.renvevik.data.TestServer;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start path as a user taps the launcher icon: LaunchActivity loads the main page from the
 * local replacement server and starts NewMainActivity, which shows the server's sections and
 * teasers; with no server answering, LaunchActivity offers its retry dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Before
    public void coldStart() {
        TestServer.INSTANCE.getBaseUrl();
        // A launcher tap in a new process: the flag lives in a static, which Robolectric keeps
        // from one test to the next.
        LaunchActivity.isAppAlreadyRunning = false;
    }

    /** A launcher tap: LaunchActivity runs until it starts the next screen; that screen's intent. */
    public static Intent launchToMainScreen() throws InterruptedException {
        Robolectric.buildActivity(LaunchActivity.class, launcherIntent()).setup();
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            settle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("LaunchActivity starts the main screen", next);
        return next;
    }

    @Test
    public void launcherLeadsToTheHomeScreenWithTheServersSectionsAndTeasers() throws Exception {
        Intent next = launchToMainScreen();
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(NewMainActivity.class, next).setup().get();
        String shown = "";
        for (int i = 0; i < 400 && !(shown.contains("News") && shown.contains("City council approves new light rail line")); i++) {
            settle();
            shown = text(main.getWindow().getDecorView());
        }
        assertTrue(shown, shown.contains("News"));
        assertTrue(shown, shown.contains("City council approves new light rail line"));
    }

    /** The consent banner comes over the home screen on the first run; after accept-all a new start has none. */
    @Test
    public void consentBannerShowsOnTheFirstRunAndNotAfterAChoice() throws Exception {
        Intent next = launchToMainScreen();
        NewMainActivity first = Robolectric.buildActivity(NewMainActivity.class, next).setup().get();
        settle();
        DialogFragment banner = (DialogFragment) first.getSupportFragmentManager().findFragmentByTag("OT_BANNER");
        assertNotNull("the banner over the home screen", banner);
        banner.requireDialog().findViewById(com.lansano.otpublishers.headless.R.id.btn_accept_cookies).performClick();
        settle();
        assertNull(first.getSupportFragmentManager().findFragmentByTag("OT_BANNER"));

        NewMainActivity again = Robolectric.buildActivity(NewMainActivity.class, next).setup().get();
        settle();
        assertNull("no banner after the choice", again.getSupportFragmentManager().findFragmentByTag("OT_BANNER"));
    }

    /**
     * Without the server the launch offers one retry dialog; No closes the launch, and the next
     * launcher tap, with the server back, loads the home page anew.
     */
    @Test
    public void withNoServerLaunchOffersTheRetryDialog() throws Exception {
        String server = System.getProperty("obradex.server");
        System.setProperty("obradex.server", "http://127.0.0.1:9"); // nothing answers there
        try {
            LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, launcherIntent()).setup().get();
            AlertDialog dialog = null;
            for (int i = 0; i < 400 && dialog == null; i++) {
                settle();
                dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            }
            assertNotNull("the retry dialog", dialog);
            assertEquals("one retry dialog", 1, ShadowDialog.getShownDialogs().stream().filter(android.app.Dialog::isShowing).count());
            assertTrue(text(dialog.getWindow().getDecorView()).contains("The home page could not be loaded."));
            assertEquals("Retry", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
            LegacyScreensTest.Companion.tap(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
            assertTrue(launch.isFinishing());
        } finally {
            System.setProperty("obradex.server", server);
        }
        assertTrue("the main screen gets the loaded home page", launchToMainScreen().getBooleanExtra("fromHome", false));
    }

    static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class);
    }

    static void settle() throws InterruptedException {
        Thread.sleep(25); // the page loads on an IO thread; the main looper's clock keeps pace
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
    }

    /** The text of the views and Compose nodes under v. */
    static String text(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof RootForTest) semantics(((RootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    private static void semantics(SemanticsNode node, StringBuilder out) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) for (AnnotatedString t : texts) out.append(t.getText()).append('\n');
        for (SemanticsNode child : node.getChildren()) semantics(child, out);
    }
}
