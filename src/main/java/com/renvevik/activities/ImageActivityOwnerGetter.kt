/*
 * Returns one of ImageActivity's view-model parts chosen by kind: 0 gives the provider factory, 1
 * the store, and any other value the creation extras.
 */
package com.renvevik.activities

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ImageActivityOwnerGetter(
    @JvmField val activity: ImageActivity,
    @JvmField val kind: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
