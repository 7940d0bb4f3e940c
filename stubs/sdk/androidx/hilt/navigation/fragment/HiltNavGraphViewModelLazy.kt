// Stand-in for androidx.hilt:hilt-navigation-fragment's hiltNavGraphViewModels (not served by Maven
// Central): a view model scoped to a navigation graph's back stack entry, made by the real
// navigation-fragment navGraphViewModels with the fragment's default factory (Hilt's, for an
// @AndroidEntryPoint fragment).
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.navGraphViewModels

inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> =
    navGraphViewModels(navGraphId) { defaultViewModelProviderFactory }
