/*
 * Renders the Splash composable in a bare ComponentActivity and searches its Compose semantics for
 * the app name, which must appear as text and as a content description. A second test checks that
 * FontUtil returns a typeface for the app's regular font resource. The two collect overloads work
 * as a pair: the first walks Android views and, at a Compose host, hands over to the second, which
 * walks that host's unmerged semantics nodes.
 */
package com.renvevik.activities

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalrevel.obradex.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The launch screen's composable and the font helper that LaunchActivity's error dialog uses.
 */
@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Test
    fun splashShowsTheAppNameAndIcon() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Splash() }
        // setContent composes through the main looper; idling it makes the semantics tree exist
        // before the walk.
        shadowOf(Looper.getMainLooper()).idle()

        val texts = ArrayList<String>()
        val descriptions = ArrayList<String>()
        collect(activity.window.decorView, texts, descriptions)

        val appName = activity.getString(R.string.app_name)
        assertTrue("texts: $texts", texts.contains(appName))
        // The name must be in both lists, once as visible text and once as a content description;
        // each failure message prints the list it searched.
        assertTrue("descriptions: $descriptions", descriptions.contains(appName))
    }

    @Test
    fun fontUtilLoadsTheAppFont() {
        val context = RuntimeEnvironment.getApplication()
        assertNotNull(FontUtil.getTypeface(context, R.font.app_font_regular))
    }

    private fun collect(view: View, texts: MutableList<String>, descriptions: MutableList<String>) {
        // Compose content is reached through the host's semantics owner rather than through child
        // views.
        if (view is RootForTest) {
            collect(view.semanticsOwner.unmergedRootSemanticsNode, texts, descriptions)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) collect(view.getChildAt(i), texts, descriptions)
        }
    }

    /**
     * Unmerged nodes keep each Text and ContentDescription on its own node, so a label merged into
     * a parent is still found. Text holds a list of annotated strings, hence the forEach over it.
     */
    private fun collect(node: SemanticsNode, texts: MutableList<String>, descriptions: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts.add(it.text) }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { descriptions.addAll(it) }
        node.children.forEach { collect(it, texts, descriptions) }
    }
}
