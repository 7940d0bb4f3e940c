package com.renvevik.fragments.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.controller.BillingClientObserver
import com.jalrevel.obradex.NavGraphDirections
import com.jalrevel.obradex.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The article paywall used when the remote purchase parameters are missing (ArticleFragment shows
 * ParamsArticlePaywallDialog when they are present). ArticleFragment fades it into its
 * article_container, so it shows as a view over the article, not as a window. Subscribe opens the
 * purchase screen; "already a subscriber" opens the login flow. It stays until the article no
 * longer needs a paywall.
 */
@AndroidEntryPoint
class DefaultArticlePaywallDialog : Hilt_DefaultArticlePaywallDialog() {

    @Inject
    lateinit var billingClient: BillingClientObserver

    @Inject
    lateinit var analytics: AnalyticsHub

    companion object {
        val TAG: String = DefaultArticlePaywallDialog::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_dialog_default_article_paywall, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.button_payment)!!.setOnClickListener {
            findNavController().navigate(NavGraphDirections.actionGlobalPurchaseFragment())
        }
        view.findViewById<View>(R.id.button_login)!!.setOnClickListener {
            findNavController().navigate(NavGraphDirections.actionGlobalPreLoginFragment())
        }
    }
}
