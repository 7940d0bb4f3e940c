package com.renvevik.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.jalrevel.obradex.R

object NavUtil {
    /**
     * Get the nav controller of the nav host fragment in the activity
     */
    fun FragmentActivity.findNavController(): NavController {
        // Throws if the activity has no fragment with this id or it is not a NavHostFragment,
        // because the cast is unchecked.
        return (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as
                NavHostFragment).navController
    }

    /**
     * Listening for navigation result from other fragment.
     * The fragment that is returned to observes the result with this function,
     * and the fragment that is popped sets it with setNavigationResult.
     */
    fun <T> Fragment.observeNavigationResult(
        id: Int,
        key: String,
        onResult: (T) -> Unit
    ) {
        try {
            // getBackStackEntry throws when the destination id is not on the back stack; the catch
            // below then swallows it and nothing is observed.
            val navBackStackEntry = findNavController().getBackStackEntry(id)
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME &&
                    navBackStackEntry.savedStateHandle.contains(key)
                ) {
                    navBackStackEntry.savedStateHandle.get<T>(key)?.let { result ->
                        onResult(result)
                    }
                    // The key is removed after delivery so a later resume does not deliver the
                    // same result twice.
                    navBackStackEntry.savedStateHandle.remove<T>(key)
                }
            }

            navBackStackEntry.lifecycle.addObserver(observer)

            // viewLifecycleOwner throws if the fragment has no view yet, so call this once the
            // view exists.
            viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Detaches on view destruction so the entry observer does not outlive this
                        // fragment's view.
                        navBackStackEntry.lifecycle.removeObserver(observer)
                    }
                }
            })
        } catch (e: java.lang.Exception) {
            //ignored
        }
    }

    fun <T> Fragment.setNavigationResult(key: String, result: T) {
        // Stores the result on the entry below the current one; does nothing if there is none.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
    }

    /** For callers outside a NavUtil scope: the fragment's observeNavigationResult above. */
    fun <T> observeNavigationResult(
        fragment: Fragment,
        key: String,
        rootLayoutId: Int,
        onResult: (T) -> Unit
    ) = fragment.observeNavigationResult(rootLayoutId, key, onResult)

    /** For callers outside a NavUtil scope: the fragment's setNavigationResult above. */
    @JvmName("setNavigationResultOf")
    fun <T> setNavigationResult(fragment: Fragment, key: String, data: T) =
        fragment.setNavigationResult(key, data)
}
