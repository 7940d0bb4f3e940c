/*
 * Casts each value from the owner producer to ViewModelStoreOwner; a value of another type fails
 * with ClassCastException.
 */
package com.renvevik.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
