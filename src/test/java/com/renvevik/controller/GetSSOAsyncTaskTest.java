/*
 * Opens the reset-password fragment in SettingsActivity, types an email, presses reset and returns
 * the message of the dialog that follows. The newSsoServices preference is set beforehand to
 * choose between the form-encoded and JSON requests. A known account must get the app's success
 * text and leave a mail on the server. An unknown account must get the server's own failure text,
 * shown unchanged.
 */
package com.renvevik.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.jalrevel.obradex.R;
import com.renvevik.activities.SettingsActivity;
import com.renvevik.data.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * GetSSOAsyncTask as ResetPasswordFragment runs it against the local server: the form-encoded
 * reset and, with newSsoServices, the JSON one.
 */
@RunWith(RobolectricTestRunner.class)
public class GetSSOAsyncTaskTest {

    @Before
    public void startServer() {
        TestServer.INSTANCE.getBaseUrl();
    }

    /**
     * Returns null if no message dialog shows within 15 s, which then fails the caller's equality
     * check.
     */
    private String resetPassword(String email) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra("loadFragmentClassName", "com.renvevik.fragments.settings.ResetPasswordFragment");
        Activity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.email_input)).setText(email);
        activity.findViewById(R.id.reset_password_button).performClick();
        return AsyncTaskWait.dialogMessage();
    }

    @Test
    public void aKnownAccountIsMailedAResetLink() throws Exception {
        // false selects the form-encoded reset request.
        Preferences.getInstance().setBooleanPreference("newSsoServices", false);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.successful_reset_password_message),
                resetPassword("second@example.com"));
        // The server's mail log must contain the address, showing the reset was actually sent and
        // not only reported.
        String mails = AsyncTaskWait.serverEvents("mail");
        assertTrue(mails, mails.contains("second@example.com"));
    }

    @Test
    public void anUnknownAccountGetsTheServersFailureMessage() throws Exception {
        // true selects the JSON reset request.
        Preferences.getInstance().setBooleanPreference("newSsoServices", true);

        // This text comes from the server's reply, not from the app's resources.
        assertEquals("No account for this email", resetPassword("nobody@example.com"));
    }
}
