/*
 * Builds ClosedArticleActivity straight from a hand-made intent, with no launch path, and reads
 * its views after setup and visible. It then clicks login and checks the intent Robolectric
 * records, without running the next screen.
 */
package com.renvevik.activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.jalrevel.obradex.R
import com.renvevik.data.TestServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * ClosedArticleActivity shows a locked article's teaser from its extras (here the local server's
 * premium article 1.2001): title, first paragraph, where it was opened from, and the buy button
 * its state asks for; the login button opens the settings screen's login form.
 */
@RunWith(RobolectricTestRunner::class)
class ClosedArticleActivityTest {

    @Test
    fun showsTheLockedTeaserAndOpensLogin() {
        // Touched for its effect on TestServer before any activity exists; the canonical link
        // below reuses the same value.
        TestServer.baseUrl
        // The buy and call button checks below hold for closedArticleState 1 as set here.
        val intent = Intent(RuntimeEnvironment.getApplication(), ClosedArticleActivity::class.java)
            .putExtra("title", "Central bank holds interest rate steady")
            .putExtra("firstParagraph", "The central bank left its key rate unchanged at 4 percent.")
            .putExtra("from", "Economy")
            .putExtra("canonicalLink", TestServer.baseUrl + "/economy/1.2001")
            .putExtra("closedArticleState", 1)
        // visible() attaches the window, so the click and visibility checks run against attached
        // views.
        val activity = Robolectric.buildActivity(ClosedArticleActivity::class.java, intent).setup().visible().get()

        assertEquals("Central bank holds interest rate steady", activity.findViewById<TextView>(R.id.closed_article_title).text.toString())
        assertEquals("The central bank left its key rate unchanged at 4 percent.", activity.findViewById<TextView>(R.id.closed_article_first_paragraph).text.toString())
        assertEquals("Economy", activity.findViewById<TextView>(R.id.from).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.buy_button).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.call_button).visibility)

        activity.findViewById<View>(R.id.login_button).performClick()
        // The oldest recorded start; null if the click started nothing, which makes the next line
        // throw.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, next.component!!.className)
        // The login screen is named by a class-name string, so renaming LoginFragment fails only
        // here, at runtime.
        assertEquals("com.renvevik.fragments.settings.LoginFragment", next.getStringExtra("loadFragmentClassName"))
    }
}
