/*
 * Shows a full-screen pop-up dialog whose title and subtitle come from a PopUpSetting. newInstance
 * stores the settings in the fragment arguments. onCreate reads them back into the settings field.
 * onCreateView inflates the binding, fills in the text and wires the close button. The window is
 * made untitled and transparent in onCreateDialog, then stretched to match the parent in onStart.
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
import androidx.fragment.app.DialogFragment
import com.renvevik.objects.PopUpSetting
import com.renvevik.util.extension.ViewExtensions
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentDialogSwipeBinding

class SwipePopUp : DialogFragment() {
    /**
     * Holds the view binding. It is non-null only from onCreateView until onDestroyView.
     */
    private var _binding: FragmentDialogSwipeBinding? = null
    private lateinit var settings: PopUpSetting
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    private val binding: FragmentDialogSwipeBinding
        get() = _binding!!

    companion object {
        private const val BUNDLE_SETTINGS = "bundle_settings"
        val TAG: String = SwipePopUp::class.java.name

        /**
         * The settings are serialized into the arguments Bundle rather than kept in a field, so
         * they can be restored when the system recreates the fragment.
         */
        fun newInstance(settings: PopUpSetting): SwipePopUp {
            val args = Bundle().apply {

                putSerializable(BUNDLE_SETTINGS, settings)
            }
            val dialog = SwipePopUp().apply {
                arguments = args
            }

            return dialog
        }


    }

    /**
     * Puts settings.titleBold into the title view and settings.text into the subtitle view. It
     * needs both the binding and the settings to be initialized.
     */
    private fun setText() {
        binding.dialogTitle.text = settings.titleBold

        binding.dialogSubtitle.text = settings.text


    }




    /**
     * If arguments is null, neither the assignment nor dismiss runs, and settings is left
     * uninitialized.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Close the dialog when the arguments carry no usable settings
        arguments?.let { bundle ->
            (bundle.getSerializable(BUNDLE_SETTINGS) as? PopUpSetting)?.let { settings = it }
                ?: dismiss()
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the title area and makes the window background transparent, so only the inflated
        // layout is visible.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Taps outside the dialog do not close it, which leaves the close button as the in-layout
        // way out.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogSwipeBinding.inflate(inflater, container, false)

        binding.buttonClose.setOnClickListener {
            dismiss()
        }

        setText()
        // The fade-in of the overlay runs only when a non-null container is passed in.
        container?.let { viewGroup ->
            with(ViewExtensions) {
                binding.overlay.fadeIn(R.id.overlay, viewGroup, true)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not keep a reference to the destroyed view.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        // The layout is set in onStart, after the dialog exists, so its window fills the parent in
        // both width and height.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

}
