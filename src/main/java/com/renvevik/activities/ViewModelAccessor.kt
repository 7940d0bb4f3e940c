/*
 * Returns one view model dependency of the activity chosen by kind: kinds 0, 3, 6, 9 and 12 give
 * the default factory, kinds 1, 4, 7, 10 and 13 give the store, and every other kind gives the
 * default creation extras.
 */
package com.renvevik.activities

internal class ViewModelAccessor(private val activity: NewMainActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when(kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            3 -> activity.defaultViewModelProviderFactory
            4 -> activity.viewModelStore
            6 -> activity.defaultViewModelProviderFactory
            7 -> activity.viewModelStore
            9 -> activity.defaultViewModelProviderFactory
            10 -> activity.viewModelStore
            12 -> activity.defaultViewModelProviderFactory
            13 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
