package com.renvevik.activities

/** Supplies the launch activity's view model factory, store or creation extras, depending on [kind]. */
class LaunchViewModelSupplier(
    val activity: LaunchActivity,
    val kind: Int,
) : () -> Any {

    /**
     * Kinds 0 to 16 cycle factory, store, extras; every other kind gets extras.
     */
    override fun invoke(): Any = when (kind) {
        0, 3, 6, 9, 12, 15 -> activity.defaultViewModelProviderFactory
        1, 4, 7, 10, 13, 16 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
