package com.renvevik.fragments.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.renvevik.data.datastore.NewPreferencesManager
import com.renvevik.viewmodel.ReadingListViewModel
import com.jalrevel.obradex.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Warning shown by ArticlePagerFragment when the reading list already holds 100 articles. OK adds
 * the article anyway; with "do not display again" ticked, dismissMaxReadingListWarning is stored and
 * later articles are added past the limit without asking. Cancel only closes. Added into the
 * pager's popup container, so it shows as a view there, not as a window.
 */
@AndroidEntryPoint
class MaxReadingListDialog : Hilt_MaxReadingListDialog() {

    @Inject
    lateinit var preferences: NewPreferencesManager

    private val readingListViewModel: ReadingListViewModel by activityViewModels()

    private val articleId: String?
        get() = arguments?.getString(BUNDLE_ARTICLE_ID)

    companion object {
        private const val BUNDLE_ARTICLE_ID = "bundle_article_id"

        fun newInstance(articleId: String): MaxReadingListDialog {
            val args = Bundle()
            args.putString(BUNDLE_ARTICLE_ID, articleId)
            val fragment = MaxReadingListDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_dialog_max_reading_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val checkBox = view.findViewById<CheckBox>(R.id.checkbox)!!
        view.findViewById<View>(R.id.button_close)!!.setOnClickListener { close() }
        view.findViewById<View>(R.id.button_ok)!!.setOnClickListener {
            if (checkBox.isChecked) {
                activity?.lifecycleScope?.launch {
                    preferences.dismissMaxReadingListWarning.setValue(true)
                }
            }
            val id = articleId
            val context = context
            if (id != null && context != null) {
                readingListViewModel.addArticle(context, id)
            }
            close()
        }
    }

    private fun close() {
        if (showsDialog) {
            dismiss()
        } else {
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }
}
