package com.renvevik.fragments

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renvevik.objects.Article
import com.renvevik.viewmodel.MySectionViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The video feed's pager, whose list puts an ad after every third video. */
@RunWith(RobolectricTestRunner::class)
class VideoFeedScreenTest {

    @Test
    fun theFeedOpensOnTheChosenArticlePastAnAd() {
        val articles = ArrayList((0..5).map { i -> Article().apply { id = "1.$i"; title = "Video $i" } })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { VideoFeedScreen(activity, articles, ArrayList(), 3, "", {}, MySectionViewModel()) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Video 3"), texts(activity.window.decorView))
    }

    private fun texts(view: View): List<String> = when {
        view is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
