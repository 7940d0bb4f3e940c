/*
 * Turns a result delivered to a fragment into the update that fragment expects, with variant
 * choosing both the fragment cast and the result cast. A login with a user makes the agent screen
 * recheck access in its lifecycle scope. Section data either refreshes the finance article list or
 * builds the For Me teaser data together with its ad views. Interest responses are posted to the
 * state of the two interest screens. Any other variant opens a finance data screen for a tapped
 * asset. In variants 0 to 4, a null result, or a result missing the field that branch needs,
 * leaves the fragment untouched.
 */
package com.renvevik.fragments

import app.navigation.PopupArticleHelper
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.renvevik.data.model.InterestActionResponse
import com.renvevik.data.remote.SectionData
import com.renvevik.util.SectionListUtils
import com.renvevik.util.SectionArticleUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FragmentResultLambda(val fragment: androidx.fragment.app.Fragment, val variant: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when(variant) {
        0 -> { // AgentMainFragment - Login result
            // The cast is nullable, so a null result or a login without a user skips the access
            // check without throwing.
            val login = result as com.renvevik.objects.Login?
            if (login?.user != null) {
                val fragment = this.fragment as com.renvevik.fragments.AgentMainFragment
                // checkAgentsAccess runs in a coroutine tied to the fragment's lifecycle, so the
                // coroutine is cancelled if the fragment is destroyed first.
                fragment.lifecycleScope.launch(
                    block = { fragment.checkAgentsAccess() }
                )
            }
        }
        1 -> { // FinanceDataFragment
            val sectionData = result as SectionData?
            if (sectionData?.main != null) {
                val fragment = this.fragment as com.renvevik.fragments.FinanceDataFragment
                fragment.articlesList = sectionData.main
                val swipeRefreshLayout = fragment.swipeRefreshLayout
                // Stops the refresh indicator once new articles arrive; when there is no layout,
                // the safe call skips this step.
                swipeRefreshLayout?.setRefreshing(false)
                // update runs after articlesList is set, so the redraw sees the new list.
                fragment.update()
            }
        }
        2 -> { // ForMeComposeFragment
            val sectionData = result as SectionData?
            if (sectionData == null) return
            
            val fragment = this.fragment as com.renvevik.fragments.ForMeComposeFragment
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the result arrives, and the rest of the branch does not run.
            val activity = fragment.requireActivity()
            
            if (sectionData.main != null) {
                val mainArticleList = sectionData.main
                
                SectionArticleUtils.prepareSectionArticles(fragment, mainArticleList, false, null)
                // The filtered list feeds both the ad loading and the teaser data, while
                // sectionListItems is built from the unfiltered main list.
                val allArticlesList = SectionListUtils.filterArticlesLists(mainArticleList)
                val sectionListItems = SectionListUtils.buildSectionListItems(sectionData.main)
                
                // Both maps start empty and are filled by PopupArticleHelper.loadAdViews (banner views in adViewsMap,
                // native ad units in nativeAdsViewsMap). They are then handed on with the teasers.
                val nativeAdsViewsMap = HashMap<String, Any>()
                val adViewsMap = HashMap<String, com.google.android.gms.ads.admanager.AdManagerAdView>()
                
                PopupArticleHelper.loadAdViews(activity, allArticlesList, adViewsMap, nativeAdsViewsMap, "https://www.news.example/for-me?_app=true")
                
                val forMeSectionTeasersData = com.renvevik.objects.ForMeSectionTeasersData(
                    sectionListItems,
                    allArticlesList,
                    adViewsMap = adViewsMap,
                    nativeAdsViewsMap = nativeAdsViewsMap as HashMap<String, com.renvevik.objects.AdUnit>
                )
                // The lists and both ad maps are published as one value, so observers receive them
                // together in a single update.
                fragment.liveDataResult.value = forMeSectionTeasersData
            }
        }
        3 -> { // ForMeInterestsComposeFragment
            val interestActionResponse = result as InterestActionResponse?
            if (interestActionResponse != null) {
                val fragment = this.fragment as com.renvevik.fragments.ForMeInterestsComposeFragment
                fragment.interestResponse.value = interestActionResponse
            }
        }
        // This branch handles the response exactly like variant 3; only the fragment type cast
        // differs.
        4 -> { // ForMeStartComposeFragment
            val interestActionResponse = result as com.renvevik.data.model.InterestActionResponse?
            if (interestActionResponse != null) {
                val fragment = this.fragment as com.renvevik.fragments.ForMeStartComposeFragment
                fragment.interestResponse.value = interestActionResponse
            }
        }
        else -> { // SectionPageFragmentCompose - finance asset result
            // Unlike the other branches, this cast is non-null, so a null result throws here
            // before the try is entered.
            val asset = result as com.renvevik.objects.finance.FinanceAsset
            val composeFragment = this.fragment as com.renvevik.fragments.SectionPageFragmentCompose
            // Failures while reading strings or opening the screen are caught and ignored, so the
            // tap simply has no effect.
            try {
                // Each asset type chooses only the screen title; the finance-objects array, the
                // feed URL resource and the asset id passed on are the same for all types. A type
                // not listed here opens nothing.
                when (asset.type) {
                    "crypto" -> {
                        val assetTitle = composeFragment.requireContext().getString(com.jalrevel.obradex.R.string.app_name_screen_crypto)
                        composeFragment.openFinanceDataFragment(assetTitle, com.jalrevel.obradex.R.array.fin_objects_finance_main, com.jalrevel.obradex.R.string.feedUrl_finance, asset.id, null)
                    }
                    "options" -> {
                        val assetTitle = composeFragment.requireContext().getString(com.jalrevel.obradex.R.string.app_name_screen_options)
                        composeFragment.openFinanceDataFragment(assetTitle, com.jalrevel.obradex.R.array.fin_objects_finance_main, com.jalrevel.obradex.R.string.feedUrl_finance, asset.id, null)
                    }
                    "stocks" -> {
                        val assetTitle = composeFragment.requireContext().getString(com.jalrevel.obradex.R.string.app_name_screen_stocks)
                        composeFragment.openFinanceDataFragment(assetTitle, com.jalrevel.obradex.R.array.fin_objects_finance_main, com.jalrevel.obradex.R.string.feedUrl_finance, asset.id, null)
                    }
                    "etf" -> {
                        val assetTitle = composeFragment.requireContext().getString(com.jalrevel.obradex.R.string.app_name_screen_etf)
                        composeFragment.openFinanceDataFragment(assetTitle, com.jalrevel.obradex.R.array.fin_objects_finance_main, com.jalrevel.obradex.R.string.feedUrl_finance, asset.id, null)
                    }
                    "mtf" -> {
                        val assetTitle = composeFragment.requireContext().getString(com.jalrevel.obradex.R.string.app_name_screen_mtf)
                        composeFragment.openFinanceDataFragment(assetTitle, com.jalrevel.obradex.R.array.fin_objects_finance_main, com.jalrevel.obradex.R.string.feedUrl_finance, asset.id, null)
                    }
                    "bonds" -> {
                        val assetTitle = composeFragment.requireContext().getString(com.jalrevel.obradex.R.string.app_name_screen_bond)
                        composeFragment.openFinanceDataFragment(assetTitle, com.jalrevel.obradex.R.array.fin_objects_finance_main, com.jalrevel.obradex.R.string.feedUrl_finance, asset.id, null)
                    }
                    "stock" -> {
                        asset.let {
                            if (it.subType.equals(composeFragment.requireContext().getString(com.jalrevel.obradex.R.string.financenerds_subtype_calendar), false)) {
                                val assetTitle = composeFragment.requireContext().getString(com.jalrevel.obradex.R.string.app_name_screen_stocks)
                                composeFragment.openFinanceDataFragment(assetTitle, com.jalrevel.obradex.R.array.fin_objects_finance_main, com.jalrevel.obradex.R.string.feedUrl_finance, it.id, null)
                            } else {
                                val assetTitle = composeFragment.requireContext().getString(com.jalrevel.obradex.R.string.app_name_screen_stocks)
                                composeFragment.openFinanceDataFragment(assetTitle, com.jalrevel.obradex.R.array.fin_objects_finance_main, com.jalrevel.obradex.R.string.feedUrl_finance, it.id, null)
                            }
                        }
                    }
                    "indices" -> {
                        asset.let {
                            if (it.subType.equals(composeFragment.requireContext().getString(com.jalrevel.obradex.R.string.financenerds_subtype_indicators), false)) {
                                val assetTitle = composeFragment.requireContext().getString(com.jalrevel.obradex.R.string.app_name_screen_indices)
                                composeFragment.openFinanceDataFragment(assetTitle, com.jalrevel.obradex.R.array.fin_objects_finance_main, com.jalrevel.obradex.R.string.feedUrl_finance, it.id, null)
                            } else {
                                val assetTitle = composeFragment.requireContext().getString(com.jalrevel.obradex.R.string.app_name_screen_indices)
                                composeFragment.openFinanceDataFragment(assetTitle, com.jalrevel.obradex.R.array.fin_objects_finance_main, com.jalrevel.obradex.R.string.feedUrl_finance, it.id, null)
                            }
                        }
                    }
                    "exchange" -> {
                        // Exchange assets reuse the crypto screen title.
                        val assetTitle = composeFragment.requireContext().getString(com.jalrevel.obradex.R.string.app_name_screen_crypto)
                        composeFragment.openFinanceDataFragment(assetTitle, com.jalrevel.obradex.R.array.fin_objects_finance_main, com.jalrevel.obradex.R.string.feedUrl_finance, asset.id, null)
                    }
                }
            } catch (e: Exception) { }
        }
        }
    }
}
