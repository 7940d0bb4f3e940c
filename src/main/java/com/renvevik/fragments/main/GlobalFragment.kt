/*
 * Subclasses get a dark or light theme set on the context before Fragment.onCreate runs; onCreate
 * is final, so they cannot change this order.
 */
package com.renvevik.fragments.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.renvevik.util.Utils

open class GlobalFragment : Fragment(){

    final override fun onCreate(savedInstanceState: Bundle?) {
        if (Utils.needToActivateDarkMode(requireContext())){
            requireContext().setTheme(2132017529)
        } else {
            requireContext().setTheme(2132017528)
        }
        super.onCreate(savedInstanceState)
    }

}
