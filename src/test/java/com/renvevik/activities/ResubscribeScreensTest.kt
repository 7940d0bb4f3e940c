package com.renvevik.activities

import android.view.View
import androidx.navigation.findNavController
import com.jalrevel.obradex.R
import com.renvevik.activities.PurchaseUi.tap
import com.renvevik.activities.PurchaseUi.text
import com.renvevik.activities.PurchaseUi.waitFor
import com.renvevik.data.Repositories
import com.renvevik.data.TestServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * A signed-in user whose subscription will not renew (the server's resubscribe block): two seconds
 * after the main screen starts, the resubscribe screen that the Remote Config time ranges choose
 * for the days to or from its end comes over the main screen with its texts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class ResubscribeScreensTest {
    @Before
    fun coldStart() {
        TestServer.baseUrl
        LaunchActivity.isAppAlreadyRunning = false
    }

    /** The launcher start of a user who signed in with mail and password; the main screen once the screen shows title. */
    private fun mainScreenOf(mail: String, password: String, title: String): NewMainActivity {
        val launch = HomeScreenTest.launchToMainScreen()
        runBlocking { Repositories.userRepository().loginByPassword(mail, password, RuntimeEnvironment.getApplication()) }
        val main = Robolectric.buildActivity(NewMainActivity::class.java, launch).setup().get()
        waitFor(title) { text(main.findViewById(R.id.compose_view)).takeIf { it.contains(title) } }
        return main
    }

    private fun shown(main: NewMainActivity) = text(main.findViewById(R.id.compose_view))

    /** A day before the end: the threat screen with its list; its button takes the user to registration. */
    @Test
    fun theLastDayShowsTheThreatScreen() {
        val main = mainScreenOf("ending@example.com", "ending-pass-3", "Your subscription ends tomorrow")
        for (t in listOf("Without it you lose:", "The morning newsletter", "Keep my subscription")) assertTrue(shown(main), shown(main).contains(t))
        tap(main.window.decorView, "Keep my subscription")
        waitFor("registration") { main.findNavController(R.id.nav_host_fragment).currentDestination?.takeIf { it.id == R.id.newRegisterFragment } }
    }

    /** Three days before the end: the WhatsApp sheet; its button buys the monthly subscription, unpaid. */
    @Test
    fun daysBeforeTheEndShowTheWhatsAppSheetWhoseButtonAsksBilling() {
        val main = mainScreenOf("soon@example.com", "soon-pass-4", "Your subscription ends in a few days")
        assertTrue(shown(main).contains("Renew now and keep reading every article"))
        ShadowLog.clear()
        tap(main.window.decorView, "Renew my subscription")
        assertTrue(PurchaseUi.observerAskedBilling())
        assertTrue(PurchaseUi.unpaid())
    }

    /** The week before the end: the pre-expiry sheet; its button closes the overlay. */
    @Test
    fun theWeekBeforeTheEndShowsThePreExpirySheet() {
        val main = mainScreenOf("week@example.com", "week-pass-5", "Your subscription ends this week")
        assertTrue(shown(main).contains("Renew it to keep unlimited reading"))
        tap(main.window.decorView, "Renew")
        assertEquals(View.GONE, main.findViewById<View>(R.id.compose_container).visibility)
    }

    /** Two days after the end: the post-expiry screen. */
    @Test
    fun afterTheEndShowsThePostExpiryScreen() {
        val main = mainScreenOf("ended@example.com", "ended-pass-6", "Your subscription has ended")
        for (t in listOf("Come back to unlimited reading", "Renew today and read every article again")) assertTrue(shown(main), shown(main).contains(t))
        tap(main.window.decorView, "Renew my subscription")
        assertTrue(!shown(main).contains("Your subscription has ended"))
    }
}
