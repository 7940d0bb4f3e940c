/*
 * Drives the app from a cold start into the agent zone and checks the result of each step.
 * openAgentZone gets the running main screen and taps the menu item. shown waits for an agent
 * fragment's view, found with its class name as tag, and register fills the form and taps Register
 * once it turns active. The tests check the form's hints and labels, the requests the stub server
 * recorded through Repositories.events, and the navigation destination after login.
 */
package com.renvevik.activities

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.jalrevel.obradex.R
import com.renvevik.controller.AppState
import com.renvevik.data.Repositories
import com.renvevik.data.TestServer
import com.renvevik.fragments.AgentLoginFragment
import com.renvevik.fragments.AgentRegisterFragment
import com.renvevik.util.NavUtil
import com.tm.fragments.BelbeRelCodeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The agent zone as a reader reaches it: the menu's agents item (the server's navigation) opens its gate, which
 * shows a new reader the agent register form; the form's details go to the agent portal, and a registered
 * agent's login opens the zone's page.
 */
@RunWith(RobolectricTestRunner::class)
class AgentZoneTest {
    @Before
    fun coldStart() {
        // The value is not used; reading it initializes TestServer before the app starts.
        TestServer.baseUrl
        // Clearing the flag and the main page data makes the app load as on its first launch, with
        // its navigation taken from the server.
        LaunchActivity.isAppAlreadyRunning = false
        AppState.getInstance().mainPageData = null
    }

    @Test
    fun menusAgentItemShowsANewReaderTheRegisterForm() {
        val main = openAgentZone()
        val form = shown<AgentRegisterFragment>(main)
        for ((id, label) in listOf(R.id.input_code to "Enter a valid ID number", R.id.input_first_name to "First name",
                R.id.input_last_name to "Last name", R.id.text to "Enter a valid date of birth", R.id.input_email to "Email",
                R.id.input_phone to "Phone number", R.id.input_password to "Password", R.id.input_repeat_password to "Repeat the password")) {
            // startsWith lets a hint carry more text after the expected label.
            val hint = form.findViewById<EditText>(id).hint.toString()
            assertTrue("$label: $hint", hint.startsWith(label))
        }
        val labels = PurchaseUi.text(form)
        for (label in listOf("Register", "I agree to the third-party terms", "I agree to the terms of use", "I agree to the site terms", "Cancel")) {
            assertTrue("$label in $labels", labels.contains(label))
        }
        // The NavController must sit on R.id.agent_container after the menu tap.
        assertEquals(R.id.agent_container, with(NavUtil) { main.findNavController() }.currentDestination!!.id)
    }

    @Test
    fun newAgentsDetailsGoToThePortalAndTheSmsCodeStepFollows() {
        val main = openAgentZone()
        register(shown<AgentRegisterFragment>(main), "new.agent@example.com")
        // The SMS code step appears for the new address. The recorded events show the portal
        // request and the SMS sent to the phone number typed in the form.
        shown<BelbeRelCodeFragment>(main)
        assertTrue(Repositories.events("agent").any { it.getString("path") == "/ms-agent/requestSms" })
        assertTrue(Repositories.events("sms").any { it.getJSONObject("body").getString("phone") == "0541112222" })
    }

    @Test
    fun registeredAgentLogsInAndTheZonesPageOpens() {
        val main = openAgentZone()
        // Unlike the new address above, this one leads to the login screen, prefilled with the
        // email typed in the form.
        register(shown<AgentRegisterFragment>(main), "agent@example.com")
        val login = shown<AgentLoginFragment>(main)
        assertEquals("agent@example.com", login.findViewById<EditText>(R.id.input_email).text.toString())
        // The password matches the one registered, and settle lets the form take it in before the
        // tap.
        login.findViewById<EditText>(R.id.input_password).setText("agent-pass-7")
        PurchaseUi.settle()
        MainScreenJobsTest.tap(login.findViewById(R.id.button_login))
        val nav = with(NavUtil) { main.findNavController() }
        // waitFor keeps polling until the destination is the web view, whose url argument must
        // equal the url_with_query_origin string.
        PurchaseUi.waitFor("the agent zone's page") { nav.currentDestination?.id?.takeIf { it == R.id.nav_webview } }
        assertEquals(main.getString(R.string.url_with_query_origin), nav.currentBackStackEntry!!.arguments!!.getString("url"))
    }

    /** The app from the launcher, the menu's agents item tapped. */
    private fun openAgentZone(): NewMainActivity {
        val main = DeepLinkTest.runningApp().get()
        MainScreenJobsTest.tap(MenuScreenTest.menuItem(main, "Agent zone"))
        return main
    }

    /** The shown view of the agent screen of type T that the zone added to the activity. */
    private inline fun <reified T : Fragment> shown(main: NewMainActivity): View = PurchaseUi.waitFor(T::class.java.simpleName) {
        // The fragment is tagged with its class's full name. takeIf yields null while the view is
        // not shown, so waitFor keeps polling.
        main.supportFragmentManager.findFragmentByTag(T::class.java.name)?.view?.takeIf { it.isShown }
    }

    /** The register form filled in for an ID number the agent portal knows, its three boxes ticked, Register tapped. */
    private fun register(form: View, email: String) {
        // The values are typed as fixed strings, and the phone matches the one the SMS check looks
        // for.
        for ((id, value) in listOf(R.id.input_code to "123456782", R.id.input_first_name to "Adi", R.id.input_last_name to "Agent",
                R.id.text to "01021990", R.id.input_email to email, R.id.input_phone to "0541112222",
                R.id.input_password to "agent-pass-7", R.id.input_repeat_password to "agent-pass-7")) {
            form.findViewById<EditText>(id).setText(value)
        }
        // The three boxes are the agreements the form lists.
        for (box in listOf(R.id.checkbox, R.id.terms_checkbox, R.id.terms)) MainScreenJobsTest.tap(form.findViewById(box))
        val button = form.findViewById<View>(R.id.button_register)
        // Register becomes activated only once the form is complete, so the test waits for that
        // state before tapping.
        PurchaseUi.waitFor("the complete form's Register") { button.takeIf { it.isActivated } }
        MainScreenJobsTest.tap(button)
    }
}
