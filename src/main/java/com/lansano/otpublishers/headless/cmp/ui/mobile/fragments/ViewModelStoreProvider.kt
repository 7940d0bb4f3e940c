package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Resolves the view model store (even types) or the default creation extras (odd types)
 * of a lazily provided owner.
 */
class ViewModelStoreProvider(
    private val owner: Lazy<*>,
    private val type: Int,
) : () -> Any {

    override fun invoke(): Any = when (type) {
        // Reading owner.value creates the lazy owner on first use. It must be a
        // ViewModelStoreOwner or the cast throws.
        0, 2, 4 -> (owner.value as ViewModelStoreOwner).viewModelStore
        else -> {
            // Every type except 0, 2 and 4 lands here. Owners without a default factory fall back
            // to a_2.b.
            val value = owner.value as ViewModelStoreOwner
            (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
