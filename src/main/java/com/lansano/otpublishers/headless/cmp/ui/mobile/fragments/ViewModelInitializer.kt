package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.SwitchingViewModelFactory

/**
 * Provides the fragment as view model owner (type 0) or a [SwitchingViewModelFactory]
 * for the vendor list view model (any other type).
 */
class ViewModelInitializer(
    private val fragment: PreferenceCenterFragment,
    private val type: Int,
) : () -> Any {

    /**
     * Type 0 returns the fragment itself. Every other type builds a new factory on each call,
     * always passing 1.
     */
    override fun invoke(): Any = when (type) {
        0 -> fragment
        else -> SwitchingViewModelFactory(fragment.requireActivity().application, 1)
    }
}
