/*
 * Click handler for the special-offer screen. Kind 0 closes the offer. Any other kind sends a BI
 * event and then starts a purchase. The product id comes from the offer parameters under the
 * SKU_OFFER_PARAM_NAME key, or from the closedArticleState preference when that key is absent. A
 * failed purchase is logged both with Log.e and through NetworkHelper.sendLog.
 */
package com.renvevik.activities;

import android.util.Log;
import android.view.View;

import com.renvevik.util.HtzAppUtils;
import com.renvevik.util.NetworkHelper;
import com.renvevik.util.CommonUtils;

public final class SpecialOfferClickListener implements View.OnClickListener {
    public final int kind;
    public final SpecialOfferActivity activity;

    public SpecialOfferClickListener(SpecialOfferActivity specialOfferActivity, int kind) {
        this.kind = kind;
        this.activity = specialOfferActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.closeOffer();
                return;
            default:
                {
                    SpecialOfferActivity specialOfferActivity = this.activity;
                    try {
                        // Wrapped in its own try, so a failed event never stops the purchase
                        // below.
                        HtzAppUtils.sendBiEvent(specialOfferActivity.biData.getBidataJson(),
                                specialOfferActivity.biData.getBidataAction1Json(), specialOfferActivity.pageType, false,
                                null, null);
                    } catch (Exception unused) {
                    }
                    // Looked up using the string resource's text as the key. A missing key yields
                    // null, which selects the fallback below.
                    String str = (String) specialOfferActivity.offerParams.get(specialOfferActivity.getString(com.jalrevel.obradex.R.string.SKU_OFFER_PARAM_NAME));
                    try {
                        String productId;
                        if (str == null) {
                            // fall back to a product chosen by the closed-article state
                            String stringValue = com.renvevik.controller.UserPreferences.getInstance()
                                    .getStringValue("closedArticleState");
                            // A preference value of "2" selects regularProductId. A null or any
                            // other value selects special_offer_product_a.
                            productId = stringValue != null && stringValue.equals("2")
                                    ? specialOfferActivity.getResources().getString(com.jalrevel.obradex.R.string.regularProductId)
                                    : specialOfferActivity.getResources().getString(com.jalrevel.obradex.R.string.special_offer_product_a);
                        } else {
                            productId = str;
                        }
                        CommonUtils.startPurchase(productId, specialOfferActivity);
                    } catch (Exception e) {
                        // The sent message includes str, so it shows null when the fallback
                        // product id was used.
                        Log.e("purchase", "Failed to purchase");
                        NetworkHelper.sendLog(specialOfferActivity, "ERROR",
                                "Failed to purchase from Special Offer: ProdId = " + str + " , Exception : "
                                + e.getMessage());
                    }
                    return;
                }
        }
    }
}
