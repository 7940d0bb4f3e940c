/*
 * Keeps its article id, link and type in mutable fields. These start from the constructor and are
 * overwritten in onCreate from the arguments that newInstance writes, so both ways of building the
 * sheet end with the same values. onCreateView maps the type to a title, body and button string
 * and wires the two clicks. onButton branches on the same type to navigate, share or just close. A
 * sheet built with the constructor alone has no arguments, so when the system recreates it through
 * the no-argument constructor it comes back as SERVER_ERROR with a null id and link.
 */
package com.renvevik.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.FirebaseManager
import com.jalrevel.obradex.NavGraphDirections
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.LayoutGiftBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The "gift an article" bottom sheet (GiftBottomSheet.kt holds only its Compose pieces). Its type
 * picks the message: SUBSCRIBE and RLIST_SUBSCRIBE invite a non-subscriber to subscribe and open the
 * purchase screen for the article; NO_GIFTS says the month's gift articles are used up;
 * SERVER_ERROR says the gift link could not be made; SCREENSHOT, shown after a screenshot of an
 * article, offers to share the article's link. Written from its callers (ArticlePagerFragment,
 * NewMainScreenCaptureCallback, the app/navigation actions) and its members injector.
 */
@AndroidEntryPoint
class GiftBottomSheet(
    private var articleId: String? = null,
    private var articleLink: String? = null,
    private var type: BottomSheetType = BottomSheetType.SERVER_ERROR
) : Hilt_GiftBottomSheet() {

    /**
     * Types are stored and looked up by name. Renaming a constant makes any Bundle already written
     * with the old name fall back to the current type.
     */
    enum class BottomSheetType { SUBSCRIBE, RLIST_SUBSCRIBE, NO_GIFTS, SERVER_ERROR, SCREENSHOT }

    companion object {
        val TAG: String = GiftBottomSheet::class.java.name
        private const val BUNDLE_ARTICLE_ID = "bundle_article_id"
        private const val BUNDLE_ARTICLE_LINK = "bundle_article_link"
        private const val BUNDLE_TYPE = "bundle_type"
        private const val BUNDLE_SCREEN_NAME = "bundle_screen_name"

        @JvmStatic
        fun newInstance(
            articleId: String?,
            articleLink: String?,
            type: BottomSheetType,
            screenName: String? = null
        ): GiftBottomSheet {
            // The values go to the constructor as well as the Bundle, so the fields are already
            // set before onCreate reads the arguments.
            val sheet = GiftBottomSheet(articleId, articleLink, type)
            sheet.arguments = Bundle().apply {
                putString(BUNDLE_ARTICLE_ID, articleId)
                putString(BUNDLE_ARTICLE_LINK, articleLink)
                // The type is stored as the enum name, and onCreate matches it back by name, e.g.
                // "NO_GIFTS" becomes NO_GIFTS.
                putString(BUNDLE_TYPE, type.name)
                putString(BUNDLE_SCREEN_NAME, screenName)
            }
            return sheet
        }
    }

    @Inject
    lateinit var firebaseManager: FirebaseManager

    @Inject
    lateinit var analytics: AnalyticsHub

    /**
     * This is non-null only between onCreateView and onDestroyView. onCreateView works on its own
     * local copy.
     */
    private var _binding: LayoutGiftBottomSheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments win over the constructor's values, so a recreated sheet keeps its type.
        arguments?.let { args ->
            if (args.containsKey(BUNDLE_TYPE)) {
                // All three fields are read only when BUNDLE_TYPE is present. With it present, a
                // missing id or link becomes null instead of keeping the constructor value.
                articleId = args.getString(BUNDLE_ARTICLE_ID)
                articleLink = args.getString(BUNDLE_ARTICLE_LINK)
                // An unknown name keeps the current type rather than throwing, as valueOf would.
                type = args.getString(BUNDLE_TYPE)
                    ?.let { name -> BottomSheetType.values().firstOrNull { it.name == name } }
                    ?: type
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LayoutGiftBottomSheetBinding.inflate(inflater, container, false)
        _binding = binding
        // The when is an exhaustive expression over the enum, so adding a type fails to compile
        // until it is given its strings here.
        val (title, text, button) = when (type) {
            BottomSheetType.SUBSCRIBE, BottomSheetType.RLIST_SUBSCRIBE -> Triple(
                R.string.bottom_gift_subscribe_title,
                R.string.bottom_gift_subscribe_text,
                R.string.bottom_gift_subscribe_button
            )
            BottomSheetType.NO_GIFTS -> Triple(
                R.string.bottom_gift_exceeded_title,
                R.string.bottom_gift_exceeded_text,
                R.string.bottom_gift_exceeded_button
            )
            BottomSheetType.SERVER_ERROR -> Triple(
                R.string.bottom_gift_server_error_title,
                R.string.bottom_gift_server_error_text,
                R.string.bottom_gift_server_error_button
            )
            // SCREENSHOT reuses the share text that onButton puts before the link, and the share
            // label that titles the chooser.
            BottomSheetType.SCREENSHOT -> Triple(
                R.string.analytics_gift_article,
                R.string.gift_share_text,
                R.string.share
            )
        }
        // The title and body share one text view, separated by a newline.
        binding.giftBottomSheetTitleText.text = getString(title) + "\n" + getString(text)
        binding.giftBottomSheetTextButton.text = getString(button)
        binding.giftBottomSheetClose.setOnClickListener { dismiss() }
        binding.giftBottomSheetTextButton.setOnClickListener { onButton() }
        return binding.root
    }

    private fun onButton() {
        // This branch is not exhaustive: NO_GIFTS and SERVER_ERROR fall to else and only close the
        // sheet.
        when (type) {
            BottomSheetType.SUBSCRIBE, BottomSheetType.RLIST_SUBSCRIBE -> {
                // The possibly null id and link are passed to the purchase destination as they
                // are, and the sheet is dismissed only after navigating.
                findNavController().navigate(
                    NavGraphDirections.actionGlobalPurchaseFragment(
                        articleId = articleId,
                        articleUrl = articleLink
                    )
                )
                dismiss()
            }
            BottomSheetType.SCREENSHOT -> {
                val link = articleLink
                // A null or empty link skips the share but still closes the sheet.
                if (!link.isNullOrEmpty()) {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    // The shared text is the share message, a newline, then the link.
                    intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.gift_share_text) + "\n" + link)
                    // createChooser shows the system picker every time instead of going to a saved
                    // default app.
                    startActivity(Intent.createChooser(intent, getString(R.string.share)))
                }
                dismiss()
            }
            else -> dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the sheet from holding destroyed views, since the
        // fragment can outlive its view.
        _binding = null
    }
}
