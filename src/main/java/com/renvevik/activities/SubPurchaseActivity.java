/*
 * Shows the subscription purchase screen and hands billing results to a shared helper. During a
 * special offer period it starts the special purchase screen and finishes itself. On every resume
 * it closes if the user already has access, meaning either a logged-in user holding a product or a
 * Google subscriber. The on-screen back button and the system back key both finish with the same
 * slide animation.
 */
package com.renvevik.activities;

import android.content.Intent;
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

public class SubPurchaseActivity extends DrawerLayoutActivity implements PurchasesUpdatedListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // During the offer period the user is sent to the special purchase screen instead of this
        // one.
        if(Utils.isInSpecialOfferPeriod())
        {
            startActivity(new Intent(this, SpecialPurchaseActivity.class));
            finish();
        }
        setContentView(R.layout.activity_sub_purchase);

        RelativeLayout layout = findViewById(R.id.article_page_close_layout_0319);

        // The shared helper fills the purchase layout before it is made visible.
        Utils.setPurchaseLayoutSpecial(this, layout);
        layout.setVisibility(View.VISIBLE);

        setBack();

    }


    private void setBack()
    {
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
        // Called right after finish() so this slide animation replaces the default closing
        // transition.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // Only the response code and the purchase list are passed on; the helper decides what to
        // do with them.
        Utils.onPurchaseResult(this, billingResult.getResponseCode(), list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so coming back here after access has been granted closes the
        // screen.
        if ((Preferences.getInstance().isLoggedIn() && Preferences.getInstance().hasProduct()) || Preferences.getInstance().isGoogleSubscriber()) {
            finish();
        }
    }


}
