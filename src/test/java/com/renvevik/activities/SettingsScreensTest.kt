package com.renvevik.activities

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputLayout
import com.jalrevel.obradex.R
import com.renvevik.controller.AppState
import com.renvevik.controller.UserPreferences
import com.renvevik.data.Repositories
import com.renvevik.data.TestServer
import com.renvevik.fragments.DarkModeFragment
import com.renvevik.fragments.DeleteAccountFragment
import com.renvevik.fragments.NewFontSizeFragment
import com.renvevik.fragments.NewRegisterFragment
import com.renvevik.fragments.NewSettingsFragment
import com.renvevik.fragments.dialog.RegistrationSuccessDialogFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The settings screen as the menu's settings button opens it (NewSettingsFragment in the main
 * screen's graph): register, dark mode, font size, haptic touch and delete account, by touch, on
 * the local server's users; each setting is read back by a new start.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    @Before
    fun server() {
        TestServer.baseUrl
        LoginScreensTest.newInstall() // an earlier class's reader may still be logged in
    }

    /** The next test starts as a new install, in day mode: the preferences' singletons outlive a test. */
    @After
    fun reset() {
        LoginScreensTest.newInstall()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
    }

    @Test
    fun registerShowsTheRepeatPasswordErrorThenRegistersANewReader() {
        val main = settings()
        val form = registerForm(main, R.id.input_first_name to "Dana", R.id.input_last_name to "New", R.id.input_email to "dana.new@example.com",
                R.id.input_password to "dana-pass-9", R.id.input_repeat_password to "dana-pass-8")
        PurchaseUi.waitFor("the repeat-password error") { form.findViewById<TextInputLayout>(R.id.layout_repeat_password).error }
        form.findViewById<EditText>(R.id.input_repeat_password).setText("dana-pass-9")
        PurchaseUi.settle()
        assertEquals(null, form.findViewById<TextInputLayout>(R.id.layout_repeat_password).error)
        submitRegistration(form)
        PurchaseUi.waitFor("the registration's success") {
            main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull { it is RegistrationSuccessDialogFragment }
        }
        assertTrue(UserPreferences.getInstance().isLoggedIn())
    }

    /** The repeated password typed before the password: the form takes it once both match, and registers the reader. */
    @Test
    fun registerTakesTheRepeatedPasswordTypedFirst() {
        val main = settings()
        val form = registerForm(main, R.id.input_first_name to "Omer", R.id.input_last_name to "New", R.id.input_email to "omer.new@example.com",
                R.id.input_repeat_password to "omer-pass-4", R.id.input_password to "omer-pass-4")
        submitRegistration(form)
        PurchaseUi.waitFor("the registration's success") {
            main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull { it is RegistrationSuccessDialogFragment }
        }
    }

    /** An e-mail already registered: the form shows the server's answer in its error dialog, and no one is logged in. */
    @Test
    fun registerWithARegisteredEmailShowsTheServersError() {
        val main = settings()
        val form = registerForm(main, R.id.input_first_name to "Dana", R.id.input_last_name to "Reader", R.id.input_email to "reader@example.com",
                R.id.input_password to "dana-pass-9", R.id.input_repeat_password to "dana-pass-9")
        submitRegistration(form)
        PurchaseUi.waitFor("the server's error") {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && PurchaseUi.text(it.window!!.decorView).contains("This email is already registered") }
        }
        assertFalse(UserPreferences.getInstance().isLoggedIn())
    }

    @Test
    fun darkModeSwitchedOnStaysOnAloneAfterANewStart() {
        var main = settings()
        MainScreenJobsTest.tap(item(main, R.id.button_dark_mode))
        var page = shown<DarkModeFragment>(main)
        MainScreenJobsTest.tap(page.findViewById<View>(R.id.button_dark_mode).findViewById<View>(R.id.item_switch))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        main = settings()
        MainScreenJobsTest.tap(item(main, R.id.button_dark_mode))
        page = shown<DarkModeFragment>(main)
        assertTrue(page.findViewById<View>(R.id.button_dark_mode).findViewById<CompoundButton>(R.id.item_switch).isChecked)
        assertFalse(page.findViewById<View>(R.id.button_system).findViewById<CompoundButton>(R.id.item_switch).isChecked)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    /**
     * A logged-in reader's settings: delete account warns (its warning icon shown), then shows the request's form. Its Send
     * is not tapped: here the main window's ViewRootImpl is app-invisible (host visibility GONE), so what Compose adds after
     * the first layout stays unplaced (0x0) and no tap lands on it; the Compose route's test sends the request.
     */
    @Test
    fun deleteAccountWarnsThenShowsItsForm() {
        logIn("going@example.com", "going-pass-9")
        val main = settings()
        MainScreenJobsTest.tap(item(main, R.id.button_delete_account))
        val page = shown<DeleteAccountFragment>(main)
        assertTrue(PurchaseUi.text(page), PurchaseUi.text(page).contains("Deleting your account cannot be undone."))
        PurchaseUi.tap(page, "Delete the account")
        for (shown in listOf("Noa Going", "going@example.com", "Delete my account", "Send")) assertTrue(PurchaseUi.text(page).contains(shown))
    }

    /** Delete account's warning: its Back button takes a tap on its coloured margin beside the text too, and the settings come back. */
    @Test
    fun deleteAccountBackTakesATapOnItsMargin() {
        logIn("going@example.com", "going-pass-9")
        val main = settings()
        MainScreenJobsTest.tap(item(main, R.id.button_delete_account))
        PurchaseUi.tapBeside(shown<DeleteAccountFragment>(main), "Back", 15f)
        assertNotNull(item(main, R.id.button_delete_account))
    }

    /** LoginActivity's delete_account route (the Compose settings' account row): its warning, the request's form, then the server's deletion and its number. */
    @Test
    fun deleteAccountRouteWarnsThenDeletesTheAccount() {
        logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("screen_name", "delete_account")
        val root = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get().window.decorView
        assertTrue(PurchaseUi.text(root).contains("Deleting your account removes your data and cannot be undone."))
        PurchaseUi.tap(root, "Delete account")
        PurchaseUi.waitFor("the request's form") { PurchaseUi.text(root).takeIf { it.contains("leaving@example.com") } }
        assertTrue(PurchaseUi.text(root).contains("Please delete my account."))
        PurchaseUi.tap(root, "Delete my account")
        PurchaseUi.waitFor("the server's deletion") { runBlocking { Repositories.userRepository().getUserInfo("leaving@example.com") }?.takeIf { it.user == null } }
        PurchaseUi.waitFor("the request's number") { PurchaseUi.text(root).takeIf { it.contains("Request number:") } }
    }

    /** An account only one delete test deletes, logged in as LoginActivity's e-mail and password steps do it. */
    private fun logIn(mail: String = "leaving@example.com", password: String = "leaving-pass-8") {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
        val root = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get().window.decorView
        LoginScreensTest.type(root, "Email", mail)
        PurchaseUi.tap(root, "Log in with your password")
        LoginScreensTest.type(root, "Password", password)
        PurchaseUi.tap(root, "Log in")
        PurchaseUi.waitFor("logged in") { UserPreferences.getInstance().isLoggedIn().takeIf { it } }
    }

    /** The font size page: default size off, a tap at the slider's large end; a new start shows the same size. */
    @Test
    fun fontSizeChosenOnTheSliderIsKeptAfterANewStart() {
        var main = settings()
        MainScreenJobsTest.tap(item(main, R.id.button_font_size))
        var page = shown<NewFontSizeFragment>(main)
        val default = page.findViewById<View>(R.id.button_default_size).findViewById<CompoundButton>(R.id.item_switch)
        if (default.isChecked) MainScreenJobsTest.tap(default)
        val slider = page.findViewById<Slider>(R.id.font_size_slider)
        assertTrue(slider.isEnabled)
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(now, now, action, slider.width - slider.trackSidePadding - 1f, slider.height / 2f, 0)
            slider.dispatchTouchEvent(event)
            event.recycle()
        }
        PurchaseUi.settle()
        assertEquals(100f, slider.value)
        main = settings()
        MainScreenJobsTest.tap(item(main, R.id.button_font_size))
        page = shown<NewFontSizeFragment>(main)
        assertEquals(100f, page.findViewById<Slider>(R.id.font_size_slider).value)
        assertFalse(page.findViewById<View>(R.id.button_default_size).findViewById<CompoundButton>(R.id.item_switch).isChecked)
    }

    /** LoginActivity's settings (settings_main, as the menu's and a settings link's callers open it): each switch is kept. */
    @Test
    @Config(qualifiers = "w411dp-h914dp") // a phone's height: the whole list on the screen
    fun settingsMainSwitchesAreKeptAfterANewStart() {
        // A new install: haptic touch on (as the app vibrates and HapticTouchFragment shows it), the others off.
        val first = mapOf("Dark mode" to ToggleableState.Off, "Audio reader" to ToggleableState.Off, "Haptic touch" to ToggleableState.On)
        var root = composeSettings()
        for ((label, state) in first) {
            val (owner, node) = PurchaseUi.waitFor(label) { switchOf(root, label) }
            assertEquals(label, state, node.config[SemanticsProperties.ToggleableState])
            val at = IntArray(2).also { owner.getLocationInWindow(it) }
            val centre = node.boundsInRoot.center
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                val now = SystemClock.uptimeMillis()
                val event = MotionEvent.obtain(now, now, action, at[0] + centre.x, at[1] + centre.y, 0)
                owner.rootView.dispatchTouchEvent(event)
                event.recycle()
                PurchaseUi.settle()
            }
        }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        root = composeSettings()
        for ((label, state) in first) {
            val now = PurchaseUi.waitFor(label) { switchOf(root, label) }.second.config[SemanticsProperties.ToggleableState]
            assertEquals(label, if (state == ToggleableState.On) ToggleableState.Off else ToggleableState.On, now)
        }
    }

    private fun composeSettings(): View {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("screen_name", "settings_main")
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get().window.decorView
    }

    /** The switch of the Compose row titled label: the first switch after that title. */
    private fun switchOf(v: View, label: String): Pair<View, SemanticsNode>? {
        if (v is RootForTest) {
            val all = ArrayList<SemanticsNode>()
            fun walk(n: SemanticsNode) { all.add(n); n.children.forEach { walk(it) } }
            walk(v.semanticsOwner.unmergedRootSemanticsNode)
            val title = all.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
            if (title >= 0) all.drop(title).firstOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }?.let { return v to it }
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) switchOf(v.getChildAt(i), label)?.let { return it }
        return null
    }

    /** The legacy SettingsActivity (the drawer's settings): its list's rows open the login form and the purchase terms, with their labels. */
    @Test
    fun legacySettingsRowsOpenTheLoginFormAndThePurchaseTerms() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java)).setup().get()
        val list = PurchaseUi.text(settings.window.decorView)
        for (label in listOf("Account", "Log in", "Register", "Subscription", "Alerts", "Font size", "Help", "Terms of purchase")) assertTrue(list, list.contains(label))
        MainScreenJobsTest.tap(settings.findViewById(R.id.login))
        assertEquals("Email", settings.findViewById<EditText>(R.id.email_input).hint.toString())
        assertEquals("Password", settings.findViewById<EditText>(R.id.password_input).hint.toString())
        assertTrue(PurchaseUi.text(settings.window.decorView).contains("Forgot your password?"))
        settings.onBackPressedDispatcher.onBackPressed()
        PurchaseUi.settle()
        MainScreenJobsTest.tap(settings.findViewById(R.id.terms))
        assertNotNull(settings.findViewById(R.id.terms_webview))
        assertEquals("Terms of purchase", settings.findViewById<android.widget.TextView>(R.id.title).text.toString())
    }

    /** The legacy settings closed within 300 ms of showing, before its title is set: nothing runs on the closed screen. */
    @Test
    fun legacySettingsClosedAtOnceLeavesNothingToRun() {
        val controller = Robolectric.buildActivity(SettingsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java)).setup()
        MainScreenJobsTest.tap(controller.get().findViewById(R.id.back))
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** The app started from the launcher (a new process: no running app, no main page), its menu's settings button tapped. */
    private fun settings(): NewMainActivity {
        LaunchActivity.isAppAlreadyRunning = false
        AppState.getInstance().mainPageData = null
        val main = DeepLinkTest.runningApp().get()
        MainScreenJobsTest.tap(PurchaseUi.waitFor("the menu's settings button") { main.findViewById<View>(R.id.button_settings)?.takeIf { it.isShown } })
        return main
    }

    /** The settings row with id (its card: the include's root). */
    private fun item(main: NewMainActivity, id: Int): View = shown<NewSettingsFragment>(main).findViewById(id)

    /** The settings' register button tapped and each field of the form typed, in the given order. */
    private fun registerForm(main: NewMainActivity, vararg fields: Pair<Int, String>): View {
        MainScreenJobsTest.tap(item(main, R.id.button_register))
        val form = shown<NewRegisterFragment>(main)
        for ((id, value) in fields) {
            form.findViewById<EditText>(id).setText(value)
            PurchaseUi.settle()
        }
        return form
    }

    /** The terms accepted and the form sent. */
    private fun submitRegistration(form: View) {
        MainScreenJobsTest.tap(form.findViewById(R.id.terms_checkbox))
        MainScreenJobsTest.tap(form.findViewById(R.id.button_register))
    }

    private inline fun <reified T : Fragment> shown(main: NewMainActivity): View = PurchaseUi.waitFor(T::class.java.simpleName) {
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
            ?.firstOrNull { it is T }?.view?.takeIf { it.isShown }
    }
}
