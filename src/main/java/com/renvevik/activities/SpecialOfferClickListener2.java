/*
 * Click handler for SpecialOfferFullPageActivity whose action code picks the behavior: 0 closes
 * the page with the leave animation, and any other value reports a BI event and starts a purchase.
 * The product id comes from the "specialOfferProduct" preference when it is non-blank, otherwise
 * from the beYou string resource. A failed purchase is logged locally and sent through
 * NetworkHelper.sendLog instead of being thrown.
 */
package com.renvevik.activities;

import android.util.Log;
import android.view.View;

import com.jalrevel.obradex.R;
import com.renvevik.controller.UserPreferences;
import com.renvevik.util.HtzAppUtils;
import com.renvevik.util.NetworkHelper;
import com.renvevik.util.CommonUtils;

public final class SpecialOfferClickListener2 implements View.OnClickListener
{
    public final int action;
    public final SpecialOfferFullPageActivity activity;

    public SpecialOfferClickListener2(SpecialOfferFullPageActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        SpecialOfferFullPageActivity activity = this.activity;
        switch (action)
        {
            case 0:
            {
                activity.finish();
                // Called right after finish so the closing transition uses animation_leave, with 0
                // meaning no enter animation.
                activity.overridePendingTransition(0, R.anim.animation_leave);
                return;
            }
            default:
            {
                // The BI event has its own try, so a failure there, such as a null biData, does
                // not stop the purchase that follows.
                try
                {
                    HtzAppUtils.sendBiEvent(activity.biData.getBidataJson(), activity.biData.getBidataAction1Json(), activity.pageType, false, null, null);
                }
                catch (Exception ignored) {}
                String prodId = activity.getString(R.string.beYou);
                // A stored value that trims to nothing counts as unset. For example "  " keeps the
                // resource id.
                if (UserPreferences.getInstance().getStringValue("specialOfferProduct") != null && !UserPreferences.getInstance().getStringValue("specialOfferProduct").trim().equals(""))
                {
                    prodId = UserPreferences.getInstance().getStringValue("specialOfferProduct");
                }
                int availabilityStatus = SpecialOfferFullPageActivity.STATUS_SUCCESS;
                try
                {
                    String purchaseId = prodId;
                    if (prodId == null)
                    {
                        String closedStatus = UserPreferences.getInstance().getStringValue("closedArticleState");
                        if (closedStatus != null && closedStatus.equals("2"))
                        {
                            purchaseId = activity.getResources().getString(R.string.regularProductId);
                        }
                        else
                        {
                            purchaseId = activity.getResources().getString(R.string.special_offer_product_a);
                        }
                    }
                    // CommonUtils.startPurchase runs with the activity as context, and any
                    // exception it throws lands in the catch below.
                    CommonUtils.startPurchase(purchaseId, activity);
                }
                catch (Exception e)
                {
                    Log.e("purchase", "Failed to purchase");
                    // The product id and exception message go into the remote log so a failed
                    // special-offer purchase can be traced.
                    NetworkHelper.sendLog(activity, "ERROR", "Failed to purchase from Special Offer: ProdId = " + prodId + " , Exception : " + e.getMessage());
                }
                return;
            }
        }
    }
}
