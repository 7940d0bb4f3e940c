/*
 * Shows a settings screen with a single haptic touch switch, read from Preferences under the key
 * "haptic" (default true) and written back there on every toggle. The view binding is valid only
 * between onCreateView and onDestroyView. A toolbar button navigates up.
 */
package com.renvevik.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.renvevik.controller.Preferences
import com.renvevik.util.Utils
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentHapticTouchBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HapticTouchFragment : Hilt_HapticTouchFragment(R.layout.fragment_haptic_touch) {

    private var _binding: FragmentHapticTouchBinding? = null
    /**
     * Throws if read outside the view's lifetime, that is, before onCreateView assigns _binding or
     * after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentHapticTouchBinding.inflate(inflater, container, false)

        // The no-limits flag lets content draw behind the status bar.
        val hasOptionTranslucentNavigation = requireActivity().window.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS != 0
        val currentStatusBarColor = requireActivity().window.statusBarColor

        // A status bar colour of 0 is fully transparent, so in either case the padding keeps the
        // layout from sitting under the status bar.
        if (hasOptionTranslucentNavigation || currentStatusBarColor == 0) {
            binding.hapticTouchFragmentLayout.setPadding(0 , Utils.getStatusBarHeight(context), 0, 0)
        }
        binding.topBar.toolbar.title = getString(R.string.haptic_touch)
        binding.topBar.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        setSwitches()
        setSwitchListeners()

        return binding.root
    }
    private fun setSwitchListeners() {
        binding.buttonHapticTouch.itemSwitch.setOnCheckedChangeListener { btn, isChecked ->
            Preferences.getInstance().setBooleanPreference("haptic", isChecked)
        }
    }
    private fun setSwitches() {
        // The coroutine is cancelled when the view is destroyed, so it cannot touch the binding
        // after it is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            val hapticTouch = Preferences.getInstance().getBooleanPreference("haptic", true)
            binding.buttonHapticTouch.itemSwitch.isChecked = hapticTouch
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }
}
