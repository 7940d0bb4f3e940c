/*
 * Shows a dialog at the bottom of the screen that lets the user set a reminder for one article,
 * either tomorrow or next week, through the ReadingListViewModel it shares with the host activity.
 * onCreate resolves the article id once, from the newInstance bundle or from the navigation
 * argument, before any button can be clicked. The scheduling buttons close the dialog after a
 * short pause, while the close button closes it at once.
 */
package com.renvevik.fragments.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.renvevik.activities.NewMainActivity
import com.renvevik.viewmodel.ReadingListViewModel
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentDialogArticleNotificationBinding

class ArticleNotificationDialog : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the dialog holds no views after they
     * are destroyed.
     */
    private var _binding: FragmentDialogArticleNotificationBinding? = null
    private lateinit var articleId : String

    /**
     * Throws if read outside the onCreateView to onDestroyView window.
     */
    private val binding get() = _binding!!
    private val readingListViewModel: ReadingListViewModel by activityViewModels()
    private val args: ArticleNotificationDialogArgs by navArgs()

    companion object {
        private const val BUNDLE_ARTICLE_ID = "bundle_article_id"

        // The private key differs from "articleId", so navArgs sees a null article id for dialogs
        // created here.
        fun newInstance(articleId: String): ArticleNotificationDialog {

            val args = Bundle()
            args.putSerializable(BUNDLE_ARTICLE_ID, articleId)

            val fragment = ArticleNotificationDialog()
            fragment.arguments = args
            return fragment
        }

        val TAG: String = ArticleNotificationDialog::class.java.name
    }

    /**
     * With a navigation article id the dialog calls dismiss(). Otherwise, as for dialogs created
     * by newInstance, it pops the parent back stack. A delay of true runs this 500 ms later.
     */
    private fun dismissDialog(delay : Boolean = false) {
        Handler(Looper.getMainLooper()).postDelayed({
            // The posted action can run after the fragment is detached, and parentFragmentManager
            // would throw then.
            if (!isAdded) return@postDelayed
            if (args.articleId != null) {
                dismiss()
            } else {
                parentFragmentManager.popBackStack()
            }
        }, if (delay) 500L else 0L)
    }

    // closes the dialog
    private fun setCloseOnClick() {
        binding.buttonClose.setOnClickListener {
            dismissDialog()
        }
    }

    // Sets notification for the following day
    private fun setTomorrowOnClick() {
        binding.buttonTomorrow.setOnClickListener {
            // Without a context no reminder is scheduled, but the dialog still closes.
            context?.let { readingListViewModel.notifyTomorrow(it, articleId) }
            dismissDialog(delay = true)
        }
    }

    // Sets notification for the following week
    private fun setWeekOnClick() {
        binding.buttonWeek.setOnClickListener {
            context?.let { readingListViewModel.notifyNextWeek(it, articleId) }
            dismissDialog(delay = true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The newInstance key takes precedence; otherwise the navigation argument is used and must
        // be non-null.
        arguments?.let { args ->
            articleId = args.getString(BUNDLE_ARTICLE_ID)?: this.args.articleId!!
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Remove the dialog title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Make dialog corners rounded
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Make dialog appear at the bottom
        dialog.window?.attributes?.apply {
            gravity = Gravity.BOTTOM
        }?.also {
            // Assigns the attributes back so the window applies the new gravity.
            dialog.window?.attributes = it
        }

        // Make dialog appear with slide in animation
        dialog.window?.setWindowAnimations(R.style.SlidingWindowAnimation)

        return dialog

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentDialogArticleNotificationBinding.inflate(inflater, container, false)

        setTomorrowOnClick()
        setWeekOnClick()
        setCloseOnClick()

        // account for bottom navigation bar height
        val cardLayoutParams = (binding.dialogCard.layoutParams as FrameLayout.LayoutParams)
        // Requires the host to be NewMainActivity; the margin keeps the card above the bottom
        // navigation bar.
        cardLayoutParams.bottomMargin = (activity as NewMainActivity).bottomMarginHeight()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
