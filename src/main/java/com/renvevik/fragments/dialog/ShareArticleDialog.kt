/*
 * Shows a bottom-anchored dialog for one article received as a navigation argument, with its
 * title, teaser image, share buttons and a save toggle. onCreateDialog styles the window,
 * onCreateView binds the views and wires the listeners, and onStart stretches the window to full
 * width. Saved state comes from the articleIds of an activity-scoped ReadingListViewModel. Saving
 * waits briefly, then returns the article id to the previous destination and closes the dialog.
 * Removing keeps the dialog open and shows a snackbar.
 */
package com.renvevik.fragments.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.renvevik.data.datastore.NewPreferencesManager
import com.renvevik.data.remote.dto.Article
import com.renvevik.util.NavUtil
import com.renvevik.util.StringUtilKt.toImageUrl
import com.renvevik.util.Utils
import com.renvevik.viewmodel.ReadingListViewModel
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentDialogShareArticleBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShareArticleDialog : Hilt_ShareArticleDialog() {
    companion object {
        /**
         * Result key under which the id of a newly saved article is passed back to the previous
         * destination.
         */
        const val KEY_ARTICLE_SAVED = "key_article_saved"
    }

    private val args: ShareArticleDialogArgs by navArgs()

    @Inject
    lateinit var preferences: NewPreferencesManager

    /**
     * Scoped to the host activity, so this dialog reads and changes the same reading-list state as
     * the activity's other fragments.
     */
    private val readingListViewModel: ReadingListViewModel by activityViewModels()


    private var _binding: FragmentDialogShareArticleBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The attributes are changed and then assigned back to the window so the new bottom
        // gravity takes effect.
        val wlp = dialog.window?.attributes?.apply {
            gravity = Gravity.BOTTOM
        }
        dialog.window?.attributes = wlp
        dialog.window?.setWindowAnimations(R.style.ExpandingWindowAnimation)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentDialogShareArticleBinding.inflate(inflater, container, false)

        binding.apply {
            teaserTitle.text = args.article.title
            buttonClose.setOnClickListener {
                dismiss()
            }
            setImage(args.article.image)
            setSaveVisibility(args.article.id)
            setSaveOnClick(args.article.id)
            setShareOnClick(args.article)
        }
        return binding.root
    }

    private fun setShareOnClick(article: Article) {
        binding.apply {
            buttonWhatsapp.setOnClickListener {
                Utils.whatsappShare(
                    requireContext(),
                    article.title, article.canonicalLink
                )
            }
            buttonTwitter.setOnClickListener {
                Utils.twitterShare(
                    requireContext(),
                    article.title, article.canonicalLink
                )
            }
            buttonFacebook.setOnClickListener {
                Utils.facebookShare(
                    requireActivity(),
                    article.canonicalLink
                )
            }
        }
    }

    private fun setSaveOnClick(articleId: String?) {
        // With a null id no listener is set, so tapping the button does nothing.
        if (articleId == null) return
        binding.buttonSave.setOnClickListener {
            // The current membership decides the direction of the toggle. For example, if "a1" is
            // already in the set, the tap removes it; otherwise the tap adds it.
            if (readingListViewModel.articleIds.value.contains(articleId)) {
                context?.let {
                    readingListViewModel.removeArticle(
                       it,
                        articleId
                    )
                }
                // The icon is switched right away instead of waiting for articleIds to change.
                setReadingListIcon(false)
                Snackbar.make(
                    binding.root,
                    getString(R.string.article_removed),
                    Snackbar.LENGTH_SHORT
                ).show()
            } else {
                context?.let {
                    readingListViewModel.addArticle(
                        it,
                        articleId
                    )
                }
                setReadingListIcon(true)
                // Only the add branch closes the dialog; removal leaves it open.
                dismissWithDelay(articleId)
            }
        }
    }

    private fun dismissWithDelay(articleId: String) {
        // The coroutine is tied to the view lifecycle, so destroying the view within the 500 ms
        // cancels both the result and the pop.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            with(NavUtil) {
                setNavigationResult(
                    KEY_ARTICLE_SAVED,
                    articleId
                )
            }
            // The inclusive pop removes this dialog's own destination too.
            findNavController().popBackStack(R.id.shareArticleDialog, true)
        }
    }

    private fun setImage(url: String?) {
        // A null url skips loading, so the image view keeps whatever the layout gives it.
        if (url == null) return
        with(binding.teaserImage) {
            val options = RequestOptions()
                .centerCrop()

            Glide.with(requireContext())
                .load(url.toImageUrl())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(this)
        }
    }

    private fun setSaveVisibility(articleId: String?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Logged-out users get an INVISIBLE save button, which still takes up its layout
            // space, unlike GONE.
            if (preferences.isLoggedIn()) {
                // A null articleId is never contained in the set, so it gets the outline icon.
                setReadingListIcon(readingListViewModel.articleIds.value.contains(articleId))
            } else {
                binding.buttonSave.visibility = View.INVISIBLE
            }
        }
    }

    private fun setReadingListIcon(isSaved: Boolean) {
        // The filled icon marks a saved article; the outline icon marks one that is not saved.
        if (isSaved) {
            binding.buttonSave.icon = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_reading_list_large
            )
        } else {
            binding.buttonSave.icon = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_reading_list_large_outline
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the fragment holds no views after its view is destroyed.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // This runs once the dialog is started, giving the window full screen width and a height
        // that wraps its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
