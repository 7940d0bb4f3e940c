package com.renvevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalrevel.obradex.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The tests' Application (TestNewObradexApplication, picked by Robolectric by its name) leaves the
 * local server's Remote Config template where the SDK keeps a fetched answer, so activate() makes
 * its values active: the interval that LaunchActivity parses as a number is one, and the purchase
 * values unlock nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigDeliveryTest {
    @Test
    public void fetchedTemplateActivates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof TestNewObradexApplication);
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        Task<Boolean> activated = config.activate();
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (!activated.isComplete() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("activate() completes", activated.isComplete());
        assertTrue("activate() succeeds", activated.isSuccessful());
        int interval = Integer.parseInt(config.getString(app.getString(R.string.reg_sreen_display_interval)));
        assertTrue(interval >= 0);
        assertEquals("[]", config.getString(app.getString(R.string.popups)));
        assertFalse(config.getBoolean(app.getString(R.string.special_purchase_mode)));
        assertEquals("{}", config.getString(app.getString(R.string.purchase_page_settings)));
    }
}
