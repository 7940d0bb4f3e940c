package com.renvevik.activities

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlin.coroutines.cancellation.CancellationException
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.jalrevel.obradex.R
import com.renvevik.controller.Preferences
import com.renvevik.data.datastore.NewPreferencesManager
import kotlinx.coroutines.runBlocking
import com.renvevik.controller.UserPreferences
import com.renvevik.data.Repositories
import com.renvevik.fragments.MainLoginFragment
import com.renvevik.fragments.PhoneConfirmationFragment
import com.renvevik.fragments.PreLoginFragment
import com.renvevik.fragments.SmsCodeFragment
import com.renvevik.data.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * LoginActivity as its callers open it (the "screen_name" each passes), used by touch on the local
 * server's users (stubs users.json): the e-mail step, the password, the SMS code, register.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        TestServer.baseUrl
    }

    /** The next test starts as a new install (logged out): the preferences' singletons outlive a test. */
    @After
    fun reset() = newInstall()

    /** The menu, an article's pop-up and the onboarding open LoginActivity on pre_login/{abuse_email}. */
    private fun login(screen: String = "pre_login/{abuse_email}"): View {
        val intent = Intent(app, LoginActivity::class.java).putExtra("screen_name", screen)
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get().window.decorView
    }

    @Test
    fun emailThenPasswordLogsAKnownReaderIn() {
        val root = login()
        type(root, "Email", "reader@example.com")
        PurchaseUi.tap(root, "Log in with your password")
        type(root, "Password", "reader-pass-1")
        PurchaseUi.tap(root, "Log in")
        PurchaseUi.waitFor("logged in") { UserPreferences.getInstance().isLoggedIn().takeIf { it } }
    }

    @Test
    fun aWrongPasswordShowsItsErrorAndLogsNoOneIn() {
        val root = login()
        type(root, "Email", "reader@example.com")
        PurchaseUi.tap(root, "Log in with your password")
        type(root, "Password", "wrong-pass")
        PurchaseUi.tap(root, "Log in")
        PurchaseUi.waitFor("the error in " + PurchaseUi.text(root)) { PurchaseUi.text(root).takeIf { it.contains("The email or password is incorrect") } }
        assertFalse(UserPreferences.getInstance().isLoggedIn())
    }

    /** The e-mail step's Continue, tapped after typing (no keyboard Done), looks the reader up and offers the password. */
    @Test
    fun continueTappedAfterTypingGoesOnToTheLogin() {
        val root = login()
        type(root, "Email", "reader@example.com", done = false)
        PurchaseUi.tap(root, "Continue")
        PurchaseUi.tap(root, "Log in with your password")
    }

    /**
     * The register route (a tall screen shows the whole form): Register stays off while the first name is empty; every
     * field filled and the terms ticked, the server registers the reader, the form's pop-up confirms it and its OK closes
     * the screen. A Compose Popup polls its place every frame, which Robolectric's clock runs without end: like Compose's
     * own test rule, the test stops infinite animations.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    @OptIn(InternalComposeUiApi::class)
    fun registerRouteRegistersANewReaderAndConfirmsIt() = WindowRecomposerPolicy.withFactory(NoInfiniteAnimations) {
        val intent = Intent(app, LoginActivity::class.java).putExtra("screen_name", "register")
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        for ((label, value) in listOf("Email" to "noa.new@example.com", "Last name" to "New", "Password" to "noa-pass-7",
                "Phone number" to "0501234567")) type(root, label, value, done = false)
        PurchaseUi.tapCheckbox(root)
        assertFalse(PurchaseUi.enabled(root, "Register"))
        type(root, "First name", "Noa", done = false)
        PurchaseUi.tap(root, "Register")
        val popup = PurchaseUi.waitFor("the confirmation") {
            WindowManagerGlobal.getInstance().windowViews.firstOrNull { PurchaseUi.text(it).contains("Noa New\nYou are registered.") }
        }
        assertTrue(UserPreferences.getInstance().isLoggedIn())
        PurchaseUi.tap(popup, "OK")
        assertTrue(activity.isFinishing)
    }

    /**
     * The academy's join form (d_academy_welcome, as the menu's academy item opens it, then its join button), sent with
     * the keyboard's Done on its last field with a wrong password: the server's error shows and the form stays open.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    @OptIn(InternalComposeUiApi::class)
    fun academyFormShowsTheServersErrorForAWrongPassword() = WindowRecomposerPolicy.withFactory(NoInfiniteAnimations) {
        val intent = Intent(app, LoginActivity::class.java).putExtra("screen_name", "d_academy_welcome")
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        PurchaseUi.tap(root, "Academy")
        for ((label, value) in listOf("First name" to "Rina", "Last name" to "Reader", "Phone number" to "0501234567",
                "Email" to "reader@example.com", "Password" to "wrong-pass", "Confirm password" to "wrong-pass",
                "Company" to "Obradex")) type(root, label, value, done = false)
        type(root, "Job title", "Editor")
        PurchaseUi.waitFor("the error in " + PurchaseUi.text(root)) { PurchaseUi.text(root).takeIf { it.contains("The email or password is incorrect") } }
        assertFalse(activity.isFinishing || UserPreferences.getInstance().isLoggedIn())
    }

    @OptIn(InternalComposeUiApi::class)
    private object NoInfiniteAnimations : WindowRecomposerFactory, InfiniteAnimationPolicy {
        override fun createRecomposer(windowRootView: View) = windowRootView.createLifecycleAwareWindowRecomposer(this)
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException("no infinite animations")
    }

    /** The onboarding's start screen settles (its spinner lies under the banner) and its sign-in link closes it. */
    @Test
    fun onboardingsSignInClosesIt() {
        val intent = Intent(app, OnboardingScreenActivity::class.java).putExtra("level", 0)
        val onboarding = Robolectric.buildActivity(OnboardingScreenActivity::class.java, intent).setup().get()
        PurchaseUi.tap(onboarding.window.decorView, "Sign in")
        assertTrue(onboarding.isFinishing)
    }

    /** The menu's login icon opens the e-mail step; a reader with a connected phone gets a code by SMS and logs in with it. */
    @Test
    fun menusLoginIconLogsAReaderInWithTheCodeTheServerSent() {
        val main = menuLogin("reader@example.com")
        val page = shown<SmsCodeFragment>(main)
        val sent = Repositories.events("sms").last().getJSONObject("body").getString("code")
        page.findViewById<EditText>(R.id.input_code).setText(sent.reversed())
        PurchaseUi.settle()
        MainScreenJobsTest.tap(page.findViewById(R.id.button_next))
        PurchaseUi.waitFor("the wrong code's error") { page.findViewById<TextInputLayout>(R.id.layout_code).error }
        assertFalse(UserPreferences.getInstance().isLoggedIn())
        page.findViewById<EditText>(R.id.input_code).setText(sent)
        PurchaseUi.settle()
        MainScreenJobsTest.tap(page.findViewById(R.id.button_next))
        PurchaseUi.waitFor("logged in") { UserPreferences.getInstance().isLoggedIn().takeIf { it } }
    }

    /** The menu's login flow, swiped to the password page: forgot password mails the reader a reset link. */
    @Test
    fun passwordPagesForgotPasswordMailsAResetLink() {
        val main = loginPages("second@example.com")
        val pager = shown<MainLoginFragment>(main).findViewById<ViewPager2>(R.id.view_pager)
        val rtl = pager.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val now = SystemClock.uptimeMillis()
        val y = pager.height / 2f
        val xs = (0..10).map { pager.width * (if (rtl) 0.1f + 0.08f * it else 0.9f - 0.08f * it) }
        xs.forEachIndexed { i, x ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; xs.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(now, now + i * 10L, action, x, y, 0)
            pager.dispatchTouchEvent(event)
            event.recycle()
        }
        val page = PurchaseUi.waitFor("the password page") { pager.takeIf { it.currentItem == 1 }?.findViewById<View>(R.id.button_forgot_password)?.takeIf { it.isShown } }
        MainScreenJobsTest.tap(page)
        PurchaseUi.waitFor("the reset mail") { Repositories.events("mail").lastOrNull()?.takeIf { it.toString().contains("second@example.com") } }
    }

    /**
     * A reader without a connected phone types one on the SMS page, goes on to the phone confirmation and comes back:
     * the typed phone is still there and can still be changed (the page was built anew, with new page fragments).
     */
    @Test
    fun smsPagesTypedPhoneStaysEditableAfterThePhoneConfirmation() {
        val main = loginPages("second@example.com")
        val login = shown<MainLoginFragment>(main)
        login.findViewById<EditText>(R.id.input_phone).setText("0501112222")
        PurchaseUi.settle()
        MainScreenJobsTest.tap(login.findViewById(R.id.button_next))
        shown<PhoneConfirmationFragment>(main)
        main.onBackPressedDispatcher.onBackPressed()
        val phone = PurchaseUi.waitFor("the SMS page again") { shown<MainLoginFragment>(main).findViewById<EditText>(R.id.input_phone)?.takeIf { it.isShown } }
        assertEquals("0501112222", phone.text.toString())
        assertTrue(phone.isEnabled)
    }

    /** The running app's menu login icon tapped, mail typed on the e-mail step and its next button tapped. */
    private fun loginPages(mail: String): NewMainActivity {
        val main = DeepLinkTest.runningApp().get()
        MainScreenJobsTest.tap(PurchaseUi.waitFor("the menu's login icon") { main.findViewById<View>(R.id.header_icon)?.takeIf { it.isShown } })
        val step = shown<PreLoginFragment>(main)
        step.findViewById<EditText>(R.id.input_email).setText(mail)
        PurchaseUi.settle()
        MainScreenJobsTest.tap(step.findViewById(R.id.button_next))
        return main
    }

    /** The login pages for mail, and their next button tapped. */
    private fun menuLogin(mail: String): NewMainActivity {
        val main = loginPages(mail)
        MainScreenJobsTest.tap(shown<MainLoginFragment>(main).findViewById(R.id.button_next))
        return main
    }

    private inline fun <reified T : Fragment> shown(main: NewMainActivity): View = PurchaseUi.waitFor(T::class.java.simpleName) {
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
            ?.firstOrNull { it is T }?.view?.takeIf { it.isShown }
    }

    companion object {
        fun newInstall() {
            Preferences.getInstance().sharedPreferences.edit().clear().commit()
            UserPreferences.getInstance().sharedPreferences.edit().clear().commit()
            runBlocking { NewPreferencesManager(RuntimeEnvironment.getApplication()).onLogout() } // its store outlives the test too
        }

        /** Types text into the Compose text field under root whose label or text holds label, then (if done) the keyboard's Done. */
        fun type(root: View, label: String, text: String, done: Boolean = true) {
            val node = PurchaseUi.waitFor("field $label in " + PurchaseUi.text(root)) { field(root, label) }
            node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            PurchaseUi.settle()
            if (!done) return
            node.config.getOrNull(SemanticsActions.OnImeAction)?.action?.invoke()
            PurchaseUi.settle()
        }

        private fun field(v: View, label: String): SemanticsNode? {
            if (v is RootForTest) field(v.semanticsOwner.rootSemanticsNode, label)?.let { return it }
            if (v is ViewGroup) for (i in 0 until v.childCount) field(v.getChildAt(i), label)?.let { return it }
            return null
        }

        private fun field(node: SemanticsNode, label: String): SemanticsNode? {
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty()
            if (node.config.getOrNull(SemanticsActions.SetText) != null && texts.any { it.text.contains(label) }) return node
            return node.children.firstNotNullOfOrNull { field(it, label) }
        }
    }
}
