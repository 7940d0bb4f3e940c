package com.renvevik.fragments.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.bumptech.glide.Glide
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.BillingClientObserver
import com.renvevik.controller.FirebaseManager
import com.renvevik.objects.SpecialOfferSetting
import com.renvevik.util.WebUtil
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentDialogOfferBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.serialization.json.Json

/**
 * The limited offer shown over an article (isFromArticle) or over the home/section pages, as the
 * offer checks of SpecialOfferViewModel decide: texts and image come from the remote setting those
 * checks read ("limitedOfferInArticle" for articles, "purchaseElementEvent" for sections; bold
 * text, text, button text, image); without it the offer closes. Subscribe starts the Play purchase
 * of the special-offer product, Terms opens the terms page, the close button dismisses. A listener
 * set with setListener hears when the offer has closed.
 */
@AndroidEntryPoint
class OfferDialog : Hilt_OfferDialog() {

    companion object {
        val TAG: String = OfferDialog::class.java.name
        private const val TERMS_URL = "https://news.example/misc/terms-and-conditions"
        private const val ARG_FROM_ARTICLE = "isFromArticle"
        private const val ARG_SOURCE = "source"

        /**
         * [source] names the screen it is shown on ("ARTICLE", "HOME", "SECTION"); it labels the
         * purchase the offer starts.
         */
        fun newInstance(isFromArticle: Boolean = false, source: String = "SECTION"): OfferDialog =
            OfferDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_FROM_ARTICLE, isFromArticle)
                    putString(ARG_SOURCE, source)
                }
            }
    }

    private var listener: DialogListener? = null

    fun setListener(listener: DialogListener?) {
        this.listener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true) listener?.onDismissed()
    }

    @Inject
    lateinit var billingClient: BillingClientObserver

    @Inject
    lateinit var firebaseManager: FirebaseManager

    @Inject
    lateinit var analytics: AnalyticsHub

    private var _binding: FragmentDialogOfferBinding? = null
    private val binding get() = _binding!!

    private val json = Json { ignoreUnknownKeys = true; isLenient = true }
    private var setting: SpecialOfferSetting? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setting = try {
            val key = if (arguments?.getBoolean(ARG_FROM_ARTICLE) == true) "limitedOfferInArticle" else "purchaseElementEvent"
            firebaseManager.get(key)?.let { json.decodeFromString(SpecialOfferSetting.serializer(), it) }
        } catch (e: Exception) {
            null
        }
        if (setting == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDialogOfferBinding.inflate(inflater, container, false)
        setting?.let { offer ->
            offer.purchaseElementBoldText?.let { binding.offerTitle.text = it }
            offer.purchaseElementText?.let { binding.offerDescription.text = it }
            offer.purchaseElementButtonText?.let { binding.buttonSubscribe.text = it }
            offer.image?.takeIf { it.isNotEmpty() }?.let { Glide.with(this).load(it).into(binding.bannerImage) }
        }
        binding.buttonClose.setOnClickListener { dismiss() }
        binding.buttonTerms.setOnClickListener { WebUtil.openBrowser(requireContext(), TERMS_URL) }
        binding.buttonSubscribe.setOnClickListener {
            billingClient.launchBillingFlow(requireActivity(), getString(R.string.special_offer_product_a), true, "Limited Offer " + (arguments?.getString(ARG_SOURCE) ?: ""))
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
