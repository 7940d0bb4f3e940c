/*
 * Hosts the limited-offer Compose screen and passes billing results on to its view model. onCreate
 * pads the window for system insets, turns on edge-to-edge drawing, hands the intent extras to
 * LimitedOfferViewModel and then sets the content. When the view model's home event is true, it
 * opens NewMainActivity and closes this screen. Purchase updates go first to
 * Utils.onPurchaseResult and then to the view model, together with the isResubscribe and
 * forceClose extras.
 */
package com.renvevik.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.renvevik.util.Utils
import com.renvevik.viewmodel.LimitedOfferViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LimitedOfferActivity : BaseActivity(), PurchasesUpdatedListener {

    val viewModel: LimitedOfferViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bottom inset is passed as 0, so only the left, top and right system insets pad the
        // decor view. The insets are returned unchanged.
        window.decorView.setOnApplyWindowInsetsListener { view, insets -> view.updatePadding(insets.systemWindowInsetLeft, insets.systemWindowInsetTop, insets.systemWindowInsetRight, 0); insets }

        enableEdgeToEdge()

        // Runs before setContent, so initialization from the extras comes before the first
        // composition.
        viewModel.initialize(intent.extras)

        setContent()
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // A missing extras bundle or a missing key both read as false.
        val isResubscribe = intent.extras?.getBoolean("isResubscribe") ?: false
        val forceClose = intent.extras?.getBoolean("forceClose") ?: false

        Utils.onPurchaseResult(this, result.responseCode, purchases)
        viewModel.onPurchasesUpdated(result, purchases, isResubscribe, forceClose)
    }

    private fun setContent() {
        lifecycleScope.launch {
            // The collector is a child of lifecycleScope, so it ends when the activity is
            // destroyed. A false event is ignored.
            viewModel.homeEvent.onEach { event ->
                if (event) {
                    // Navigate to Home
                    Intent(applicationContext, NewMainActivity::class.java).run {
                        // If NewMainActivity is already at the top of its task, it is reused
                        // instead of a second copy being created.
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        startActivity(this)
                    }

                    finish()
                }

            }.launchIn(this)
        }

        setContent {
            app.ui.compose.LimitedOfferScreen()
        }
    }

    companion object {
        private val TAG = LimitedOfferActivity::class.java.name
    }
}
