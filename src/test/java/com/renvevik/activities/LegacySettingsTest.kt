/*
 * Drives the legacy SettingsActivity by touch against the local test server, logging in,
 * registering and changing the font size. Each test opens the settings list with a plain intent
 * and taps a row. The page then opens inside that same activity, so row hands back the activity it
 * was given. fill types into EditTexts and settles the main looper, and dialog polls the most
 * recently shown AlertDialog until its text holds the expected title. Setup and teardown both wipe
 * the stored preferences, so every test starts logged out.
 */
package com.renvevik.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import com.jalrevel.obradex.R
import com.renvevik.data.TestServer
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The legacy SettingsActivity as the drawer's settings button opens it: its login and register
 * forms on the local server's users (NewSsoUtil through MainController's queue), and its font size
 * page, by touch.
 */
@RunWith(RobolectricTestRunner::class)
class LegacySettingsTest {
    @Before
    fun server() {
        // Read only for its side effect on the shared test server; the value is discarded.
        TestServer.baseUrl
        // The preference singletons outlive a test in this process, so a login from an earlier
        // test would otherwise carry over.
        LoginScreensTest.newInstall()
    }

    @After
    fun reset() = LoginScreensTest.newInstall()

    @Test
    fun loginLogsTheReaderInAndTheListOffersLogout() {
        val settings = row(open(), R.id.login)
        fill(settings, R.id.email_input to "reader@example.com", R.id.password_input to "reader-pass-1")
        MainScreenJobsTest.tap(settings.findViewById(R.id.login_button))
        val welcome = dialog("Rina Reader")
        assertTrue(PurchaseUi.text(welcome.window!!.decorView).contains("You are logged in."))
        MainScreenJobsTest.tap(welcome.getButton(AlertDialog.BUTTON_NEGATIVE))
        // The welcome dialog's negative button closes the whole settings activity, not only the
        // dialog.
        assertTrue(settings.isFinishing)

        // A second SettingsActivity reads the login the first one stored, so its list swaps the
        // login row for logout and shows the account's e-mail.
        val list = open()
        assertTrue(list.findViewById<View>(R.id.logout).isShown)
        assertFalse(list.findViewById<View>(R.id.login).isShown)
        assertTrue(PurchaseUi.text(list.window.decorView).contains("reader@example.com"))
        MainScreenJobsTest.tap(list.findViewById(R.id.logout))
        MainScreenJobsTest.tap(dialog("Do you want to log out?").getButton(AlertDialog.BUTTON_POSITIVE))
        // Logout updates the list in place, so the test polls until the login row is shown again
        // instead of opening a new activity.
        PurchaseUi.waitFor("the login row again") { list.findViewById<View>(R.id.login).takeIf { it.isShown } }
    }

    @Test
    fun aWrongPasswordShowsTheServersError() {
        val settings = row(open(), R.id.login)
        fill(settings, R.id.email_input to "reader@example.com", R.id.password_input to "wrong-pass")
        MainScreenJobsTest.tap(settings.findViewById(R.id.login_button))
        assertTrue(PurchaseUi.text(dialog("Error").window!!.decorView).contains("The email or password is incorrect"))
        // After a rejected login the page stays open for another try.
        assertFalse(settings.isFinishing)
    }

    /** An e-mail already registered gets the server's error; a new one is registered and welcomed. */
    @Test
    fun registerShowsTheServersErrorThenRegistersANewReader() {
        val settings = row(open(), R.id.register)
        fill(settings, R.id.firstName_input to "Lea", R.id.lastName_input to "Legacy", R.id.email_input to "reader@example.com",
            R.id.password_input to "lea-pass-1", R.id.repeatPassword_input to "lea-pass-1")
        MainScreenJobsTest.tap(settings.findViewById(R.id.register_button))
        val error = dialog("Error")
        assertTrue(PurchaseUi.text(error.window!!.decorView).contains("This email is already registered"))
        // The neutral button only dismisses the error, and the form keeps its typed fields, so the
        // next fill changes just the e-mail.
        MainScreenJobsTest.tap(error.getButton(AlertDialog.BUTTON_NEUTRAL))

        fill(settings, R.id.email_input to "lea.legacy@example.com")
        MainScreenJobsTest.tap(settings.findViewById(R.id.register_button))
        assertTrue(PurchaseUi.text(dialog("Lea Legacy").window!!.decorView).contains("You are registered."))
    }

    /** A reader who leaves the register page before the server answers: the later network error closes nothing. */
    @Test
    fun aNetworkErrorAfterLeavingRegisterLeavesTheSettingsList() {
        val settings = row(open(), R.id.register)
        fill(settings, R.id.firstName_input to "Lea", R.id.lastName_input to "Later", R.id.email_input to "lea.later@example.com",
            R.id.password_input to "lea-pass-1", R.id.repeatPassword_input to "lea-pass-1")
        // Saved here so the finally block can point requests back at the real test server.
        val server = System.getProperty("obradex.server")
        // Port 0 lets the system choose a free port. Connections are queued but nothing is ever
        // read or written, so the request hangs.
        val silent = ServerSocket(0) // takes the call and never answers
        try {
            System.setProperty("obradex.server", "http://127.0.0.1:${silent.localPort}")
            MainScreenJobsTest.tap(settings.findViewById(R.id.register_button))
            // The reader leaves the register page while the request is still waiting.
            settings.onBackPressedDispatcher.onBackPressed()
            repeat(20) { PurchaseUi.settle() }
        } finally {
            System.setProperty("obradex.server", server)
            silent.close() // the connection drops: Volley's error comes now
        }
        // The error arrives with the list already showing. The checks below confirm it neither
        // finished the activity nor switched the page.
        PurchaseUi.waitFor("the register row") { settings.findViewById<View>(R.id.register).takeIf { it.isShown } }
        repeat(40) { PurchaseUi.settle() }
        assertFalse(settings.isFinishing)
        assertTrue(settings.findViewById<View>(R.id.register).isShown)
    }

    /** The slider's right end is the largest size; the page opened again shows the size chosen. */
    @Test
    fun fontSizeOpensAndKeepsTheChoice() {
        var page = row(open(), R.id.fontsize)
        assertTrue(PurchaseUi.text(page.window.decorView).contains("Drag to change the font size"))
        val slider = page.findViewById<SeekBar>(R.id.seekBar)
        // A fresh install (preferences cleared in setup) starts the slider at the middle.
        assertEquals(50, slider.progress)
        // A down then an up at the right edge, less one pixel, sets the SeekBar's progress from
        // the touch x, which here selects the maximum.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val now = SystemClock.uptimeMillis()
            slider.dispatchTouchEvent(MotionEvent.obtain(now, now, action, slider.width - 1f, slider.height / 2f, 0))
        }
        PurchaseUi.settle()
        page.onBackPressedDispatcher.onBackPressed()
        PurchaseUi.settle()

        // The page is opened again from the list in the same activity, so it must read the stored
        // choice, not a field left over in a view.
        page = row(page, R.id.fontsize)
        assertEquals(100, page.findViewById<SeekBar>(R.id.seekBar).progress)
        val sample = page.findViewById<TextView>(R.id.sample_text)
        // textSize is in pixels: 24 sp times scaledDensity. At a scaledDensity of 1 that expects
        // 24 px.
        assertEquals(24f * sample.resources.displayMetrics.scaledDensity, sample.textSize, 0.01f)
    }

    /** SettingsActivity as the drawer starts it (NavigationFragment: a plain intent). */
    private fun open(): SettingsActivity {
        val app = RuntimeEnvironment.getApplication()
        // setup runs the activity through create, start and resume, so the list is laid out and
        // tappable.
        return Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()
    }

    /** The list's row tapped: the page it opens. */
    private fun row(settings: SettingsActivity, id: Int): SettingsActivity {
        MainScreenJobsTest.tap(settings.findViewById(id))
        return settings
    }

    private fun fill(settings: SettingsActivity, vararg fields: Pair<Int, String>) {
        // setText bypasses the keyboard; the settle lets text watchers and posted work run before
        // the next tap.
        for ((id, value) in fields) settings.findViewById<EditText>(id).setText(value)
        PurchaseUi.settle()
    }

    /** The dialog showing title, once the server has answered. */
    private fun dialog(title: String): AlertDialog = PurchaseUi.waitFor("a dialog $title") {
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && PurchaseUi.text(it.window!!.decorView).contains(title) }
    }
}
