package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.graphics.Color
import android.view.ViewGroup
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiProperty
import com.google.android.material.tabs.TabLayout

/**
 * onTabUnselected resets the background of the given tab to transparent, and onTabSelected tints it
 * with tintColor and shows that tab's content. tab.position is the child index in tabContainer.
 */
internal class TabSelectionHandler(
    private val fragment: PreferenceCenterFragment,
    private val dataModel: UiProperty,
    private val tintColor: Int,
    private val tabContainer: ViewGroup
) : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab) {
        // mutate() gives this tab its own drawable, so tinting it leaves other users of the
        // resource untouched. Without a context nothing is redrawn.
        fragment.context?.run {
            // reset tab selection background
            val background = getDrawable(R.drawable.ot_tab_selection_back)
                ?.mutate()
                ?.apply { setTint(Color.TRANSPARENT) }

            tabContainer.getChildAt(tab.position).background = background
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.context?.run {
            // update tab selection background
            getDrawable(R.drawable.ot_tab_selection_back)
                ?.mutate()
                ?.apply { setTint(tintColor) }
                .also { tabContainer.getChildAt(tab.position).background = it }
        }

        // This runs even without a context. A tab id outside 0 to 2 shows nothing.
        when (tab.id) {
            0 -> fragment.showFirstTab(dataModel)
            1 -> fragment.showSecondTab()
            2 -> fragment.showThirdTab(dataModel)
        }
    }
}
