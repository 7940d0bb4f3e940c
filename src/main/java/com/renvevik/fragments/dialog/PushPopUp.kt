/*
 * Shows a full-screen push prompt whose title, subtitle and button label come from a PopUpSetting
 * carried in the fragment arguments, so instances should come from newInstance. onCreate reads
 * that setting, onCreateDialog strips the title and background, onCreateView binds the layout and
 * wires the buttons, and onStart stretches the window. The next button dismisses, sends a BI
 * action and then opens the notification screen with slide animations. The view binding is valid
 * only between onCreateView and onDestroyView.
 */
package com.renvevik.fragments.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.PopUpSetting
import com.renvevik.util.AnalyticsUtil
import com.renvevik.util.extension.ViewExtensions.fadeIn
import com.jalrevel.obradex.NavGraphDirections
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentDialogPushBinding
import javax.inject.Inject

class PushPopUp : DialogFragment() {
  private var _binding: FragmentDialogPushBinding? = null

  /**
   * Reading this before onCreateView or after onDestroyView throws, because _binding is non-null
   * only between those two calls.
   */
  private val binding get() = _binding!!

  private lateinit var settings: PopUpSetting

  @Inject
  lateinit var analytics: AnalyticsHub

  companion object {
    val TAG: String = PushPopUp::class.java.name
    private const val BUNDLE_SETTINGS = "bundle_settings"

    fun newInstance(settings: PopUpSetting): PushPopUp =
        PushPopUp().apply {
          this.arguments = Bundle().apply {
            putSerializable(BUNDLE_SETTINGS, settings)
          }
        }
  }

  private fun setText() {
    binding.dialogTitle.text = settings.titleBold
    binding.dialogSubtitle.text = settings.text
    binding.buttonNext.text = settings.buttonText
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // If the arguments hold no PopUpSetting under BUNDLE_SETTINGS, the dialog dismisses itself
    // straight away.
    arguments?.let {
      (it.getSerializable(BUNDLE_SETTINGS) as? PopUpSetting)?.let {
        settings = it
      } ?: dismiss()
    }


  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return super.onCreateDialog(savedInstanceState).apply {
      this.requestWindowFeature(Window.FEATURE_NO_TITLE)
      this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      // Taps outside the content are ignored, so the close and next buttons are the on-screen ways
      // out.
      this.setCanceledOnTouchOutside(false)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = FragmentDialogPushBinding
        .inflate(inflater, container, false)

    binding.apply {
      buttonClose.setOnClickListener { dismiss() }
      buttonNext.setOnClickListener {
        // The dialog is dismissed first, then the BI action is sent from settings.biData; when
        // biData is null, both JSON arguments are passed as null.
        dismiss()
        AnalyticsUtil.sendDynamicBiAction(
            analytics,
            settings.biData?.bidataJson,
            settings.biData?.bidataAction1Json,
            AnalyticsUtil.getCurrentPageType(this@PushPopUp),
            null,
            null,
            false
        )
        // Any exception thrown by navigate is caught and dropped, leaving the dismissal as the
        // only visible effect.
        try {
          findNavController().navigate(
              NavGraphDirections.actionGlobalNotificationFragment(),
              NavOptions.Builder().setEnterAnim(R.anim.slide_in_right)
                  .setExitAnim(R.anim.slide_out_left)
                  .setPopEnterAnim(R.anim.slide_in_left)
                  .setPopExitAnim(R.anim.slide_out_right).build()
          )
        } catch (e: Exception) {
        }
      }
    }

    setText()

    container?.let {
      binding.overlay.fadeIn(R.id.overlay, container, true)
    }

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  /**
   * The layout is set here because the dialog window exists by onStart; with the transparent
   * background from onCreateDialog, the content fills the whole screen.
   */
  override fun onStart() {
    super.onStart()
    dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
  }
}
