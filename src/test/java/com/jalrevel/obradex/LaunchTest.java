/*
 * A smoke test: the application that Robolectric builds from the manifest must be
 * NewObradexApplication, and LaunchActivity must get through onCreate.
 */
package com.jalrevel.obradex;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.renvevik.NewObradexApplication;
import com.renvevik.activities.LaunchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's Application starts and the launcher activity is created. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void applicationAndLauncherActivityStart() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof NewObradexApplication);
        // create() runs onCreate, so any crash while setting up the launcher activity fails this
        // test.
        assertNotNull(Robolectric.buildActivity(LaunchActivity.class).create().get());
    }
}
