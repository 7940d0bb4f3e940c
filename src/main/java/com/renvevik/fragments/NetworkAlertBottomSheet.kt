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
import com.lansano.otpublishers.headless.databinding.b
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.viewbinding.ViewBindings

class NetworkAlertBottomSheet : BottomSheetDialogFragment() {

    var binding: b? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), 2132018023)

    // Inflates the layout and fails if any required child view is missing.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val root = inflater.inflate(2131558637, container, false)
        val layout = root as ConstraintLayout
        // Advanced before each lookup so the exception names the first view that was not found.
        var missingId = 2131362656
        val settingsButton = ViewBindings.findChildViewById(root, 2131362656) as ImageView?
        if (settingsButton != null) {
            missingId = 2131362657
            val tryAgainButton = ViewBindings.findChildViewById(root, 2131362657) as BoldHebrewCheckTextView?
            if (tryAgainButton != null) {
                missingId = 2131362658
                if ((ViewBindings.findChildViewById(root, 2131362658) as TextView?) != null) {
                    missingId = 2131362659
                    if ((ViewBindings.findChildViewById(root, 2131362659) as BoldHebrewCheckTextView?) != null) {
                        // Reached only when all four views exist, so the binding is never partly
                        // built.
                        binding = b(layout, settingsButton, tryAgainButton, 4)
                        return layout
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view hierarchy is gone here, so the binding is dropped rather than kept pointing at
        // stale views.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancels as well as dismisses, so a cancel on this dialog follows every dismissal.
        dialog.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null because onCreateView either set the binding or threw, and this runs only after
        // it returns.
        val first = binding!!
        (first.c as ImageView).setOnClickListener(NetworkAlertClickListener(this, 0))
        val second = binding!!
        (second.d as BoldHebrewCheckTextView).setOnClickListener(NetworkAlertClickListener(this, 1))
    }

    companion object {
        val TAG: String = NetworkAlertBottomSheet::class.java.simpleName
    }
}
