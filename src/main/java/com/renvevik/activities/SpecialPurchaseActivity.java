package com.renvevik.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.renvevik.controller.Preferences;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;

import java.util.List;

/**
 * The purchase screen of the special-offer period, opened by MainActivity and SubPurchaseActivity
 * instead of SubPurchaseActivity. Utils.setPurchaseLayoutSpecial fills it with the special-offer
 * texts (it checks for this class); purchase results go to Utils as on SubPurchaseActivity.
 */
public class SpecialPurchaseActivity extends DrawerLayoutActivity implements PurchasesUpdatedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_purchase);

        RelativeLayout layout = findViewById(R.id.article_page_close_layout_0319);

        Utils.setPurchaseLayoutSpecial(this, layout);
        layout.setVisibility(View.VISIBLE);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
    }

    public void goBack()
    {
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        Utils.onPurchaseResult(this, billingResult.getResponseCode(), list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // As on SubPurchaseActivity: the screen closes once the user is a logged-in product holder
        // or a Google subscriber.
        if ((Preferences.getInstance().isLoggedIn() && Preferences.getInstance().hasProduct()) || Preferences.getInstance().isGoogleSubscriber()) {
            finish();
        }
    }
}
