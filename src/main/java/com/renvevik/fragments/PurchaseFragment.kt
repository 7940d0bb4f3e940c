package com.renvevik.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.android.billingclient.api.ProductDetails
import com.bumptech.glide.Glide
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.BillingClientObserver
import com.renvevik.controller.FirebaseManager
import com.renvevik.data.datastore.NewPreferencesManager
import com.renvevik.objects.PurchaseSetting
import com.renvevik.util.AnalyticsUtil
import com.renvevik.util.NavUtil
import com.renvevik.util.UserUtil
import com.renvevik.util.Utils
import com.renvevik.util.WebUtil
import com.renvevik.viewmodel.SpecialOfferViewModel
import com.jalrevel.obradex.NavGraphDirections
import com.jalrevel.obradex.R
import com.jalrevel.obradex.databinding.FragmentPurchaseBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

@AndroidEntryPoint
class PurchaseFragment : Hilt_PurchaseFragment(R.layout.fragment_purchase) {

    companion object {
        private val TAG = PurchaseFragment::class.java.name
        const val KEY_SHOW_OFFER = "key_show_offer"
    }

    private var _binding: FragmentPurchaseBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var analytics: AnalyticsHub

    @Inject
    lateinit var billingClient: BillingClientObserver

    @Inject
    lateinit var preferences: NewPreferencesManager

    @Inject
    lateinit var firebaseManager: FirebaseManager

    private val offerViewModel: SpecialOfferViewModel by activityViewModels()
    private val args: PurchaseFragmentArgs by navArgs<PurchaseFragmentArgs>()
    private val json = Json { ignoreUnknownKeys = true }
    private val pgType = "Promotions"

    var articleId: String? = null
    var articleUrl: String? = null
    var forceClose = false
    var isResubscribe = false

    private var purchaseSetting: PurchaseSetting? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPurchaseBinding.inflate(inflater, container, false)

        articleId = args.articleId
        articleUrl = args.articleUrl
        forceClose = args.forceClose
        isResubscribe = args.isResubscribe

        val remoteSetting: String? = firebaseManager.get("NewPurchaseParamsAndroid")
        purchaseSetting = remoteSetting?.let { json.decodeFromString(PurchaseSetting.serializer(), it) }

        if (purchaseSetting == null) {
            Log.e(TAG, "Firebase purchase parameters are null")
            findNavController().popBackStack()
        }

        checkForSpecialOffer()
        setImage()
        setTitle()
        setYearlyOfferDetails()
        setMonthlyOfferDetails()
        setRadioButtons()
        setLoginVisibility()
        setOnClickListeners()

        //BI
        purchaseSetting?.let {
            AnalyticsUtil.sendDynamicBiAction(analytics, it.biData?.bidataJson, null, AnalyticsUtil.getCurrentPageType(this@PurchaseFragment), articleUrl, articleId,true)
        }


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        if (UserUtil.hasProduct() && !isResubscribe) {
            findNavController().popBackStack()
        }
    }


    private fun checkForSpecialOffer() {
        if (args.isOpenedFromSection) {
            if (offerViewModel.onOpenPurchasePage()) {
                NavUtil.setNavigationResult(this, KEY_SHOW_OFFER, true)
                findNavController().popBackStack()
            }
        }
    }

    private fun launchBilling() {
        val sku = if(binding.paymentOptionYearly.buttonRadio.isChecked) purchaseSetting?.product2 else purchaseSetting?.product1
        if (sku != null) {
            purchaseSetting?.let {
                AnalyticsUtil.sendDynamicBiAction(analytics, it.biData?.bidataJson, if(binding.paymentOptionYearly.buttonRadio.isChecked) it.biData?.bidataAction2Json else it.biData?.bidataAction1Json, AnalyticsUtil.getCurrentPageType(this@PurchaseFragment), articleUrl, articleId,false)
            }


            val source = if (isResubscribe) "Resubscribe Page" else "Purchase Page"
            billingClient.launchBillingFlow(requireActivity(), sku, false, source)

            if (forceClose) {
                findNavController().popBackStack()
            }

            try {
                AnalyticsUtil.sendGoogleAnalyticsEvent(requireActivity(), "Purchase", "Buy Button Clicked", "Purchase Page")
                AnalyticsUtil.sendFirebaseAnalyticsEvent(requireActivity(), "purchase_event", "Purchase", "Buy Button Clicked", "Purchase Page")
            } catch (_: Exception) {
            }
        } else {
            Log.e(TAG, "Product ID is null")
        }
    }

    private fun openLogin() {
        //BI
        analytics.action(152, articleId = articleId, campaignDetails = getString(R.string.already_a_subscriber), campaignName = purchaseSetting?.offer1, feature = "Closed Article Vertical", featureType = "Marketing", pageType = AnalyticsUtil.getCurrentPageType(this), pathOrUrl = articleUrl, prodNo = 239)

        val action = NavGraphDirections.actionGlobalPreLoginFragment()
        findNavController().navigate(action)
    }


    private fun openTerms() {
        WebUtil.openBrowser(requireContext(), "https://news.example/misc/terms-and-conditions")
    }

    private fun setImage() {

        val screenWidth: Int = Utils.getScreenWidth(requireContext())
        val params = binding.bannerImage.layoutParams
        params.width = screenWidth
        params.height = (screenWidth / 2.25).toInt()
        binding.bannerImage.layoutParams = params

        val imageUrl = purchaseSetting?.image

        if (imageUrl != null && imageUrl.isNotEmpty()) {
            Glide.with(this@PurchaseFragment).load(imageUrl).into(binding.bannerImage)
        }
    }

    private fun setLoginVisibility() {
        viewLifecycleOwner.lifecycleScope.launch {
            val loginContainer = binding.loginContainer
            val isLoggedIn = preferences.isLoggedIn()
            loginContainer.visibility = if (!isLoggedIn) View.VISIBLE else View.GONE
        }
    }

    private fun setMonthlyOfferDetails() {
        binding.paymentOptionMonthly.paymentType.text = getString(R.string.monthly)
        purchaseSetting?.product1?.let {
            setOfferDetails(it, purchaseSetting?.offer1, purchaseSetting?.button1TitleDefault, binding.paymentOptionMonthly.offerDescription, binding.paymentOptionMonthly.price)
        }
    }

    private fun setOfferDetails(sku: String, settingsOffer: String?, titleDefault: String?, descriptionView: TextView, priceView: TextView) {

        val offerDetailsList = billingClient.productsDetails.value[sku] as ProductDetails?
        val defaultOffer = offerDetailsList?.subscriptionOfferDetails?.get(0)
        val defaultOfferDetails = offerDetailsList?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)

        if (defaultOffer != null && defaultOffer.pricingPhases.pricingPhaseList.size > 1) {

            settingsOffer?.let {
                // "$$" in the configured offer text is replaced by the introductory price
                val offerDescription: Any? = defaultOfferDetails?.formattedPrice?.let {
                    settingsOffer.replace("\$\$", it)
                } ?: titleDefault?.let {
                    descriptionView.text = it
                }

                descriptionView.text = offerDescription.toString()
            } ?: titleDefault?.let {
                descriptionView.text = it
            }

        } else {
            titleDefault?.let {
                descriptionView.text = it
            }
        }
        priceView.text = defaultOffer?.pricingPhases?.pricingPhaseList?.get(defaultOffer.pricingPhases.pricingPhaseList.lastIndex)?.formattedPrice.orEmpty()
    }

    private fun setOnClickListeners() {
        binding.buttonLogin.setOnClickListener { openLogin() }
        binding.buttonPayment.setOnClickListener { launchBilling() }
        binding.buttonTerms.setOnClickListener { openTerms() }
    }

    private fun setRadioButtons() {
        binding.paymentOptionYearly.run {
            buttonRadio.isChecked = true
            buttonRadio.setOnCheckedChangeListener { _, isChecked ->
                binding.paymentOptionMonthly.buttonRadio.isChecked = !isChecked
            }
            cardPaymentOption.setOnClickListener { buttonRadio.isChecked = true }
        }
        binding.paymentOptionMonthly.run {
            buttonRadio.setOnCheckedChangeListener { _, isChecked ->
                binding.paymentOptionYearly.buttonRadio.isChecked = !isChecked
            }
            cardPaymentOption.setOnClickListener { buttonRadio.isChecked = true }
        }
    }

    private fun setTitle() {
        purchaseSetting?.title?.let {
            if (it.isNotEmpty()) {
                binding.purchaseTitle.text = it.ifEmpty { getString(R.string.want_to_read_more) }
            }
        }
    }

    private fun setYearlyOfferDetails() {
        binding.paymentOptionYearly.paymentType.text = getString(R.string.annual)
        purchaseSetting?.product2?.let {
            setOfferDetails(it, purchaseSetting?.offer2, purchaseSetting?.button2TitleDefault, binding.paymentOptionYearly.offerDescription, binding.paymentOptionYearly.price)
        }
    }
}
