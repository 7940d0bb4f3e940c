/*
 * Shows a full-screen dialog whose title and subtitle come from a PopUpSetting, and the toolbar's
 * navigation button dismisses it. newInstance places the setting and an optional article id in the
 * arguments, and onCreate reads both back before onCreateView binds the text. Hilt injects
 * analytics through the generated Hilt_SaveArticleDialog base class. The window is made
 * borderless, transparent and full-size in the same way as the rating prompt.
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
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.objects.PopUpSetting
import com.jalrevel.obradex.databinding.FragmentDialogSaveArticleBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SaveArticleDialog : Hilt_SaveArticleDialog() {
    private lateinit var settings: PopUpSetting

    private var articleId: String? = null

    @Inject
    lateinit var analytics: AnalyticsHub

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // articleId stays null when newInstance got no id, and it is read before the setting
            // check.
            articleId = getString(BUNDLE_ARTICLE_ID)
            // A missing or wrong-typed setting dismisses the dialog and returns from onCreate
            // early.
            settings = arguments?.getSerializable(BUNDLE_SETTINGS) as? PopUpSetting ?: run {
                dismiss()
                return
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Tapping outside the dialog does not dismiss it.
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        FragmentDialogSaveArticleBinding.inflate(inflater, container, false).apply {
            toolbar.setNavigationOnClickListener {
                dismiss()
            }

            popupTitle.text = settings.titleBold
            popupSubtitle.text = settings.text

            return root
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is stretched to full size after the dialog has been shown.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        val TAG = SaveArticleDialog::class.java.name
        private const val BUNDLE_SETTINGS = "bundle_settings"
        private const val BUNDLE_ARTICLE_ID = "bundle_article_id"

        fun newInstance(settings: PopUpSetting, articleId: String? = null): SaveArticleDialog {
            val args = Bundle()
            args.putSerializable(BUNDLE_SETTINGS, settings)
            // A null id is stored as is, and getString later returns it as null.
            args.putString(BUNDLE_ARTICLE_ID, articleId)
            val fragment = SaveArticleDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
