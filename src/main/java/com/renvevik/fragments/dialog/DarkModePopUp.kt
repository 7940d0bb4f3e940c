/*
 * Shows a full-screen pop-up whose text and analytics data come from a PopUpSetting placed in the
 * fragment arguments by newInstance. The settings are read in onCreate, and the view binding is
 * created in onCreateView and cleared in onDestroyView, so the settings are in place before the
 * title and button text are filled in. The close button dismisses the pop-up and logs a close
 * action. The next button dismisses it, sends the configured dynamic BI action and navigates to
 * the dark-mode screen with slide animations.
 */
package com.renvevik.fragments.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.PopUpSetting
import com.renvevik.util.AnalyticsUtil
import com.renvevik.util.extension.ViewExtensions
import com.jalrevel.obradex.NavGraphDirections
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentDialogDarkModeBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DarkModePopUp : Hilt_DarkModePopUp() {

    companion object {
        private val TAG = DarkModePopUp::class.java.name
        /**
         * This is the argument key that newInstance writes the settings under and that onCreate
         * reads them back from.
         */
        private const val BUNDLE_SETTINGS = "bundle_settings"
        fun getTAG(): String {
            return TAG
        }

        /**
         * The settings are serialized into the arguments bundle, which is the only place onCreate
         * looks for them.
         */
        fun newInstance(settings: PopUpSetting) : DarkModePopUp {
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_SETTINGS, settings)
            val popUp = DarkModePopUp()
            popUp.arguments = bundle
            return popUp
        }
    }

    private var _binding: FragmentDialogDarkModeBinding? = null
    /**
     * The binding may only be used between onCreateView and onDestroyView; outside that window it
     * is null and this getter throws.
     */
    private val binding get() = _binding!!

    private lateinit var settings: PopUpSetting
    @Inject
    lateinit var analytics: AnalyticsHub

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the stored value is missing or is not a PopUpSetting, the pop-up dismisses itself.
        // Because let and run are inline, the return leaves onCreate itself.
        arguments?.let { args ->
            settings = (args.getSerializable(BUNDLE_SETTINGS) as? PopUpSetting) ?: run {
                dismiss()
                return
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window gets no title bar and a transparent background, so only the inflated layout,
        // including its overlay, is visible.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Touching outside the dialog does not close it; the two buttons are the intended way out.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogDarkModeBinding.inflate(inflater, container, false)
        setText()
        setOnClick()
        // The overlay fades in only when a parent container is supplied.
        container?.let {
            with(ViewExtensions) { binding.overlay.fadeIn(R.id.overlay, it, true) }
        }
        return binding.root
    }

    private fun setOnClick() {
        // The pop-up is dismissed before logging, which still works because settings is a field
        // and stays readable.
        binding.buttonClose.setOnClickListener {
            this.dismiss()
            val text = settings.text
            val currentPageType = AnalyticsUtil.getCurrentPageType(this)
            analytics.action(168, null, null, null, null, null, "Close", text, "Dark Mode Pop-Up", "Content", pageType = currentPageType)
        }
        binding.buttonNext.setOnClickListener {
            this.dismiss()
            // The BI payloads are optional; null values from a missing biData are passed through
            // as they are.
            AnalyticsUtil.sendDynamicBiAction(analytics, settings.biData?.bidataJson, settings.biData?.bidataAction1Json, AnalyticsUtil.getCurrentPageType(this), null, null, false)
            // Any exception from navigate is ignored, so the pop-up stays dismissed even if the
            // dark-mode screen cannot be opened.
            try {
                findNavController().navigate(NavGraphDirections.actionGlobalDarkModeFragment(), NavOptions.Builder().setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build())
            } catch (_: Exception) {
            }
        }
    }

    private fun setText() {
        binding.dialogTitle.text = settings.text
        binding.buttonNext.text = settings.buttonText
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding on to views that have already been
        // destroyed.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart, when the dialog window exists, so the pop-up fills the
        // screen in both directions.
        dialog?.window?.apply { setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT) }
    }
}
