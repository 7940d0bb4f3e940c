/*
 * Hosts the Compose paywall and closes it once the user already has access. onCreate applies inset
 * padding and edge-to-edge drawing, initializes PaywallViewModel from the extras, installs a
 * back-press callback and starts PaywallLifecycleJob before setting the content. Billing results
 * go to Utils.onPurchaseResult and then to the view model, together with the isResubscribe and
 * forceClose extras. onResume finishes the activity for subscribed or Google-logged-in users,
 * unless a resubscribe expiry is stored and renewal is off.
 */
package com.renvevik.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import app.backpress.BackPressCallback
import app.base.BaseActivity
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.renvevik.controller.UserPreferences
import com.renvevik.util.Utils
import com.renvevik.viewmodel.PaywallViewModel
import kotlinx.coroutines.launch

class PaywallActivity : BaseActivity(), PurchasesUpdatedListener {

    val viewModel: PaywallViewModel by viewModels()
    /**
     * Both values are read once, when the activity object is constructed, so onResume does not see
     * later preference changes.
     */
    val resubscribeExpires = UserPreferences.getInstance().preferences.getString("resubscribeExpires", null)
    val resubscribeIsRenew = UserPreferences.getInstance().preferences.getBoolean("ResubscribeIsRenew", true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.decorView.setOnApplyWindowInsetsListener { view, insets -> view.updatePadding(insets.systemWindowInsetLeft, insets.systemWindowInsetTop, insets.systemWindowInsetRight, 0); insets }

        enableEdgeToEdge()

        viewModel.initialize(intent.extras)

        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, false, 2))

        lifecycleScope.launch {
            // The effects (close, redirect to the special offer) are collected while started.
            PaywallLifecycleJob(this@PaywallActivity).observeLifecycle()
        }

        setContent {
            app.ui.compose.PayWallScreen()
        }
    }

    /**
     * The special offer the paywall redirects to: the limited offer, with this paywall's extras
     * (article, BI data, whether it came from a closed article) and the page type.
     */
    fun openLimitedOfferScreen(pageType: String?) {
        // putExtras(intent) copies all of this paywall's extras before pageType is added, so the
        // new pageType replaces any pageType already there.
        startActivity(Intent(this, LimitedOfferActivity::class.java).putExtras(intent).putExtra("pageType", pageType))
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        val isResubscribe = intent.extras?.getBoolean("isResubscribe") ?: false
        val forceClose = intent.extras?.getBoolean("forceClose") ?: false

        Utils.onPurchaseResult(this, result.responseCode, purchases)
        viewModel.onPurchasesUpdated(result, purchases, isResubscribe, forceClose)
    }


    override fun onResume() {
        super.onResume()

        // Because && binds tighter than ||, a user passes if logged in with a subscription, or if
        // logged in with Google.
        if (UserPreferences.getInstance().isLoggedIn() && UserPreferences.getInstance().hasSubscription() || UserPreferences.getInstance().isGoogleLoggedIn()) {
            try {
                // Finishes when no resubscribe expiry is stored, when it is blank, or when renewal
                // is on. For example, a stored expiry with ResubscribeIsRenew set to false keeps
                // the paywall open.
                if (resubscribeExpires == null || resubscribeExpires.isBlank() || resubscribeIsRenew) {
                    finish()
                }
            } catch (ex: Exception) {
                Log.e(className, "onResume: failed to evaluate already-subscribed finish check", ex)
            }
        }
    }

    companion object {
        @JvmField val className: String = PaywallActivity::class.java.name
    }
}
