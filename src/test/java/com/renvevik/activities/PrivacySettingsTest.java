/*
 * Robolectric tests that open LoginActivity's settings screen, find its Compose "Privacy policy"
 * row through the semantics tree and fire its click action, then check the consent SDK's
 * preference-centre DialogFragment. The first test flips one purpose switch, saves, and reads
 * consent back through a new SDK instance; the second taps twice and counts centres. Because the
 * SDK and Compose finish their work asynchronously, each wait polls up to 400 rounds of settle,
 * about 20 s at most. clickable walks the view hierarchy into each Compose host's semantics tree.
 */
package com.renvevik.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.renvevik.data.TestServer;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings screen's privacy row (LoginActivity on "settings_main", as the menu opens it): its
 * tap goes to LoginSettingsItemHandler, which shows the consent module's preference centre with
 * the purposes the Application's startSDK fetched from the local server; switching one purpose on
 * and saving stores consent for that purpose only.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsTest {

    @Test
    public void privacyRowOpensThePreferenceCentreWhoseSwitchChangesOnePurpose() throws Exception {
        // Touching the Kotlin object's INSTANCE initialises TestServer before the Application and
        // SDK are used; the returned URL is discarded.
        TestServer.INSTANCE.getBaseUrl();
        Context app = RuntimeEnvironment.getApplication();
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(app);
        // The Application's startSDK stores the purposes in the background.
        for (int i = 0; i < 400 && sdk.getConsentStatusForGroupId("C0002") == -1; i++) settle();
        // After the wait, 0 means the purpose was fetched and starts without consent; if the loop
        // ran out, -1 fails here.
        assertEquals(0, sdk.getConsentStatusForGroupId("C0002"));

        Intent intent = new Intent(app, LoginActivity.class).putExtra("screen_name", "settings_main");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        SemanticsNode row = null;
        for (int i = 0; i < 400 && row == null; i++) {
            settle();
            row = clickable(activity.getWindow().getDecorView(), "Privacy policy");
        }
        assertNotNull("the settings screen's privacy row", row);
        // The semantics OnClick action is invoked directly, so the row's on-screen position and
        // size do not matter.
        row.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        settle();

        DialogFragment centre = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("OT_UC_PREFERENCE_CENTER");
        assertNotNull("the preference centre is shown", centre);
        View sheet = centre.requireView();
        assertEquals("Privacy Preference Center", ((TextView) sheet.findViewById(R.id.ucp_pref_title)).getText().toString());
        RecyclerView purposes = sheet.findViewById(R.id.ucp_pref_detail_rv);
        // measure(0, 0) passes UNSPECIFIED specs, and the fixed 1080×2000 layout makes the
        // RecyclerView bind its rows as children for purposeRow to search.
        purposes.measure(0, 0);
        purposes.layout(0, 0, 1080, 2000);
        View performance = purposeRow(purposes, "Performance Cookies");
        CompoundButton toggle = performance.findViewById(R.id.switch_consent);
        assertFalse(toggle.isChecked());
        // performClick toggles the switch; the later isChecked check confirms the toggle still
        // shows on after save.
        toggle.performClick();
        sheet.findViewById(R.id.ucp_pref_save).performClick();
        settle();

        assertTrue(toggle.isChecked());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("OT_UC_PREFERENCE_CENTER"));
        // A fresh SDK instance reads stored state, so these checks show consent was persisted,
        // with C0002 moved from 0 to 1 and C0003 and C0004 left at 0.
        OTPublishersHeadlessSDK later = new OTPublishersHeadlessSDK(app);
        assertEquals(1, later.getConsentStatusForGroupId("C0002"));
        assertEquals(0, later.getConsentStatusForGroupId("C0003"));
        assertEquals(0, later.getConsentStatusForGroupId("C0004"));
        assertEquals(1, later.getConsentStatusForGroupId("C0001"));
    }

    /** Two quick taps on the privacy row, before the first sheet is committed, show one centre. */
    @Test
    public void privacyRowTappedTwiceQuicklyShowsOneCentre() throws Exception {
        TestServer.INSTANCE.getBaseUrl();
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, LoginActivity.class).putExtra("screen_name", "settings_main");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        SemanticsNode row = null;
        for (int i = 0; i < 400 && row == null; i++) {
            settle();
            row = clickable(activity.getWindow().getDecorView(), "Privacy policy");
        }
        assertNotNull("the settings screen's privacy row", row);
        row.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // The second invoke runs before any settle, so the first dialog's fragment transaction is
        // not yet committed when the handler runs again.
        row.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        settle();

        // Counting every fragment by tag catches a duplicate that findFragmentByTag, which returns
        // only one match, would hide.
        long centres = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> "OT_UC_PREFERENCE_CENTER".equals(f.getTag())).count();
        assertEquals(1, centres);
    }

    /**
     * Only rows currently laid out are children, so a purpose outside the 2000 px layout is not
     * found and throws AssertionError.
     */
    private static View purposeRow(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) return row;
        }
        throw new AssertionError("no purpose row " + name);
    }

    /**
     * The real sleep lets background threads progress, and idleFor advances the paused main
     * looper's clock by 25 ms, running the tasks that come due.
     */
    private static void settle() throws InterruptedException {
        Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
    }

    /** The Compose node under v that shows text and takes a click, or null. */
    private static SemanticsNode clickable(View v, String text) {
        // Compose hosts implement RootForTest; their semantics tree is searched before the child
        // views, and the first depth-first match is returned.
        if (v instanceof RootForTest) {
            SemanticsNode found = clickable(((RootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            if (found != null) return found;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SemanticsNode found = clickable(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Because the tree is unmerged, a node matches only if it carries both the OnClick action and
     * a Text entry exactly equal to text itself; text on a child node does not count.
     */
    private static SemanticsNode clickable(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            for (AnnotatedString t : texts) if (text.equals(t.getText())) return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child, text);
            if (found != null) return found;
        }
        return null;
    }
}
