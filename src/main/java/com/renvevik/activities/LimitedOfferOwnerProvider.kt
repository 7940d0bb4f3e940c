/*
 * Returns one of three view-model owner values chosen by implId: 0 the default factory, 1 the
 * view-model store, anything else the default creation extras.
 */
package com.renvevik.activities

internal class LimitedOfferOwnerProvider(
    private val activity: LimitedOfferActivity,
    private val implId: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (implId) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
