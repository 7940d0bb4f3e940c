package com.renvevik.activities

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.renvevik.controller.UserPreferences
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * What the purchase screens' tests do as a user: wait for a screen, tap a view or a Compose button
 * with a finger (down and up dispatched through the window), and see what reached billing.
 */
internal object PurchaseUi {
    fun settle() = HomeScreenTest.settle()

    /** Settles the looper until [find] gives something; fails naming [what] if it never does. */
    fun <T : Any> waitFor(what: String, find: () -> T?): T {
        repeat(400) {
            find()?.let { return it }
            settle()
        }
        throw AssertionError("never came: $what")
    }

    /** The text shown under v: views' texts and Compose nodes' texts. */
    fun text(v: View): String = HomeScreenTest.text(v)

    /** The intent with which the app starts screen, once it does (other screens it starts meanwhile are passed over). */
    fun started(screen: Class<*>): Intent = waitFor(screen.simpleName) {
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .firstOrNull { it.component?.className == screen.name }
    }

    /** A tap at the centre of the view. */
    fun tap(view: View) {
        val at = IntArray(2)
        view.getLocationInWindow(at)
        touch(view.rootView, at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    /** A tap on the Compose element under root that shows text and takes a click. */
    fun tap(root: View, text: String) = tap(root, text, button(text))

    /** A tap dp to the left of the text of the Compose element under root that shows text, level with its centre: in its margin. */
    fun tapBeside(root: View, text: String, dp: Float) {
        val (owner, node) = waitFor(text) { clickable(root) { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } } }
        val layout = mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()
        val at = IntArray(2)
        owner.getLocationInWindow(at)
        val centre = node.boundsInRoot.center
        touch(owner.rootView, at[0] + centre.x - layout.size.width / 2f - dp * owner.resources.displayMetrics.density, at[1] + centre.y)
    }

    /** Whether the Compose button under root that shows text is enabled. */
    fun enabled(root: View, text: String) = waitFor(text) { clickable(root, button(text)) }.second.config.getOrNull(SemanticsProperties.Disabled) == null

    private fun button(text: String): (SemanticsNode) -> Boolean = { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    }

    /** A tap on the first Compose checkbox under root. */
    fun tapCheckbox(root: View) = tap(root, "a checkbox") { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

    fun tap(root: View, what: String, match: (SemanticsNode) -> Boolean) {
        val (owner, node) = waitFor(what) { clickable(root, match) }
        val at = IntArray(2)
        owner.getLocationInWindow(at)
        val centre = node.boundsInRoot.center
        touch(owner.rootView, at[0] + centre.x, at[1] + centre.y)
    }

    private fun touch(root: View, x: Float, y: Float) {
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, down + if (action == MotionEvent.ACTION_UP) 50 else 0, action, x, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            settle()
        }
    }

    private fun clickable(v: View, match: (SemanticsNode) -> Boolean): Pair<View, SemanticsNode>? {
        if (v is RootForTest) clickable(v.semanticsOwner.rootSemanticsNode, match)?.let { return v to it }
        if (v is ViewGroup) for (i in 0 until v.childCount) clickable(v.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun clickable(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        node.takeIf(match) ?: node.children.firstNotNullOfOrNull { clickable(it, match) }

    /** Play billing was asked for a purchase through the app's BillingClientObserver (it is not ready here). */
    fun observerAskedBilling(): Boolean = ShadowLog.getLogsForTag("com.renvevik.controller.BillingClientObserver")
        .any { it.msg == "launchBillingFlow: BillingClient is not ready" }

    /** The product CommonUtils.startPurchase was last asked to buy. */
    fun productAsked(): String? = UserPreferences.getInstance().getStringValue("productPurchased")

    /** Nothing was bought: no subscription and no Google purchase token. */
    fun unpaid(): Boolean = !UserPreferences.getInstance().hasSubscription() && !UserPreferences.getInstance().isGoogleLoggedIn()
}
