/*
 * Tests the consent banner module under Robolectric against a local server whose base URL goes to
 * the app through the obradex.server property for each test. The tests inflate and bind the banner
 * layout, read the banner data after startSDK, check the banner view model's logo fields, and open
 * the banner through showBannerUI. The last test taps the banner's accept button. start waits for
 * startSDK's callback by sleeping and running the main looper in turns. The accept test polls the
 * server's event list until the consent record arrives.
 */
package com.lansano.otpublishers.headless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.BannerData;
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.MobileBannerViewModel;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.BannerUIProperty;
import com.lansano.otpublishers.headless.databinding.OtBannerContentBinding;
import com.renvevik.services.WorkersAndReceiversTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.server.LocalServer;

/**
 * The consent banner's layout (ot_banner_content with ot_banner_content_layout) inflates under the
 * app's theme and binds every view that its binding names, and the banner texts it shows come
 * from the fetched banner data.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerLayoutTest {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port; the tests read the real address back through
        // baseUrl.
        server = LocalServer.start(0);
        System.setProperty("obradex.server", server.baseUrl());
    }

    @After
    public void stopServer() {
        // The property is process-wide, so it is cleared after each test before the server stops.
        System.clearProperty("obradex.server");
        server.stop();
    }

    @Test
    public void bannerLayoutBindsItsViews() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before create, so the AppCompat views in the banner
        // layout inflate under the app's theme.
        controller.get().setTheme(com.jalrevel.obradex.R.style.AppTheme);
        AppCompatActivity activity = controller.create().get();
        View view = activity.getLayoutInflater().inflate(R.layout.ot_banner_content, null, false);
        OtBannerContentBinding binding = OtBannerContentBinding.bind(view);
        assertEquals(view, binding.getRoot());
        // The included content layout's root carries the id contentContainer, so the include is
        // checked through that id.
        assertEquals(R.id.contentContainer, binding.content.getRoot().getId());
        assertNotNull(binding.content.btnAcceptCookies);
        assertNotNull(binding.content.btnRejectCookies);
        assertNotNull(binding.content.alertNoticeText);
        assertEquals(View.GONE, binding.loadingProgressBar.getVisibility());
    }

    @Test
    public void legacyBannerDataComesFromTheFetchedBanner() throws Exception {
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(RuntimeEnvironment.getApplication());
        // There is no banner data before startSDK, so a non-null value afterwards comes from the
        // fetch.
        assertNull(sdk.getLegacyBannerData());
        start(sdk);
        JSONObject banner = sdk.getLegacyBannerData();
        assertNotNull(banner);
        assertEquals("Accept All", banner.getString("AlertAllowCookiesText"));
        assertEquals("Reject All", banner.getString("BannerRejectAllButtonText"));
    }

    /** A banner theme without a logo gives no logo url or description, not the banner's colours. */
    @Test
    public void withoutALogoInTheThemeTheBannerHasNoLogoUrl() {
        MobileBannerViewModel viewModel = new MobileBannerViewModel(RuntimeEnvironment.getApplication());
        viewModel.getMutableState().setValue(new BannerData("", "Accept All", true, "Reject All", false, null, null,
                "#212121", null, null, "#FFFFFF", null, true, true, "", false, null, "", "", new BannerUIProperty(), null));
        assertNull(viewModel.getLogoUrl());
        assertNull(viewModel.getLogoDescription());
    }

    /** With a screen reader on and no banner data stored, the shown banner closes quietly. */
    @Test
    public void withAScreenReaderAndNoBannerDataTheBannerCloses() {
        Application app = RuntimeEnvironment.getApplication();
        AccessibilityManager accessibility = app.getSystemService(AccessibilityManager.class);
        // An enabled manager with touch exploration on is how the shadow reports a running screen
        // reader.
        shadowOf(accessibility).setEnabled(true);
        shadowOf(accessibility).setTouchExplorationEnabled(true);
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(app);
        assertNull(sdk.getLegacyBannerData());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.jalrevel.obradex.R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        sdk.showBannerUI(activity);
        // Idling runs the fragment transaction and anything posted by the banner before the
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("OT_BANNER"));
    }

    /**
     * showBannerUI opens the module's banner; a tap on its accept-all button stores consent, closes
     * it and logs the choice with the consent server (OTCMPConsentLoggingWorker).
     */
    @Test
    public void acceptAllInTheShownBannerStoresConsentAndClosesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As in a new process: Robolectric keeps the WorkManager an earlier test's app made.
        WorkersAndReceiversTest.newProcessWorkManager(app);
        // The device is online: its mobile network is validated (the consent log waits for a connection).
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), new NetworkCapabilities.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED).build());
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(app);
        start(sdk);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.jalrevel.obradex.R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        sdk.showBannerUI(activity);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment banner = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("OT_BANNER");
        assertNotNull(banner);
        View accept = banner.requireDialog().findViewById(R.id.btn_accept_cookies);
        assertEquals("Accept All", ((TextView) accept).getText().toString());
        long now = SystemClock.uptimeMillis();
        // A DOWN and then an UP at 5,5 inside the button make a click through the normal touch
        // path rather than through performClick.
        accept.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        accept.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // A fresh SDK instance is used, so the assertions read what the tap stored rather than the
        // first instance's state.
        OTPublishersHeadlessSDK later = new OTPublishersHeadlessSDK(app);
        assertFalse(later.shouldShowBanner());
        assertEquals(1, later.getConsentStatusForGroupId("C0002"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("OT_BANNER"));
        JSONArray logged = new JSONArray();
        // Polls up to 400 times, 25 ms apart, which is about 10 s of real time. Each round idles
        // the looper so queued work can proceed, and polling stops once the server lists a consent
        // event.
        for (int i = 0; i < 400 && logged.length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            logged = new JSONArray(read(new URL(server.baseUrl() + "/_events?kind=consent").openStream()));
        }
        // The failure message carries every WorkInfo, so a logging worker that is stuck or failed
        // shows up.
        assertEquals("the server's record of the logged consent; work: " + WorkManager.getInstance(app)
                .getWorkInfos(WorkQuery.fromStates(WorkInfo.State.values())).get(), 1, logged.length());
        JSONObject body = logged.getJSONObject(0).getJSONObject("body");
        assertEquals("Banner - Allow All", body.getString("interactionType"));
        assertEquals(1, body.getJSONObject("consentStatusMap").getInt("C0002"));
    }

    private static String read(InputStream in) throws IOException {
        // try-with-resources closes the stream even when reading fails.
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void start(OTPublishersHeadlessSDK sdk) throws Exception {
        OTResponse[] answer = new OTResponse[1];
        sdk.startSDK("cdn.cookielaw.org", "00000000-0000-0000-0000-000000000000", "en", null, false, new OTCallback() {
            @Override
            public void onSuccess(OTResponse otSuccessResponse) {
                answer[0] = otSuccessResponse;
            }

            @Override
            public void onFailure(OTResponse otErrorResponse) {
                answer[0] = otErrorResponse;
            }
        });
        // Waits at most 200 × 25 ms, about 5 s, for either callback. The answer itself is not
        // inspected; the tests assert on the SDK's state instead.
        for (int i = 0; i < 200 && answer[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
