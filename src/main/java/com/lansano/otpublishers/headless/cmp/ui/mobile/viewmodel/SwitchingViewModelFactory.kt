/*
 * Builds a list view model chosen by type, giving it the application and a fresh
 * OTSharedPreferenceUtils on each create call.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import utils.OTSharedPreferenceUtils

/**
 * type 0 builds an SdkListViewModel. Every other value, including negatives, builds a
 * VendorListViewModel.
 */
class SwitchingViewModelFactory(
    application: Application,
    val type: Int
) : ViewModelProvider.Factory {

    val application: Application

    init {
        // Every branch stores the same application, so type has no effect here.
        when (type) {
            0 -> this.application = application
            1 -> this.application = application
            else -> this.application = application
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        when (type) {
            0 -> {
                return SdkListViewModel(
                    application,
                    OTSharedPreferenceUtils(application)
                ) as T
            }
            else -> {
                return VendorListViewModel(
                    application,
                    OTSharedPreferenceUtils(application)
                ) as T
            }
        }
    }
}
