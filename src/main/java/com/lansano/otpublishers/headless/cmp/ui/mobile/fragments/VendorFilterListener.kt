/*
 * Passes vendor filter changes to the PreferenceCenterFragment's view model and refreshes the
 * vendor list. Clearing the search sets the query to empty. Applying a selection stores the map in
 * either the primary or the secondary filter slot, then updates the filter icon and its content
 * description.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import listeners.FilterListener
import livedata.requireLiveDataValue

/**
 * Listener for vendor filter action
 */
class VendorFilterListener(
    val fragment: PreferenceCenterFragment,
) : FilterListener {

    override fun clearSearchQuery() {
        with(fragment) {
            with(viewModel) {
                searchQuery = ""
                refreshVendorList()
            }
        }
    }

    // Handle filter selection change
    fun applySelection(selectedMap: HashMap<*, *>) {
        // Store the selected map in the vendor view model
        with(fragment) {
            with(viewModel) {
                // Only one of the two maps is replaced, and the other keeps its previous value.
                if (usesPrimaryFilter()) {
                    primaryFilterMap.value = selectedMap
                } else {
                    secondaryFilterMap.value = selectedMap
                }
                refreshVendorList()
            }

            // An empty selection counts as no filter, so the icon shows the unfiltered state.
            val isFilterOn = selectedMap.isNotEmpty()
            val vendorItem =
                viewModel.vendorListData.requireLiveDataValue()

            updateFilterIcon(isFilterOn, vendorItem)

            // Update content description
            val filterIconProperty =
                viewModel.vendorListData.value?.vendorListUiProperty?.filterIconProperty

            val contentDescTxt = filterIconProperty?.let {
                (if (isFilterOn) it.filteredDescription else it.noFilterDescription) ?: ""
            }
            val contentDescLabel = filterIconProperty?.let { it.label ?: "" }

            // Joins the description and the label with one space. A missing description or label
            // adds an empty string.
            binding.vendorsList.filterIcon.contentDescription =
                "$contentDescTxt $contentDescLabel"
        }
    }
}
