/*
 * Returns the hosting activity's default view model factory, read again on each call; throws while
 * the fragment is detached.
 */
package com.renvevik.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ArticlePagerFragmentActivityFactoryProducer9(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
