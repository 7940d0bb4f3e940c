/*
 * Launches the delay on the main dispatcher and then advances the Robolectric main looper by hand
 * in two 1000 ms steps. The flag must still be set at 1000 ms and cleared at 2000 ms, which
 * brackets the delay from both sides.
 */
package app.navigation

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** FlagResetDelayCoroutine clears its flag once its 2000 ms delay has passed. */
@RunWith(RobolectricTestRunner::class)
class FlagResetDelayTest {
    @Test
    fun theFlagStaysSetUntilTheDelayEnds() {
        val flag = mutableStateOf(true)
        // Nothing runs until the shadow looper is idled, because the main dispatcher posts to the
        // main looper.
        CoroutineScope(Dispatchers.Main).launch { FlagResetDelayCoroutine(flag)(this) }
        shadowOf(Looper.getMainLooper()).idleFor(1000, TimeUnit.MILLISECONDS)
        assertTrue(flag.value)
        shadowOf(Looper.getMainLooper()).idleFor(1000, TimeUnit.MILLISECONDS)
        assertFalse(flag.value)
    }
}
