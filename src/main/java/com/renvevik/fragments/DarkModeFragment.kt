/*
 * Shows a settings screen with two switches: one makes the app follow the system dark mode
 * setting, the other turns dark mode on or off. When the view is created, a coroutine reads the
 * "darkModeFromSystem" and "darkMode" preferences and sets the switches to match. The switch
 * listeners save each change back to preferences and apply the theme through DarkModeUtil. The
 * dark mode switch is greyed out while the system switch is on. The binding is only valid between
 * onCreateView and onDestroyView.
 */
package com.renvevik.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.Preferences
import com.renvevik.data.datastore.NewPreferencesManager
import com.renvevik.util.DarkModeUtil
import com.renvevik.util.Utils
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentDarkModeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DarkModeFragment : Hilt_DarkModeFragment(R.layout.fragment_dark_mode) {

    private var _binding: FragmentDarkModeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var analytics: AnalyticsHub

    @Inject
    lateinit var preferencesManager: NewPreferencesManager

    private fun setSwitches() {
        // Runs in the view's lifecycle scope, so the read is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            val isDarkModeFromSystem = Preferences.getInstance().getBooleanPreference("darkModeFromSystem", false)
            val isDarkModeEnabled = Preferences.getInstance().getBooleanPreference("darkMode", false)
            // Only disables the switch here; it is re-enabled by the system switch listener when
            // that switch is turned off.
            if (isDarkModeFromSystem) {
                binding.buttonDarkMode.itemSwitch.isEnabled = false
            }
            binding.buttonSystem.itemSwitch.isChecked = isDarkModeFromSystem
            binding.buttonDarkMode.itemSwitch.isChecked = isDarkModeEnabled
        }
    }

    private fun setSwitchListeners() {
        binding.buttonSystem.itemSwitch.setOnCheckedChangeListener { _, isChecked ->
            toggleSystemDarkMode(isChecked)
            // The manual dark mode switch is usable only while the system setting is not followed.
            binding.buttonDarkMode.itemSwitch.isEnabled = !isChecked
            if (isChecked) {
                DarkModeUtil.followSystemDarkMode()
            } else if (binding.buttonDarkMode.itemSwitch.isChecked) {
                DarkModeUtil.enableDarkMode()
            } else {
                DarkModeUtil.disableDarkMode()
            }
        }

        binding.buttonDarkMode.itemSwitch.setOnCheckedChangeListener { _, isChecked ->
            toggleDarkMode(isChecked)
            if (isChecked) {
                DarkModeUtil.enableDarkMode()
            } else {
                DarkModeUtil.disableDarkMode()
            }
            // Only the manual switch is reported, labelled "Dark Mode On" or "Dark Mode Off".
            analytics.action(
                165,
                campaignDetails = "Dark Mode ${if (isChecked) "On" else "Off"}",
                featureType = "Content",
                pageType = AnalyticsHub.PageType.SETTINGS
            )
        }
    }

    private fun toggleDarkMode(isEnabled: Boolean) {
        // The write is started and not awaited, so the switch and theme change without waiting for
        // the preference to be saved.
        viewLifecycleOwner.lifecycleScope.launch {
            Preferences.getInstance().setBooleanPreference("darkMode", isEnabled)
        }
    }

    private fun toggleSystemDarkMode(isEnabled: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            Preferences.getInstance().setBooleanPreference("darkModeFromSystem", isEnabled)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDarkModeBinding.inflate(inflater, container, false)

        // Pad the layout below the status bar when the window draws behind it

        // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen decorations
        val flagLayoutNoLimits: Boolean = (requireActivity().window.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0
        // A transparent status bar is handled the same way as the no-limits flag, since content
        // can be drawn under the bar in both cases.
        val statusBarColor = requireActivity().window.statusBarColor
        if (flagLayoutNoLimits || statusBarColor == Color.TRANSPARENT) {
            // THIS THE HEIGHT OF THE STATUS BAR
            binding.darkModeFragmentLayout.setPadding(0, Utils.getStatusBarHeight(context), 0, 0)
        }
        binding.topBar.toolbar.title = getString(R.string.dark_mode)
        binding.topBar.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        setSwitches()
        setSwitchListeners()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }
}
