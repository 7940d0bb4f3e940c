/*
 * Handles clicks on the vendor list sheet of a PreferenceCenterFragment, choosing the behavior
 * from actionType. Type 0 logs an event and closes the list. Type 1 saves consent, logs two events
 * and closes the list. Any other type opens the purpose filter fragment.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.view.View
import com.lansano.otpublishers.headless.UI.BannerActionListener
import events.ConsentLogEvent
import livedata.requireLiveDataValue
import app.support.ConsentUiUtils.Companion.showFragmentNow

// Sheet action listeners
internal class SheetActionListener(
    private val fragment: PreferenceCenterFragment,
    private val actionType: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment) {
            when (actionType) {
                // Closes without saving. It logs the event, closes the vendor list and notifies
                // the parent sheet, which must be a BannerActionListener or the cast throws. It
                // then empties the primary filter map.
                0 -> {
                    otHelper.sendEvent(
                        ConsentLogEvent(13, 1),
                        eventListener
                    )
                    closeVendorList()
                    parentSheet?.let {
                        (it as BannerActionListener).onFragmentClosed(3)
                    }
                    (viewModel.primaryFilterMap.requireLiveDataValue() as MutableMap<*, *>).clear()
                }

                1 -> {
                    viewModel.let {
                        // Consent is saved only when sdk is not null, but both events are sent
                        // either way.
                        it.sdk?.saveConsent(
                            "VendorList - Confirm"
                        )

                        otHelper.sendEvent(
                            ConsentLogEvent(14, 1),
                            eventListener
                        )

                        otHelper.sendEvent(
                            ConsentLogEvent(17, 1).apply {
                                consentType = "VendorList - Confirm"
                            },
                            eventListener
                        )
                    }
                    closeVendorList()
                    // Same closing steps as type 0, but the parent sheet receives a different
                    // code.
                    parentSheet?.let {
                        (it as BannerActionListener).onFragmentClosed(1)
                    }
                    (viewModel.primaryFilterMap.requireLiveDataValue() as MutableMap<*, *>).clear()
                }

                else -> {
                    // The isAdded check stops a repeated click from showing the filter fragment
                    // again while it is attached. Its filter type is copied from the view model
                    // before it is shown.
                    if (!purposeListFragment.isAdded) {
                        purposeListFragment.filterType =
                            viewModel.currentFilterType.requireLiveDataValue()
                        showFragmentNow(
                            requireActivity(),
                            purposeListFragment,
                            "OT_VENDOR_FILTER"
                        )
                    }
                }
            }
        }
    }
}
