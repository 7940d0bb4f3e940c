/*
 * Wraps a ViewModelStoreOwner producer, calling it again on every invoke without caching.
 */
package com.renvevik.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ArticlePagerFragmentViewModelsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
