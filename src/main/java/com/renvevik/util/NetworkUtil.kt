package com.renvevik.util

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.jalrevel.obradex.NavGraphDirections

object NetworkUtil {

    /**
     * Opens the offline dialog over the fragment when the device has no connected network. A
     * fragment outside a navigation graph, or one already showing the dialog, is left alone.
     */
    @JvmStatic
    fun checkNetwork(fragment: Fragment) {
        try {
            if (!Utils.isOnline(fragment.requireContext())) {
                fragment.findNavController().navigate(NavGraphDirections.actionGlobalOfflineDialog())
            }
        } catch (_: Exception) {
        }
    }
}
