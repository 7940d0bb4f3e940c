/*
 * Responds to screenshots taken in NewMainActivity by possibly offering a gift sheet for the
 * article on screen. It checks a preference switch first. It then reads a frequency from the
 * stored giftScreenshotScreen JSON, chosen by subscriber status, and goes on only when
 * runningTimes is a multiple of it. The article comes from the ArticlePagerFragment at its current
 * position and is stored in AppState. The sheet is not shown again while one with the same tag is
 * visible.
 */
package com.renvevik.activities

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import com.renvevik.controller.AppState
import com.renvevik.controller.UserPreferences
import com.renvevik.fragments.GiftBottomSheet
import com.renvevik.fragments.ArticlePagerFragment
import com.renvevik.objects.Article
import com.renvevik.util.CommonUtils

/**
 * ScreenCaptureCallback exists only from API 34; the activity must register this instance for
 * onScreenCaptured to be called.
 */
@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
class NewMainScreenCaptureCallback(private val activity: NewMainActivity) : Activity.ScreenCaptureCallback {
    override fun onScreenCaptured() {
        if (!UserPreferences.getInstance().preferences.getBoolean("giftScreenshotScreenIsActive", false)) {
            return
        }

        // Defaults to 1, which passes every screenshot. Unparsable JSON or a non-numeric value
        // throws inside the try and leaves the value at 1.
        var giftScreenshotScreenFrequency = 1
        try {
            val giftScreenshotScreenMap = CommonUtils.parseJsonToMap(
                UserPreferences.getInstance().preferences.getString("giftScreenshotScreen", "{}")
            )!!
            val isSubscriber = UserPreferences.getInstance().hasAccess()
            if (isSubscriber) {
                if (giftScreenshotScreenMap.containsKey("subsFrequency")) {
                    giftScreenshotScreenFrequency = giftScreenshotScreenMap["subsFrequency"]?.toInt() ?: giftScreenshotScreenFrequency
                }
            } else {
                if (giftScreenshotScreenMap.containsKey("nonsubsFrequency")) {
                    giftScreenshotScreenFrequency = giftScreenshotScreenMap["nonsubsFrequency"]?.toInt() ?: giftScreenshotScreenFrequency
                }
            }
        } catch (e: Exception) {}

        // A stored frequency of 0 turns the sheet off and avoids a modulo by zero.
        if (giftScreenshotScreenFrequency == 0) {
            return
        }

        // A missing count reads as -1, and -1 % 1 is 0, so it still passes when the frequency is
        // 1.
        val runningTimes = UserPreferences.getInstance().preferences.getInt("runningTimes", -1)

        // With a frequency of 3, a runningTimes of 6 goes on to the sheet and 7 returns here.
        if (runningTimes % giftScreenshotScreenFrequency != 0) {
            return
        }

        // The pager is looked for two levels down, as the first child of the primary navigation
        // fragment. Any other fragment, a null list or an out-of-range position leaves article
        // null, and nothing is shown.
        val currentNavFragment = activity.supportFragmentManager.primaryNavigationFragment
        val containerFragment: Fragment? = currentNavFragment?.childFragmentManager?.fragments?.firstOrNull()

        var article: Article? = null
        if (containerFragment is ArticlePagerFragment) {
            try {
                article = containerFragment.articles!![containerFragment.currentPosition].toLegacyArticle()
            } catch (ignored: Exception) {
            }
        }
        if (article == null) {
            return
        }

        // The article is placed in AppState.instance before the sheet is created.
        AppState.instance.articleToShow = article
        val manager = activity.supportFragmentManager
        val tag = GiftBottomSheet.TAG
        val fragment = manager.findFragmentByTag(tag)
        if (fragment == null || !fragment.isVisible) {
            val bottomSheet = GiftBottomSheet.newInstance(article.id, article.link, GiftBottomSheet.BottomSheetType.SCREENSHOT, "Article")
            bottomSheet.show(activity.supportFragmentManager, tag)
        }
    }
}
