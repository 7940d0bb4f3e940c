/*
 * Returns the hosting activity's view model store, scoping view models to the activity; throws
 * when detached.
 */
package com.renvevik.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ArticlePagerFragmentActivityStoreProducer7(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
