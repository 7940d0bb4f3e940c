package com.renvevik.activities

import com.renvevik.controller.UserPreferences
import com.renvevik.data.TestServer
import com.renvevik.objects.BreakingNews
import com.renvevik.services.BreakingNewsService
import com.jalrevel.obradex.R
import com.renvevik.util.NavUtil.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A cold start asks for the breaking-news service (LaunchActivity's Remote Config says it is on);
 * the service polls the server and keeps its newest item, created inside the one-hour window. The
 * main screen's poll (DispatchRunnable kind 9) shows it in the strip; a tap opens its article.
 */
@RunWith(RobolectricTestRunner::class)
class BreakingNewsTest {

    @Test
    fun theServersNewestItemShowsInTheMainScreensStripAndATapOpensIt() {
        TestServer.baseUrl
        LaunchActivity.isAppAlreadyRunning = false
        val next = HomeScreenTest.launchToMainScreen()
        val app = RuntimeEnvironment.getApplication()
        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
        val start = started.single { it.component?.className == BreakingNewsService::class.java.name }

        // Android creates the service the launch asked for.
        Robolectric.buildService(BreakingNewsService::class.java, start).create()
        var news: BreakingNews? = null
        for (i in 0 until 400) {
            news = UserPreferences.getInstance().getObject("breakingNewsObject", BreakingNews::class.java) as BreakingNews?
            if (news != null) break
            HomeScreenTest.settle()
        }
        assertEquals("Storm warning issued for the coast", news!!.title)
        assertEquals("1.1002", news.articleId)
        assertTrue(System.currentTimeMillis() - news.creationDateTime!! < 3_600_000L)

        val main = Robolectric.buildActivity(NewMainActivity::class.java, next).setup().get()
        val strip = "Weather \u2022 Storm warning issued for the coast "
        PurchaseUi.waitFor("the strip") { PurchaseUi.text(main.window.decorView).takeIf { it.contains(strip) } }
        PurchaseUi.tap(main.window.decorView, strip)
        val nav = main.findNavController()
        assertEquals(R.id.articlePagerFragment, nav.currentDestination!!.id)
        assertEquals(news.url, (nav.currentBackStackEntry!!.arguments as android.os.Bundle).getString("pushId"))
        assertFalse(PurchaseUi.text(main.window.decorView).contains(strip))
    }
}
