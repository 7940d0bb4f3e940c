package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import androidx.appcompat.widget.SearchView

/** The vendor list's search field: each change lists the vendors whose names hold the text; closing clears it. */
class VendorSearchListener(private val fragment: PreferenceCenterFragment) :
    SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    override fun onQueryTextSubmit(query: String?): Boolean = onQueryTextChange(query)

    override fun onQueryTextChange(newText: String?): Boolean {
        fragment.viewModel.searchQuery = newText.orEmpty()
        fragment.viewModel.refreshVendorList()
        return true
    }

    override fun onClose(): Boolean {
        onQueryTextChange("")
        return false
    }
}
