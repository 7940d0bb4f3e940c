/*
 * Shows a full-screen paywall dialog over a closed article, offering a yearly and a monthly
 * subscription whose texts and product ids come from a JSON remote parameter read through
 * FirebaseManager. onCreateView decodes that JSON into purchaseSetting, fills both payment cards,
 * the title, the radio pair and the login row, then wires the click handlers. Every helper reads
 * purchaseSetting and binding, so they must run after both are set. The yearly card maps to
 * product2 and offer2, the monthly card to product1 and offer1. The buy button launches billing
 * for whichever radio is checked, and the interactions report analytics actions.
 */
package com.renvevik.fragments.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.BillingClientObserver
import com.renvevik.controller.FirebaseManager
import com.renvevik.data.datastore.NewPreferencesManager
import com.renvevik.objects.PurchaseSetting
import com.renvevik.util.AnalyticsUtil
import com.renvevik.util.Utils
import com.renvevik.util.WebUtil
import com.renvevik.util.extension.ViewExtensions.fadeIn
import com.jalrevel.obradex.NavGraphDirections
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentDialogParamsArticlePaywallBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * Hilt injects the four fields below through the generated base class when the fragment attaches,
 * so they are ready by onCreateView.
 */
@AndroidEntryPoint
class ParamsArticlePaywallDialog : Hilt_ParamsArticlePaywallDialog() {

    @Inject lateinit var analytics: AnalyticsHub
    @Inject lateinit var billingClient: BillingClientObserver
    @Inject lateinit var preferences: NewPreferencesManager
    @Inject lateinit var firebaseManager: FirebaseManager

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws.
     */
    private var _binding: FragmentDialogParamsArticlePaywallBinding? = null
    private val binding get() = _binding!!
    private var articleId: String? = null
    /**
     * Stays null when the remote parameter is missing, which is why every helper reads it through
     * a safe call.
     */
    private var purchaseSetting: PurchaseSetting? = null

    /**
     * Lets the remote JSON carry keys that PurchaseSetting has no property for without decoding
     * throwing.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    companion object {
        private const val BUNDLE_ARTICLE_ID = "bundle_article_id"
        val TAG = ParamsArticlePaywallDialog::class.java.name

        /**
         * A null articleId is stored as a null value, so onCreate reads back null and the
         * analytics calls receive null.
         */
        fun newInstance(articleId: String? = null): ParamsArticlePaywallDialog {
            val bundle = Bundle()
            bundle.putString(BUNDLE_ARTICLE_ID, articleId)
            val fragment = ParamsArticlePaywallDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            articleId = it.getString(BUNDLE_ARTICLE_ID)
        }
    }

    /**
     * Removes the title and makes the window background transparent so only the layout is drawn;
     * taps outside the content do not dismiss it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDialogParamsArticlePaywallBinding.inflate(inflater, container, false)

        // Purchase parameters are read from Firebase as JSON
        val purchaseParamsJson = firebaseManager.get("NewPurchaseParamsAndroid")
        if (purchaseParamsJson != null) {
            // Malformed JSON throws here, and nothing in this method catches it.
            purchaseSetting = json.decodeFromString(PurchaseSetting.serializer(), purchaseParamsJson)
            purchaseSetting?.let {
                // BI data is parsed from a JSONObject built from the same raw string, not from the
                // decoded object, and then attached to it.
                it.biData = Utils.getBiDataFromJson(requireContext(), JSONObject(purchaseParamsJson), null)
            }
        }

        if (purchaseSetting == null) {
            Log.e(TAG, "Firebase purchase parameters are null")
            // dismiss() does not end this method; the setup calls below still run with
            // purchaseSetting null, leaving prices, offers and the title at the layout defaults.
            dismiss()
        }

        setYearlyOfferDetails()
        setMonthlyOfferDetails()
        setTitle()
        setRadioButtons()
        setLoginVisibility()
        setOnClickListeners()

        // Sends the BI impression once per view creation, with the final flag true, unlike the buy
        // click, which passes false.
        purchaseSetting?.let {
            AnalyticsUtil.sendDynamicBiAction(
                analytics,
                it.biData?.bidataJson,
                null,
                AnalyticsUtil.getCurrentPageType(this),
                null,
                null,
                true
            )
        }
        // The overlay fade-in only runs when a parent container is supplied.
        if (container != null) {
            binding.overlay.fadeIn(R.id.overlay, container, true)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to full screen; with the transparent background set in
        // onCreateDialog, the layout draws the whole overlay.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun setLoginVisibility() {
        // Runs in the view lifecycle scope, so the coroutine is cancelled with the view and does
        // not write to binding after onDestroyView clears it.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.loginContainer.visibility = if (preferences.isLoggedIn()) View.GONE else View.VISIBLE
        }
    }

    private fun setRadioButtons() {
        // Default: Yearly pre-selected
        binding.paymentOptionYearly.buttonRadio.isChecked = true
        // Together with the monthly listener, this keeps the pair exclusive: checking monthly
        // unchecks yearly, and this listener then sets monthly to true, which it already is, so no
        // further change event fires and there is no loop.
        binding.paymentOptionYearly.buttonRadio.setOnCheckedChangeListener { _, isChecked ->
            binding.paymentOptionMonthly.buttonRadio.isChecked = !isChecked
        }

        // The yearly option is reported once at setup, while the monthly option reports from its
        // listener; campaignName is product1 in both.
        analytics.action(
            action = 21,
            campaignDetails = binding.paymentOptionYearly.paymentType.text.toString(),
            campaignName = purchaseSetting?.product1,
            feature = "Closed Article Vertical",
            featureType = "Marketing",
            pageType = AnalyticsUtil.getCurrentPageType(this),
            prodNo = 239
        )

        binding.paymentOptionYearly.cardPaymentOption.setOnClickListener {
            binding.paymentOptionYearly.buttonRadio.isChecked = true
        }

        // Fires on every state change of the monthly radio, so switching from monthly back to
        // yearly also sends this monthly event.
        binding.paymentOptionMonthly.buttonRadio.setOnCheckedChangeListener { _, isChecked ->
            binding.paymentOptionYearly.buttonRadio.isChecked = !isChecked

            analytics.action(
                action = 21,
                campaignDetails = binding.paymentOptionMonthly.paymentType.text.toString(),
                campaignName = purchaseSetting?.product1,
                feature = "Closed Article Vertical",
                featureType = "Marketing",
                pageType = AnalyticsUtil.getCurrentPageType(this),
                prodNo = 239
            )
        }

        binding.paymentOptionMonthly.cardPaymentOption.setOnClickListener {
            binding.paymentOptionMonthly.buttonRadio.isChecked = true
        }
    }

    private fun setTitle() {
        val title = purchaseSetting?.title
        if (!title.isNullOrEmpty()) {
            // Reached only for a non-empty title; when the title is null or empty, the layout's
            // own text remains.
            binding.purchaseTitle.text = title.ifEmpty { getString(R.string.want_to_read_more) }
        }
    }

    private fun setYearlyOfferDetails() {
        binding.paymentOptionYearly.paymentType.text = getString(R.string.annual)

        // A missing offer hides the description line rather than showing it empty.
        if (purchaseSetting?.offer2 != null) {
            binding.paymentOptionYearly.offerDescription.text = purchaseSetting?.offer2
        } else {
            binding.paymentOptionYearly.offerDescription.visibility = View.GONE
        }

        // The price is the formatted price of the first pricing phase of the first subscription
        // offer in billing's cached productsDetails map. If the product is not in the map yet, or
        // any level is null, the layout's price text stays.
        purchaseSetting?.product2?.let { productId ->
            val product = billingClient.productsDetails.value[productId]
            product?.subscriptionOfferDetails?.get(0)
                ?.pricingPhases?.pricingPhaseList?.get(0)
                ?.formattedPrice?.let {
                    binding.paymentOptionYearly.price.text = it
                }
        }
    }

    /**
     * Mirrors setYearlyOfferDetails, using offer1 and product1 for the monthly card.
     */
    private fun setMonthlyOfferDetails() {
        binding.paymentOptionMonthly.paymentType.text = getString(R.string.monthly)

        if (purchaseSetting?.offer1 != null) {
            binding.paymentOptionMonthly.offerDescription.text = purchaseSetting?.offer1
        } else {
            binding.paymentOptionMonthly.offerDescription.visibility = View.GONE
        }

        purchaseSetting?.product1?.let { productId ->
            val product = billingClient.productsDetails.value[productId]
            product?.subscriptionOfferDetails?.get(0)
                ?.pricingPhases?.pricingPhaseList?.get(0)
                ?.formattedPrice?.let {
                    binding.paymentOptionMonthly.price.text = it
                }
        }
    }

    private fun setOnClickListeners() {
        // Already a subscriber? -> Login
        binding.buttonLogin.setOnClickListener {
            // Navigation is requested first; the analytics action below still runs in the same
            // click.
            findNavController().navigate(
                NavGraphDirections.actionGlobalPreLoginFragment()
            )

            analytics.action(
                action = 152,
                articleId = articleId,
                campaignName = purchaseSetting?.product1,
                campaignDetails = getString(R.string.already_a_subscriber),
                feature = "Closed Article Vertical",
                featureType = "Marketing",
                pageType = AnalyticsUtil.getCurrentPageType(this),
                prodNo = 239
            )
        }

        // Buy selected
        binding.buttonPayment.setOnClickListener {
            // Yearly checked selects product2, otherwise product1, matching the products shown on
            // the two cards.
            val id = if (binding.paymentOptionYearly.buttonRadio.isChecked) {
                purchaseSetting?.product2
            } else {
                purchaseSetting?.product1
            }

            if (id != null) {
                billingClient.launchBillingFlow(requireActivity(), id, analyticsLab = "Article")
                // Exceptions from the two event helpers are swallowed, so the BI action below is
                // still sent.
                try {
                    AnalyticsUtil.sendGoogleAnalyticsEvent(requireContext(), "Purchase", "Buy Button Clicked", "Article")
                    AnalyticsUtil.sendFirebaseAnalyticsEvent(requireContext(), "purchase_event", "Purchase", "Buy Button Clicked", "Article")
                } catch (e: Exception) {}
            } else {
                Log.e(TAG, "Product ID is null")
            }

            // Runs even when id is null, passing action2 JSON for yearly and action1 JSON for
            // monthly, plus the articleId.
            purchaseSetting?.let {
                AnalyticsUtil.sendDynamicBiAction(
                    analytics,
                    it.biData?.bidataJson,
                    if (binding.paymentOptionYearly.buttonRadio.isChecked) it.biData?.bidataAction2Json
                    else it.biData?.bidataAction1Json,
                    AnalyticsUtil.getCurrentPageType(this),
                    null,
                    articleId,
                    false
                )
            }
        }

        // Terms link
        binding.buttonTerms.setOnClickListener {
            // Opens the terms page in an external browser; the dialog itself is left open.
            WebUtil.openBrowser(requireContext(), "https://www.newspaper.example/misc/terms-and-conditions")

            // campaignDetails is the button's visible text.
            analytics.action(
                action = 26,
                campaignName = purchaseSetting?.product1,
                campaignDetails = binding.buttonTerms.text.toString(),
                feature = "Closed Article Vertical",
                featureType = "Marketing",
                pageType = AnalyticsUtil.getCurrentPageType(this),
                prodNo = 239
            )
        }
    }
}
