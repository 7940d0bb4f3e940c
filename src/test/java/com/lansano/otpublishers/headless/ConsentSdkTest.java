/*
 * Drives the headless consent SDK against a LocalServer started for each test, whose address goes
 * into the obradex.server system property before any SDK call. Each test builds an
 * OTPublishersHeadlessSDK and starts it through the start helper, which polls for the callback
 * while idling the main looper. It then saves or changes consent and reads it back, often through
 * a second instance on the same context, so the check sees stored values rather than one object's
 * memory. The last test calls GlobalOptOutHelper directly, without the server.
 */
package com.lansano.otpublishers.headless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;
import com.lansano.otpublishers.headless.cmp.globaloptout.GlobalOptOutConfig;
import com.lansano.otpublishers.headless.cmp.globaloptout.GlobalOptOutHelper;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperties;

import kotlin.Unit;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import optoutparser.GlobalOptOutDataParser;
import stubs.server.LocalServer;

/**
 * The consent module's core against the local server (stubs, data consent.json): startSDK answers its callback,
 * the banner shows until the user decides, and accept all, reject all and a purpose switch store
 * the consent that the getters return.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentSdkTest {
    /**
     * Robolectric's Application: every SDK instance built in a test uses it, so instances in one
     * test see the same stored data.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 asks for any free port, and baseUrl gives the resulting address.
        server = LocalServer.start(0);
        System.setProperty("obradex.server", server.baseUrl());
    }

    @After
    public void stopServer() {
        // The property is cleared before stopping, so no later test inherits this server's
        // address. The null check covers the failure test, which has already stopped the server
        // and nulled the field.
        System.clearProperty("obradex.server");
        if (server != null) server.stop();
    }

    /** Starts the SDK as the app does and waits for its callback on the main looper. */
    private OTResponse[] start(OTPublishersHeadlessSDK sdk) throws InterruptedException {
        // Slot 0 receives a success response and slot 1 a failure. Both stay null if no callback
        // arrives within the loop.
        OTResponse[] answer = new OTResponse[2];
        sdk.startSDK("cdn.cookielaw.org", "00000000-0000-0000-0000-000000000000", "en", null, false,
                new OTCallback() {
                    @Override
                    public void onSuccess(OTResponse otSuccessResponse) {
                        answer[0] = otSuccessResponse;
                    }

                    @Override
                    public void onFailure(OTResponse otErrorResponse) {
                        answer[1] = otErrorResponse;
                    }
                });
        // Up to 200 rounds of a 25 ms sleep give about 5 seconds of waiting. Each round idles the
        // main looper so that callbacks posted there run on this thread.
        for (int i = 0; i < 200 && answer[0] == null && answer[1] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer;
    }

    @Test
    public void firstStartShowsTheBanner() throws Exception {
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(context);
        // A fresh instance shows the banner before any start or decision.
        assertTrue(sdk.shouldShowBanner());
        OTResponse[] answer = start(sdk);
        assertNotNull("startSDK answers onSuccess", answer[0]);
        assertEquals(1, answer[0].getResponseCode());
        assertTrue(new JSONObject(answer[0].getResponseData()).getJSONObject("appConfig").getBoolean("showBanner"));
        // Starting alone records no decision: a new instance still wants the banner, and the group
        // status below reads 0.
        assertTrue(new OTPublishersHeadlessSDK(context).shouldShowBanner());
        assertEquals(0, sdk.getConsentStatusForGroupId("C0002"));
    }

    @Test
    public void acceptAllStoresConsentForEveryPurpose() throws Exception {
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(context);
        start(sdk);
        sdk.saveConsent("Banner - Allow All");
        // A second instance reads what saveConsent stored, so the assertions check persisted
        // consent.
        OTPublishersHeadlessSDK later = new OTPublishersHeadlessSDK(context);
        assertFalse(later.shouldShowBanner());
        assertEquals(1, later.getConsentStatusForGroupId("C0001"));
        assertEquals(1, later.getConsentStatusForGroupId("C0002"));
        assertEquals(1, later.getConsentStatusForGroupId("C0004"));
    }

    @Test
    public void rejectAllKeepsOnlyTheAlwaysActivePurpose() throws Exception {
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(context);
        start(sdk);
        sdk.saveConsent("Banner - Reject All");
        OTPublishersHeadlessSDK later = new OTPublishersHeadlessSDK(context);
        assertFalse(later.shouldShowBanner());
        // C0001 stays 1 after Reject All, and the test treats it as the always active purpose.
        assertEquals(1, later.getConsentStatusForGroupId("C0001"));
        assertEquals(0, later.getConsentStatusForGroupId("C0002"));
        assertEquals(0, later.getConsentStatusForGroupId("C0004"));
    }

    @Test
    public void purposeSwitchChangesOnePurpose() throws Exception {
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(context);
        start(sdk);
        // updatePurposeConsent only changes the pending value. getPurposeConsentLocal reads 1,
        // while getConsentStatusForGroupId still reads 0 until saveConsent commits it.
        sdk.updatePurposeConsent("C0002", true);
        assertEquals(1, sdk.getPurposeConsentLocal("C0002"));
        assertEquals("not stored before saveConsent", 0, sdk.getConsentStatusForGroupId("C0002"));
        sdk.saveConsent("Preference Center - Confirm");
        assertEquals(1, sdk.getConsentStatusForGroupId("C0002"));
        assertEquals(0, sdk.getConsentStatusForGroupId("C0004"));
    }

    @Test
    public void failedConfigFetchAnswersFailureAndTheBannerStays() throws Exception {
        server.stop(); // nothing answers at the setting's address any more
        // Nulling the field keeps stopServer from stopping the server a second time.
        server = null;
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(context);
        OTResponse[] answer = start(sdk);
        assertNotNull("startSDK answers onFailure", answer[1]);
        assertEquals("OTError", answer[1].getResponseType());
        // A failed fetch is expected as an OTError with code 3, against code 1 for success. The
        // banner still shows because nothing was decided.
        assertEquals(3, answer[1].getResponseCode());
        assertTrue(sdk.shouldShowBanner());
    }

    /** A group's global opt-out form takes its submit colours from the first enabled opt-out button. */
    @Test
    public void aGroupsOptOutFormHasTheEnabledButtonsColours() {
        UiProperties ui = new UiProperties();
        ui.primaryButton.setText("Submit");
        ui.primaryButton.setEnabled("true");
        ui.primaryButton.setBackgroundColor("#0B5FA5");
        ui.primaryButton.setTextColor("#FFFFFF");
        // The opt-out data is parsed from an empty JSON object, which leaves the primary button
        // set above as the colour source the test expects. The Kotlin callback parameter must
        // return Unit, hence Unit.INSTANCE from Java.
        GlobalOptOutConfig config = GlobalOptOutHelper.INSTANCE.buildPropertiesForGroup("C0004",
                GlobalOptOutDataParser.parse(new JSONObject()), ui, null, email -> Unit.INSTANCE);
        assertEquals("#0B5FA5", config.getSubmitButtonBgColor());
        assertEquals("#FFFFFF", config.getSubmitButtonTextColor());
    }
}
