package com.renvevik.fragments

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import com.renvevik.activities.PurchaseUi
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
        assertEquals("Video 3\n", PurchaseUi.text(activity.window.decorView))
    }

    /** A list given while the feed is shown is the one whose articles a swipe's impression names. */
    @Test
    fun afterTheListChangesASwipeReportsTheNewListsArticle() {
        val reported = ArrayList<String>()
        // The impression reads the article's page position; the reading is what shows which one it named.
        fun videos(name: String) = ArrayList<Article>((0..2).map { i ->
            object : Article() { override fun getPagePosition(): String? = null.also { reported += title } }.apply { id = "$name.$i"; title = "$name $i" }
        })
        val articles = mutableStateOf(videos("Old"))
        val viewModel = MySectionViewModel()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { VideoFeedScreen(activity, articles.value, ArrayList(), 0, "", {}, viewModel) }
        shadowOf(Looper.getMainLooper()).idle()
        articles.value = videos("New")
        shadowOf(Looper.getMainLooper()).idle()
        swipeUp(activity.window.decorView)
        assertEquals("New 1", reported.last())
        assertEquals("New 1\n", PurchaseUi.text(activity.window.decorView))
    }

    /** A finger's swipe from the bottom of the view to its top. */
    private fun swipeUp(view: View) {
        val down = SystemClock.uptimeMillis()
        for (i in 0..10) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(down, down + i * 10L, action, view.width / 2f, view.height * (0.8f - 0.06f * i), 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        repeat(40) { PurchaseUi.settle() }
    }
}
