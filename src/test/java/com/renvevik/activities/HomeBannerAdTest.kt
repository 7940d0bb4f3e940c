package com.renvevik.activities

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.jalrevel.obradex.R
import com.renvevik.data.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * On the home screen the bottom menu asks the ad SDK for its banner (the home page's ad unit, a
 * standard banner); the SDK has no ad to give, and the menu shows none.
 */
@RunWith(RobolectricTestRunner::class)
class HomeBannerAdTest {

    @Test
    fun theHomeScreensBottomBannerIsRequestedWithItsAdUnitAndSize() {
        TestServer.baseUrl
        LaunchActivity.isAppAlreadyRunning = false
        val main = Robolectric.buildActivity(NewMainActivity::class.java, HomeScreenTest.launchToMainScreen()).setup().get()
        var banner: AdManagerAdView? = null
        for (i in 0 until 400) {
            banner = main.findViewById(R.id.bottom_dfp)
            if (banner?.adListener != null) break
            HomeScreenTest.settle()
        }
        assertNotNull("the menu asked for the banner", banner!!.adListener)
        for (i in 0 until 40) HomeScreenTest.settle()
        assertEquals(main.getString(R.string.dfp_hp_bottom_strip_id), banner.adUnitId)
        assertEquals(AdSize.BANNER, banner.adSize)
        // The load reached the SDK: MenuFragment logs no failed request.
        val errors = ShadowLog.getLogsForTag("com.renvevik.fragments.MenuFragment")
        assertTrue(errors.joinToString { it.msg ?: "" }, errors.isEmpty())
    }
}
