/*
 * Shows one PopUpSetting in a borderless dialog. newInstance stores the setting in the arguments
 * as a Serializable, onCreate reads it back, and onCreateView fills the title and subtitle from it
 * and wires the toolbar's close button. The view binding is only held between onCreateView and
 * onDestroyView.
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
import com.jalrevel.obradex.databinding.FragmentDialogMostPopularBinding

/**
 * The "most popular" pop-up of the configured pop-up list: the setting's bold title and text under
 * a toolbar whose navigation button closes it.
 */
class MostPopularPopUp : DialogFragment() {
    private var _binding: FragmentDialogMostPopularBinding? = null
    /**
     * Throws if read outside the view's lifetime, when _binding is null.
     */
    private val binding get() = _binding!!

    private var settings: PopUpSetting? = null

    companion object {
        val TAG: String = MostPopularPopUp::class.java.name
        private const val BUNDLE_SETTINGS = "bundle_settings"

        fun newInstance(settings: PopUpSetting): MostPopularPopUp =
            MostPopularPopUp().apply {
                arguments = Bundle().apply { putSerializable(BUNDLE_SETTINGS, settings) }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast gives null when the argument is absent or not a PopUpSetting, and in that
        // case a dismiss is requested.
        settings = arguments?.getSerializable(BUNDLE_SETTINGS) as? PopUpSetting
        if (settings == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Drops the title bar and clears the window background, so only the layout's own shape
        // shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDialogMostPopularBinding.inflate(inflater, container, false)
        // titleBold takes priority over title. If both are null, or settings itself is null, the
        // title is set to empty.
        binding.popupTitle.text = settings?.titleBold ?: settings?.title
        binding.popupSubtitle.text = settings?.text
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no views after they are destroyed.
        _binding = null
    }
}
