/*
 * Keeps a mode chosen by the constructor and a string payload, and acts both as a billing setup
 * listener and as a printable error message. Mode 0 holds a config error message and prints it
 * through toString. Mode 2 holds a comma-separated list of product IDs, which
 * onBillingSetupFinished turns into a subscription product-details query on the shared billing
 * client.
 */
package app.config;

import android.util.Log;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.BillingResult;

import com.renvevik.activities.LaunchActivity;
import com.renvevik.util.CommonUtils;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SubscriptionAction implements BillingClientStateListener {
    public final int mode;
    public String payload;

    public SubscriptionAction() {
        this.mode = 1;
    }

    public SubscriptionAction(String str) {
        this.mode = 0;
        this.payload = str;
    }

    /**
     * launchActivity is not stored; only the product ID list is kept.
     */
    public SubscriptionAction(LaunchActivity launchActivity, String str) {
        this.mode = 2;
        this.payload = str;
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Response code 0 is the billing library's OK result, and any other result does nothing.
        if (billingResult.getResponseCode() == 0) {
            // String.split drops trailing empty strings. "a,b" gives two products, but "," gives
            // none and triggers the exception below.
            List asList = Arrays.asList(this.payload.split(","));
            ArrayList arrayList = new ArrayList();
            for (String productId : (List<String>) asList) {
                QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
                productBuilder.setProductId(productId);
                productBuilder.setProductType("subs");
                arrayList.add(productBuilder.build());
            }
            QueryProductDetailsParams.Builder proxyHandler = QueryProductDetailsParams.newBuilder();
            proxyHandler.setProductList(arrayList);
            if (arrayList.isEmpty()) {
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }
            QueryProductDetailsParams deviceProvider = proxyHandler.build();
            // The query result is only logged, with its response code and product count.
            ProductDetailsResponseListener listener = (result, list) -> Log.d("purchase", "subscription products: " + result.getResponseCode() + ", " + list.size());
            CommonUtils.billingClient.queryProductDetailsAsync(deviceProvider, listener);
        }
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public void onBillingServiceDisconnected() {
    }

    @Override // java.lang.Object
    public String toString() {
        // Modes 1 and 2 fall back to Object.toString. Mode 0 prints "Config error: " followed by
        // the payload, or by nothing when payload is null.
        switch (this.mode) {
            case 0:
                StringBuilder sb = new StringBuilder("Config error: ");
                String str = this.payload;
                if (str == null) {
                    str = "";
                }
                sb.append(str);
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
