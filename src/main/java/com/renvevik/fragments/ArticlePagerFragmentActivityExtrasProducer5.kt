/*
 * Supplies view model creation extras, preferring the given producer and falling back to the
 * hosting activity's defaults.
 */
package com.renvevik.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ArticlePagerFragmentActivityExtrasProducer5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        // Throws when detached, via requireActivity.
        return producer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
