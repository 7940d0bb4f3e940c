/*
 * Shows a network alert as a Material bottom sheet with a close icon, a settings control, a title
 * and a message. onCreateDialog builds the dialog with the light bottom-sheet theme. onCreateView
 * inflates and checks the layout and stores the binding, and onViewCreated then attaches a
 * NetworkAlertClickListener to each of the two controls. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.renvevik.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvevik.custom.BoldHebrewCheckTextView
import com.jalrevel.obradex.databinding.NetworkAlertBottomSheetBinding
import com.jalrevel.obradex.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.viewbinding.ViewBindings

class NetworkAlertBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set only after all four child views are found, and cleared in onDestroyView so the fragment
     * keeps no reference to views that were torn down.
     */
    var binding: NetworkAlertBottomSheetBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), com.google.android.material.R.style.Theme_MaterialComponents_Light_BottomSheetDialog)

    // Inflates the layout and fails if any required child view is missing.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val root = inflater.inflate(R.layout.network_alert_bottom_sheet, container, false)
        val layout = root as ConstraintLayout
        // Holds the ID currently being checked, so the exception names the first view that is
        // missing; for example, if only the title is absent, missingId is network_alert_title when
        // the checks fall through.
        var missingId = R.id.network_alert_close_button
        val settingsButton = ViewBindings.findChildViewById(root, R.id.network_alert_close_button) as ImageView?
        if (settingsButton != null) {
            missingId = R.id.network_alert_settings_button
            val tryAgainButton = ViewBindings.findChildViewById(root, R.id.network_alert_settings_button) as BoldHebrewCheckTextView?
            if (tryAgainButton != null) {
                missingId = R.id.network_alert_title
                if ((ViewBindings.findChildViewById(root, R.id.network_alert_title) as TextView?) != null) {
                    missingId = R.id.network_alert_message
                    if ((ViewBindings.findChildViewById(root, R.id.network_alert_message) as BoldHebrewCheckTextView?) != null) {
                        binding = NetworkAlertBottomSheetBinding.bind(layout)
                        return layout
                    }
                }
            }
        }
        // Reached only when a lookup returns null; the ID's resource name goes into the exception
        // message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialog.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! cannot fail after a normal onCreateView, which either sets binding or throws.
        val first = binding!!
        // The second argument (0 here, 1 below) is the only thing that tells the two listeners
        // apart.
        first.networkAlertCloseButton.setOnClickListener(NetworkAlertClickListener(this, 0))
        val second = binding!!
        second.networkAlertSettingsButton.setOnClickListener(NetworkAlertClickListener(this, 1))
    }

    /** Closes the alert (its close icon). */
    fun dismissAlert() {
        dismiss()
    }

    companion object {
        /**
         * Holds the class's simple name, NetworkAlertBottomSheet.
         */
        val TAG: String = NetworkAlertBottomSheet::class.java.simpleName

        /** The companion, as NetworkAlertClickListener reads it from Java. */
        @JvmField
        val companion: Companion = this
    }
}
