package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.graphics.Color
import android.view.ViewGroup
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorItem
import f9.d_2
import f9.g_2

/**
 * a resets the background of the given tab to transparent, and c tints it with tintColor and shows
 * that tab's content. tab.c is the child index in tabContainer.
 */
internal class TabSelectionHandler(
    private val fragment: PreferenceCenterFragment,
    private val dataModel: VendorItem,
    private val tintColor: Int,
    private val tabContainer: ViewGroup
) : d_2 {
    override fun a(tab: g_2) {
        // mutate() gives this tab its own drawable, so tinting it leaves other users of the
        // resource untouched. Without a context nothing is redrawn.
        fragment.context?.run {
            // reset tab selection background
            val background = getDrawable(R.drawable.ot_tab_selection_back)
                ?.mutate()
                ?.apply { setTint(Color.TRANSPARENT) }

            tabContainer.getChildAt(tab.c).background = background
        }
    }

    override fun b(tab: g_2) {}

    override fun c(tab: g_2) {
        fragment.context?.run {
            // update tab selection background
            getDrawable(R.drawable.ot_tab_selection_back)
                ?.mutate()
                ?.apply { setTint(tintColor) }
                .also { tabContainer.getChildAt(tab.c).background = it }
        }

        // This runs even without a context. A tab.a outside 0 to 2 shows nothing.
        when (tab.a) {
            0 -> fragment.showFirstTab(dataModel)
            1 -> fragment.showSecondTab()
            2 -> fragment.showThirdTab(dataModel)
        }
    }
}
