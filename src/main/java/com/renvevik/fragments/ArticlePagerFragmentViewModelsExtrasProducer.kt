/*
 * Resolves the CreationExtras for a view model delegate each time it is invoked, and nothing is
 * cached here. The owner delegate is only read when the optional producer is missing or returns
 * null.
 */
package com.renvevik.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

// Uses the given extras if any, otherwise falls back to the owner's defaults.
class ArticlePagerFragmentViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A null producer and a producer returning null are treated alike. An owner without
        // default extras gets CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: (
                ownerDelegate.value.let { owner ->
                    if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                }
                )
    }
}
