/*
 * Lets the user pick a font size from five fixed slider steps or use the default size, and keeps
 * the choice in a SettingsViewModel shared across the settings navigation graph. onCreateView sets
 * up the default switch and then the slider. Turning the switch on disables the slider and shows
 * the default. When the user moves the slider, the step is mapped to a size, stored, and applied
 * to the preview text. The binding exists only between onCreateView and onDestroyView.
 */
package com.renvevik.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.renvevik.util.Utils
import com.renvevik.viewmodel.SettingsViewModel
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentNewFontSizeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewFontSizeFragment : Hilt_NewFontSizeFragment(R.layout.fragment_new_font_size) {

    private var _binding: FragmentNewFontSizeBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to settings_nav_graph, so the stored size is shared with the other screens of that
     * graph.
     */
    private val settingsViewModel: SettingsViewModel by hiltNavGraphViewModels(R.id.settings_nav_graph)

    companion object {
        private const val DEFAULT_PROGRESS = 50F
        private const val DEFAULT_FONT = 18F

        // Matches exact steps only, for example 75 gives 20; any other value gives DEFAULT_FONT.
        private fun toFontSize(sliderValue: Float) =
            when (sliderValue) {
                0F -> 14F
                25F -> 16F
                50F -> 18F
                75F -> 20F
                100F -> 24F
                else -> DEFAULT_FONT
            }

        // Inverse of toFontSize; a size outside the table, such as 22, puts the slider on the
        // middle step, 50.
        private fun toSliderValue(size: Float) =
            when (size) {
                14F -> 0F
                16F -> 25F
                18F -> 50F
                20F -> 75F
                24F -> 100F
                else -> DEFAULT_PROGRESS
            }
    }

    /**
     * A null stored size reads as 18.
     */
    private fun getFontSize(): Float = settingsViewModel.fontSize ?: DEFAULT_FONT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewFontSizeBinding.inflate(inflater, container, false)

        val fullScreen =
            (requireActivity().window.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) == WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        val statusBarColor = requireActivity().window.statusBarColor
        // Push the content below the status bar when the window draws under it:
        // either a no-limits layout or a fully transparent (0x00000000) status bar.
        if (fullScreen || statusBarColor == 0) {
            binding.fontSizeFragmentLayout.setPadding(0, Utils.getStatusBarHeight(context), 0, 0)
        }
        binding.topBar.toolbar.title = getString(R.string.font_size)
        binding.topBar.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        setDefaultSwitch()
        setFontSlider()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws, so no listener may touch it once the view is gone.
        _binding = null
    }

    private fun setDefaultSwitch() {
        toggleSlider(!settingsViewModel.isFontSizeDefault)
        binding.buttonDefaultSize.itemSwitch.isChecked = settingsViewModel.isFontSizeDefault
        binding.buttonDefaultSize.itemSwitch.setOnCheckedChangeListener { _, isSwitched ->
            if (isSwitched) {
                // Switching on resets the stored size to 18, so switching off again starts the
                // slider at step 50.
                settingsViewModel.fontSize = DEFAULT_FONT
            }
            settingsViewModel.isFontSizeDefault = isSwitched
            toggleSlider(!isSwitched)
        }
    }

    private fun setFontSlider() {
        binding.fontSizeSlider.apply {
            value = toSliderValue(getFontSize())
            // The fromUser check keeps programmatic value changes, such as those made by
            // toggleSlider, from overwriting the stored size.
            addOnChangeListener { _, value, fromUser ->
                if (fromUser) {
                    val fontSize = toFontSize(value)
                    settingsViewModel.fontSize = fontSize
                    binding.exampleText.textSize = fontSize
                }
            }
        }
    }

    private fun toggleSlider(isEnabled: Boolean) {
        binding.apply {
            // While disabled, the preview and the slider show the default, whatever size is
            // stored.
            exampleText.textSize = if (isEnabled) getFontSize() else DEFAULT_FONT
            fontSizeSlider.value = if (isEnabled) toSliderValue(getFontSize()) else DEFAULT_PROGRESS
            fontSizeSlider.isEnabled = isEnabled
        }
    }
}
