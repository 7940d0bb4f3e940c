/*
 * Wraps one of several fixed actions as a no-argument function, with variant choosing the action
 * and the type that target is cast to. Variants 0 and 2 navigate up from a compose view or a video
 * feed fragment. Variant 1 sends the limited-offer analytics event and then starts the purchase.
 * Any other value returns the result of a call on target cast to PagerState; the other variants
 * return Unit.
 */
package com.renvevik.fragments

import android.util.Log
import androidx.compose.ui.platform.ComposeView
import com.renvevik.controller.PreferencesManager
import com.renvevik.objects.BiData
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.CommonUtils

class ComposeAction(val target: Any, val variant: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (variant) {
        0 -> { // Navigation action of the compose view
            // The caller must pass a ComposeView for variant 0, because this cast is not guarded.
            val composeView = target as ComposeView
            androidx.navigation.Navigation.findNavController(composeView).navigateUp()
        }
        1 -> { // actionLimitedOfferButton in SectionPageFragmentCompose
            val fragment = target as com.renvevik.fragments.SectionPageFragmentCompose
            val typeFinance = object : com.google.gson.reflect.TypeToken<BiData>() {}
            try {
                // A Gson TypeToken is used so the stored object is read back as BiData; if it
                // comes back null, the safe calls pass null for both payloads.
                val biData = PreferencesManager.getInstance().getObject("homepageLimitOfferBiData", typeFinance.type) as BiData?
                HtzAppUtils.sendBiEvent(biData?.bidataJson, biData?.bidataAction1Json, null, false, null, null)
            } catch (e: Exception) { }
            
            // This has its own try, so a failure while reading or sending the analytics data above
            // never stops the purchase.
            try {
                CommonUtils.purchase(fragment.limitedOfferProduct, fragment.requireActivity() as H5.s_2)
            } catch (e: Exception) {
                Log.e("purchase", "Failed to purchase")
            }
        }
        2 -> { // Navigation in VideoFeedFragment
            androidx.navigation.fragment.NavHostFragment.findNavController(target as VideoFeedFragment).navigateUp()
        }
        else -> {
            val fragment = target as androidx.compose.foundation.pager.PagerState
            return fragment.j()
        }
        }
        return kotlin.Unit
    }
}
