package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.view.View
import com.lansano.otpublishers.headless.databinding.FragmentOtVendorsListBinding

/**
 * Binds the root view of the vendors list fragment to a [FragmentOtVendorsListBinding].
 */
class VendorsListBinder : (View) -> FragmentOtVendorsListBinding {

    override fun invoke(view: View): FragmentOtVendorsListBinding {
        return FragmentOtVendorsListBinding.bind(view)
    }

    companion object {
        /**
         * One shared stateless instance, since each call simply binds the given view.
         */
        val BINDER = VendorsListBinder()
    }
}
