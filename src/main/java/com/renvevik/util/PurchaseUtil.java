/*
 * Google Play Billing helpers kept in static fields. purchaseProduct hands a purchase to
 * CommonUtils, and setProductsPrices queries subscription details and stores prices on
 * MainController. onPurchaseResult passes a completed purchase to connectTokenToSso, and
 * unbindService releases a bound service connection.
 */
package com.renvevik.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.widget.PopupWindow;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.renvevik.controller.MainController;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PurchaseUtil {

    private static boolean mIsBound;
    private static ServiceConnection mServiceConn;
    public static PopupWindow mPopupWindow;
    private static BillingClient billingClient;

    public static BillingClient getBillingClient() {
        return billingClient;
    }


    public static void initBillingClient(final PurchasesUpdatedListener purchasesUpdatedListener, String productsStr) {
    }

    public static void purchaseProduct(final String sku, final PurchasesUpdatedListener purchasesUpdatedListener, String oldSKU) {
        // The Play purchase of sku, whose result goes to the listener (the purchase screen).
        CommonUtils.startPurchase(sku, purchasesUpdatedListener);
    }

    private static void setProductsPrices(final Activity currentActivity, String productsStr) {

        // The list is split on bare commas with no trimming, so "a,b" yields ["a","b"] while "a,
        // b" yields "a" and " b".
        List<String> skuList = Arrays.asList(productsStr.split(","));
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        // Requires billingClient to have been assigned before this call, since it is dereferenced
        // directly.
        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {

                        try {
                            // Process the result.
                            MainController.getInstance().productsPrices = new HashMap<String, String>();
                            // Both maps are replaced on each answer rather than merged, so a SKU
                            // missing from the latest answer loses its price.
                            MainController.getInstance().skuDetails = new HashMap<String, SkuDetails>();

                            // A null details list throws here and the catch leaves both maps
                            // freshly created and empty.
                            for (SkuDetails skuDetails : skuDetailsList) {
                                MainController.getInstance().productsPrices.put(skuDetails.getSku(), skuDetails.getPrice());
                                MainController.getInstance().skuDetails.put(skuDetails.getSku(), skuDetails);
                            }
                        } catch (Exception e) {
                        }

                    }
                });
    }

    public static void connectTokenToSso(Context context) {

    }

    /**
     * Result of the purchase screen that a locked-article screen started with request code 1001.
     * A completed purchase (RESULT_OK) links the purchase token to the signed-in account; a
     * cancelled one changes nothing.
     */
    public static void onPurchaseResult(Activity activity, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            connectTokenToSso(activity);
        }
    }

    public static void unbindService(Activity activity) {
        if (mServiceConn != null && mIsBound) {
            try {
                activity.unbindService(mServiceConn);
            } catch (Exception e) {
            }
            // The flag is cleared even when unbinding throws, so a second call does nothing.
            mIsBound = false;
        }
    }

}
