package com.renvevik.fragments

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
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
}
