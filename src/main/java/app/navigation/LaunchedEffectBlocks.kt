package app.navigation

import com.renvevik.analytics.AnalyticsHub

/**
 * Start effects of the For Me screens, run once when the screen enters composition (handed to
 * LaunchedEffect as its block: invoked with the coroutine scope and a continuation, and done
 * without suspending). Kind 2, the interests settings screen, reports its impression, named as
 * the welcome pages name theirs ("my interests welcome - tags"). [continuation] is unused.
 */
class LaunchedEffectBlocks(@JvmField val kind: Int, private val continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        when (kind) {
            2 -> try {
                AnalyticsHub.getInstance()?.impression(
                    feature = "My Obradex",
                    campaignName = "my interests - manage",
                    featureType = "Content",
                    pageType = AnalyticsHub.PageType.SECTION
                )
            } catch (e: Exception) {
            }
        }
        return Unit
    }
}
