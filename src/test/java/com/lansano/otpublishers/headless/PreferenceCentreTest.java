/*
 * Runs the real app under Robolectric from its launcher through to NewMainActivity, then works the
 * consent banner and the preference centre by dispatching touch events to their views. firstRun
 * waits for the consent data the Application stores, starts LaunchActivity, catches the activity
 * it starts next and builds the main screen from that intent. Fragments are found by their tags,
 * rows by their text through row, and every tap ends with settle rounds so background work and
 * looper tasks can finish. Each test checks its result through a fresh OTPublishersHeadlessSDK, so
 * it sees what was saved rather than the screen's state.
 */
package com.lansano.otpublishers.headless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.cmp.globaloptout.GlobalOptOutConfig;
import com.lansano.otpublishers.headless.cmp.globaloptout.GlobalOptOutDialog;
import com.renvevik.activities.LaunchActivity;
import com.renvevik.activities.NewMainActivity;
import com.renvevik.data.TestServer;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The consent banner's Cookie Settings on the first run (launcher, then the main screen): it opens
 * the preference centre, whose saved choice is kept (a sub-purpose's too); from the centre, the SDK
 * list and the vendor list (with the server's SDKs and vendors) open, and a switch changed there is
 * kept with the centre's save.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferenceCentreTest {
    /**
     * The main screen built in firstRun, from which each test starts with the banner still
     * showing.
     */
    private NewMainActivity main;

    @Before
    public void firstRun() throws Exception {
        // The returned address is not used; reading it makes TestServer's object initialize before
        // the app's code runs.
        TestServer.INSTANCE.getBaseUrl();
        // The static flag is cleared so that LaunchActivity runs as on a cold start, whatever an
        // earlier test left in it.
        LaunchActivity.isAppAlreadyRunning = false;
        // This instance only polls. The loop below runs up to 400 settle rounds (10 s of real
        // sleep) and stops once the iab vendor list is non-empty. If the list never fills, setup
        // goes on and later assertions fail.
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(RuntimeEnvironment.getApplication());
        // The Application's startSDK stores the consent data (purposes, SDKs, vendors) in the background.
        for (int i = 0; i < 400 && sdk.getVendorListData("iab").length() == 0; i++) settle();
        // The intent carries ACTION_MAIN and CATEGORY_LAUNCHER like the launcher's, and setup()
        // takes the activity through create, start and resume.
        Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class)).setup();
        Intent next = null;
        // LaunchActivity starts the main screen after its own work, so the test polls
        // Robolectric's record of started activities for up to 400 settle rounds. The captured
        // intent, extras included, then builds NewMainActivity.
        for (int i = 0; i < 400 && next == null; i++) {
            settle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        main = Robolectric.buildActivity(NewMainActivity.class, next).setup().get();
        // One more settle runs the work posted during setup before the tests look for the banner.
        settle();
    }

    /** Taps the banner's Cookie Settings; the sheet it opens. */
    private View openPreferenceCentre() throws Exception {
        // A missing banner fails here with a message, rather than with a NullPointerException at
        // the tap.
        DialogFragment banner = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("OT_BANNER");
        assertNotNull("the banner over the main screen", banner);
        tap(banner.requireDialog().findViewById(R.id.cookies_setting_button));
        // After the tap, the fragment under the OT_PC tag must be the ucp
        // PreferenceCenterFragment. instanceof is false for null, so a centre that never opened
        // also fails this assertion.
        DialogFragment centre = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("OT_PC");
        assertTrue("Cookie Settings opens the working preference centre",
                centre instanceof com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.PreferenceCenterFragment);
        View sheet = centre.requireView();
        // The sheet's title pins down which screen is open before its rows are searched.
        assertEquals("Privacy Preference Center", ((TextView) sheet.findViewById(R.id.ucp_pref_title)).getText().toString());
        return sheet;
    }

    @Test
    public void cookieSettingsOpensThePreferenceCentreAndItsChoiceIsKept() throws Exception {
        View sheet = openPreferenceCentre();
        // The tests expect this row's switch to stand for C0002, the only group this save should
        // turn on.
        View performance = row(sheet.findViewById(R.id.ucp_pref_detail_rv), R.id.tv_name, "Performance Cookies");
        tap(performance.findViewById(R.id.switch_consent));
        tap(sheet.findViewById(R.id.ucp_pref_save));

        // Saving from the centre must also remove the banner fragment.
        assertNull("the banner closes with the saved choice", main.getSupportFragmentManager().findFragmentByTag("OT_BANNER"));
        OTPublishersHeadlessSDK later = new OTPublishersHeadlessSDK(main);
        assertEquals(1, later.getConsentStatusForGroupId("C0002"));
        assertEquals(0, later.getConsentStatusForGroupId("C0004"));
    }

    /** The banner's Reject All (BannerClickListener: with no global opt-out data it rejects at once). */
    @Test
    public void bannersRejectAllKeepsOnlyTheAlwaysActivePurposes() throws Exception {
        DialogFragment banner = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("OT_BANNER");
        // With no global opt-out data stored, this tap rejects at once. In the next test the same
        // button opens a form instead.
        tap(banner.requireDialog().findViewById(R.id.btn_reject_cookies));

        assertNull(main.getSupportFragmentManager().findFragmentByTag("OT_BANNER"));
        OTPublishersHeadlessSDK later = new OTPublishersHeadlessSDK(main);
        assertEquals(1, later.getConsentStatusForGroupId("C0001"));
        assertEquals(0, later.getConsentStatusForGroupId("C0002"));
        // SDK consent is checked as well: sdk-crash stays 1 and sdk-ads goes to 0, as the test
        // data expects.
        assertEquals(1, later.getConsentStatusForSDKId("sdk-crash"));
        assertEquals(0, later.getConsentStatusForSDKId("sdk-ads"));
    }

    /** With the global opt-out due, Reject All opens its form with the banner's title and text, its submit button in the banner button's colours; an address can be typed in it. */
    @Test
    public void bannersRejectAllWithTheGlobalOptOutDueColoursItsSubmitLikeTheBannerButton() throws Exception {
        // The opt-out data and its show flag go into the SDK's preference file before the tap.
        // commit() writes synchronously, so the values are in place when the banner's click
        // handler runs. The stored JSON links group C0004 to the opt-out.
        main.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0).edit()
                .putString("OT_CMP_GLOBAL_OPT_OUT_DATA", "{\"linkedCategories\":[{\"groupId\":\"C0004\",\"groupName\":\"Targeting Cookies\"}]}")
                .putBoolean("OT_CMP_SHOULD_SHOW_GLOBAL_OPT_OUT_UI", true).commit();
        GlobalOptOutConfig[] shown = new GlobalOptOutConfig[1];
        // The config is captured as the dialog attaches, before it is shown. false limits the
        // callback to fragments of this manager, not their children.
        main.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
                if (f instanceof GlobalOptOutDialog) shown[0] = ((GlobalOptOutDialog) f).getConfig();
            }
        }, false);
        DialogFragment banner = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("OT_BANNER");
        // Title and notice are read before the tap, which may take the banner away.
        String title = ((TextView) banner.requireDialog().findViewById(R.id.banner_title)).getText().toString();
        String notice = ((TextView) banner.requireDialog().findViewById(R.id.alert_notice_text)).getText().toString();
        tap(banner.requireDialog().findViewById(R.id.btn_reject_cookies));

        // shown[0] stays null if no GlobalOptOutDialog attached, so a missing form fails here with
        // a NullPointerException.
        assertEquals("#0B5FA5", shown[0].getSubmitButtonBgColor());
        assertEquals("#FFFFFF", shown[0].getSubmitButtonTextColor());
        // The form is looked up by its OTGlobalOptOutDialog tag, and the text of its whole window
        // is gathered, so the title and notice may sit in any of its views.
        DialogFragment form = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("OTGlobalOptOutDialog");
        String seen = com.renvevik.activities.PurchaseUi.INSTANCE.text(form.requireDialog().getWindow().getDecorView());
        // contains is true for an empty string, so the title must be non-empty for this check to
        // mean anything.
        assertTrue("the form shows the banner's title and text: " + seen, !title.isEmpty() && seen.contains(title) && seen.contains(notice));
        ((EditText) form.requireDialog().findViewById(com.jalrevel.obradex.R.id.main_image_number)).setText("reader@news.example");
    }

    @Test
    public void aSubPurposeSwitchTurnsItsPurposeOnAndIsKept() throws Exception {
        View sheet = openPreferenceCentre();
        View targeting = row(sheet.findViewById(R.id.ucp_pref_detail_rv), R.id.tv_name, "Targeting Cookies");
        // Targeting's row holds its own list of sub-purposes, searched the same way.
        View social = row(targeting.findViewById(R.id.rv_sub_items), R.id.sub_purpose_name, "Social Media Cookies");
        tap(social.findViewById(R.id.sub_purpose_consent_switch));
        // The row is looked up again after the tap, because the list may have rebound its rows
        // when the purpose changed.
        targeting = row(sheet.findViewById(R.id.ucp_pref_detail_rv), R.id.tv_name, "Targeting Cookies");
        assertTrue("the purpose follows its sub-purpose", ((android.widget.CompoundButton) targeting.findViewById(R.id.switch_consent)).isChecked());
        tap(sheet.findViewById(R.id.ucp_pref_save));

        OTPublishersHeadlessSDK later = new OTPublishersHeadlessSDK(main);
        // The tests expect the sub-purpose as C0005 and its parent as C0004, both on, with C0002
        // untouched.
        assertEquals(1, later.getConsentStatusForGroupId("C0005"));
        assertEquals(1, later.getConsentStatusForGroupId("C0004"));
        assertEquals(0, later.getConsentStatusForGroupId("C0002"));
    }

    @Test
    public void theCentresSdkListOpensAndItsSwitchIsKept() throws Exception {
        View centre = openPreferenceCentre();
        tap(centre.findViewById(R.id.ucp_pref_sdk_list));
        // The SDK list opens as a separate dialog under the OT_SDK_LIST tag.
        View list = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("OT_SDK_LIST")).requireView();
        RecyclerView sdks = list.findViewById(R.id.sdk_list);
        View crash = row(sdks, R.id.sdk_name, "Crash Reporter");
        // Crash Reporter shows its always-active label.
        assertEquals(View.VISIBLE, crash.findViewById(R.id.sdk_always_active).getVisibility());
        tap(row(sdks, R.id.sdk_name, "Usage Analytics").findViewById(R.id.consent_switch));
        // Back returns to the centre without saving; the switch counts only once the centre's save
        // runs.
        tap(list.findViewById(R.id.sdk_list_back));
        tap(centre.findViewById(R.id.ucp_pref_save));

        OTPublishersHeadlessSDK later = new OTPublishersHeadlessSDK(main);
        assertEquals(1, later.getConsentStatusForSDKId("sdk-analytics"));
        assertEquals(0, later.getConsentStatusForSDKId("sdk-ads"));
    }

    @Test
    public void theCentresVendorListOpensAndItsSwitchIsKept() throws Exception {
        View centre = openPreferenceCentre();
        tap(centre.findViewById(R.id.ucp_pref_vendor_list));
        View list = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("OT_VENDOR_LIST")).requireView();
        RecyclerView vendors = list.findViewById(R.id.rv_vendors_list);
        // This only checks that the server's vendor is listed; row throws if it is absent.
        row(vendors, R.id.vendor_name, "Example Ad Exchange");
        // This is the list's toggle for all vendors. After the save the test expects vendors 1 and
        // 3 at 1 and G1 at -1.
        tap(list.findViewById(R.id.all_consent_toggle));
        tap(list.findViewById(R.id.back_from_vendorlist));
        tap(centre.findViewById(R.id.ucp_pref_save));

        OTPublishersHeadlessSDK later = new OTPublishersHeadlessSDK(main);
        assertEquals(1, later.getVendorConsentLocal("1"));
        assertEquals(1, later.getVendorConsentLocal("3"));
        assertEquals(-1, later.getVendorConsentLocal("G1"));
    }

    /** The row of a list whose text view shows the text. */
    private static View row(RecyclerView list, int textId, String text) {
        // An exact 1080 by 2000 measure and layout makes the RecyclerView create and bind its
        // rows. Only rows inside those 2000 pixels become children, so a row further down is not
        // found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Every child must have a TextView under textId; a row without one throws a
            // NullPointerException.
            if (text.equals(((TextView) row.findViewById(textId)).getText().toString())) return row;
        }
        throw new AssertionError("no row " + text);
    }

    /** A finger's tap on the view (down and up at its middle), then the main looper settles. */
    private static void tap(View view) throws Exception {
        // isShown is also false when an ancestor is hidden, so a tap on a view of a closed dialog
        // fails here.
        assertTrue("a shown view to tap", view != null && view.isShown());
        long now = SystemClock.uptimeMillis();
        // The coordinates are in the view's own frame, because the events go straight to the view
        // rather than through the window.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up event comes 50 ms after the down, well short of a long press, so the view handles
        // a click.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // Eight settle rounds let the click's work, background and posted tasks included, finish
        // before the caller asserts.
        for (int i = 0; i < 8; i++) settle();
    }

    private static void settle() throws InterruptedException {
        // The real sleep lets background threads move on. idleFor then advances the paused main
        // looper's clock by 25 ms and runs whatever became due.
        Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
    }
}
