/*
 * Starts the app through LaunchActivity and polls until the stored limited-offer JSON contains a
 * price. It then opens LimitedOfferActivity with the extras an article's close passes. Texts are
 * checked by flattening the semantics tree of every Compose root in the window. The offer button's
 * click action is invoked directly, and the test checks the billing observer's log line, that no
 * subscription was recorded and that the activity stayed open.
 */
package com.renvevik.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renvevik.controller.UserPreferences
import com.renvevik.data.TestServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * The limited offer after a start of the app: LaunchActivity keeps the Remote Config offer
 * (limited_offer_in_article, from the local server's remote_config.json), LimitedOfferActivity
 * shows it over an article, and its button starts the Play purchase, which answers unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class LimitedOfferActivityTest {

    @Test
    fun showsTheRemoteConfigOfferAndItsButtonStartsAnUnpaidPurchase() {
        TestServer.baseUrl
        // The flag is static and may be left set by an earlier test in this process.
        LaunchActivity.isAppAlreadyRunning = false
        Robolectric.buildActivity(LaunchActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), LaunchActivity::class.java)).setup()
        // 400 rounds of about 25 ms give roughly ten seconds. If the value never arrives the loop
        // just ends, and the text checks below fail instead.
        for (i in 0 until 400) {
            if (UserPreferences.getInstance().getStringValue("limitedOfferInArticle")?.contains("price") == true) break
            settle()
        }

        val intent = Intent(RuntimeEnvironment.getApplication(), LimitedOfferActivity::class.java)
            .putExtra("fromCloseArticle", true).putExtra("articleId", "1001")
            .putExtra("articleUrl", "https://www.news.example/news/1001")
        val activity = Robolectric.buildActivity(LimitedOfferActivity::class.java, intent).setup().get()
        settle()
        // nodes walks the whole view tree, so Compose roots nested under ordinary views are found
        // too.
        val shown = ArrayList<SemanticsNode>().also { nodes(activity.window.decorView, it) }
        // Each node's Text property is a list of annotated strings; all of them are flattened into
        // one list of plain strings.
        val texts = shown.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        for (t in listOf("A limited offer for readers", "$1.99", "for the first month", "Get the offer")) {
            assertTrue(texts.toString(), texts.contains(t))
        }

        // Cleared so the billing check below sees only logs written after the click.
        ShadowLog.clear()
        // Requiring both a click action and the label avoids picking a plain text node that only
        // shows "Get the offer".
        val button = shown.firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Get the offer" }
        }
        assertNotNull(texts.toString(), button)
        // Calling the semantics action runs the click handler without dispatching any touch
        // events.
        button!!.config[SemanticsActions.OnClick].action!!.invoke()
        for (i in 0 until 40) settle()

        // The app's billing client was asked for the offer's product; Play billing is unavailable,
        // so nothing is bought: no subscription, and the offer stays open.
        assertTrue(ShadowLog.getLogsForTag("com.renvevik.controller.BillingClientObserver")
            .any { it.msg == "launchBillingFlow: BillingClient is not ready" })
        assertFalse(UserPreferences.getInstance().hasSubscription())
        assertFalse(activity.isFinishing)
    }

    private fun settle() {
        // The real sleep gives background threads time to finish; idleFor then advances the paused
        // main looper's clock by the same amount.
        Thread.sleep(25)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
    }

    private fun nodes(view: View, out: MutableList<SemanticsNode>) {
        // A view can be a Compose root and a ViewGroup at once, so both branches run rather than
        // one or the other.
        if (view is RootForTest) all(view.semanticsOwner.rootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) nodes(view.getChildAt(i), out)
    }

    private fun all(node: SemanticsNode, out: MutableList<SemanticsNode>) {
        // Pre-order: each parent comes before its children, in child order.
        out.add(node)
        node.children.forEach { all(it, out) }
    }
}
