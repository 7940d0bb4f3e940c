/*
 * Shows a full-screen rating prompt whose title, subtitle and button text come from a PopUpSetting
 * that newInstance stores in the fragment arguments. onCreate restores that setting, and
 * onCreateView then binds the texts and wires the buttons. The OK button reports an analytics
 * action when analytics has been set, then opens this app's Play Store page. onCreateDialog
 * removes the title and background and turns off cancel-on-outside-touch, and onStart stretches
 * the window to fill its parent. settings must be restored in onCreate before onCreateView reads
 * it.
 */
package com.renvevik.fragments.dialog

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.PopUpSetting
import com.renvevik.util.AnalyticsUtil
import com.renvevik.util.extension.ViewExtensions.fadeIn
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentDialogRateBinding
import javax.inject.Inject

class RatingPopUp : DialogFragment() {

    private lateinit var settings: PopUpSetting

    @Inject
    lateinit var analytics: AnalyticsHub

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // If the argument is missing or not a PopUpSetting, the dialog dismisses itself and
            // the return leaves onCreate early, so settings is never assigned.
            settings = arguments?.getSerializable(BUNDLE_SETTINGS) as? PopUpSetting ?: run {
                dismiss()
                return
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the inflated layout visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Taps outside the dialog do not close it, so the close button is the visible way out.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        FragmentDialogRateBinding.inflate(inflater, container, false).apply {

            buttonClose.setOnClickListener {
                dismiss()
            }

            dialogTitle.text = settings.titleBold
            dialogSubtitle.text = settings.text
            buttonOk.text = settings.buttonText
            buttonOk.setOnClickListener {
                // Analytics is only reported when it has been injected
                if (this@RatingPopUp::analytics.isInitialized) {
                    // The BI payload and first action come from settings, and both are passed as
                    // null when biData is absent.
                    AnalyticsUtil.sendDynamicBiAction(
                        analytics,
                        settings.biData?.bidataJson,
                        settings.biData?.bidataAction1Json,
                        AnalyticsUtil.getCurrentPageType(this@RatingPopUp),
                        null,
                        null,
                        false
                    )
                }
                openAppStore()
            }
            buttonClose.setOnClickListener {
                dismiss()
            }
            container?.also {
                // The overlay fade-in only runs when a parent container was supplied.
                overlay.fadeIn(R.id.overlay, it, true)
            }
            return root
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The size is set after super.onStart, once the dialog is shown, so the match-parent
        // layout applies to its live window.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun openAppStore() {
        val goToMarket = Intent(Intent.ACTION_VIEW)

        // The running app's package name serves as the Play listing id in the URL below.
        val appName = activity?.application?.packageName

        // Open this app's page in the Google Play store
        goToMarket.data = Uri.parse("https://play.google.com/store/apps/details?id=${appName}")

        // Setting the package sends the intent to the Play Store app rather than to any handler of
        // the web link.
        goToMarket.setPackage("com.android.vending")

        startActivity(goToMarket)
    }

    companion object {
        /**
         * The fully qualified class name, usable as the tag when showing or finding this dialog.
         */
        val TAG: String = RatingPopUp::class.java.name

        private const val BUNDLE_SETTINGS = "bundle_settings"

        fun newInstance(
            settings: PopUpSetting
        ): RatingPopUp {
            val args = Bundle()
            // The setting travels as a Serializable in the arguments, so onCreate can read it
            // again after the fragment is recreated.
            args.putSerializable(BUNDLE_SETTINGS, settings)
            val fragment = RatingPopUp()
            fragment.arguments = args
            return fragment
        }
    }
}
