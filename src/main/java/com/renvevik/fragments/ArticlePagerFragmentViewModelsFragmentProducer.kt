package com.renvevik.fragments

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the default owner for its viewModels delegate.
class ArticlePagerFragmentViewModelsFragmentProducer(
	private val fragment: Fragment
) : () -> Fragment {

	/**
	 * Returns the same instance on every call and creates nothing.
	 */
	override fun invoke(): Fragment {
		return fragment
	}
}
