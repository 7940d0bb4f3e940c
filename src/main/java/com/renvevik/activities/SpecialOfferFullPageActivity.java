/*
 * Shows a full-screen special offer page, fills its images, texts and link, and sends a BI event
 * when it opens. onCreate reads the page type from the intent and the BI data stored in
 * UserPreferences, then binds the views by hand and populates them. onResume closes the page once
 * the user is logged in with a subscription or isGoogleLoggedIn reports true, and
 * onPurchasesUpdated handles billing results. Offer texts come from UserPreferences, with string
 * resources as the fallback.
 */
package com.renvevik.activities;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvevik.activities.BaseActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.BillingResult;
import app.ui.binding.SwitchRowBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevel.obradex.R;
import com.renvevik.controller.UserPreferences;
import com.renvevik.custom.BoldHebrewCheckTextView;
import com.renvevik.objects.BiData;
import com.renvevik.util.CommonUtils;
import com.renvevik.util.HtzAppUtils;
import com.renvevik.util.Utils;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Full-page special offer screen built on the switch_row layout. It also receives billing results
 * through PurchasesUpdatedListener.
 */
public class SpecialOfferFullPageActivity extends BaseActivity implements PurchasesUpdatedListener {
    /**
     * Taken from the pageType intent extra and passed on to the BI event; it is null when the
     * extra is absent.
     */
    public String pageType;
    /**
     * Read from the specialOfferBiData preference. If it is null, the BI call at the end of
     * onCreate throws inside its try and no event is sent.
     */
    public BiData biData;

    public SwitchRowBinding binding;

    /**
     * Passed to the listener on the image icon; the listener on the button text gets 1 instead.
     */
    public static final int STATUS_SUCCESS = 0;

    /**
     * Finishes first and then sets the transition: no enter animation, and slide_in_from_top as
     * the exit animation.
     */
    @Override
    public final void onBackPressed(){
        this.finish();
        overridePendingTransition(0, R.anim.slide_in_from_top);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pageType = getIntent().getStringExtra("pageType");

        // The TypeToken subclass supplies the reflective Type that getObject is given for the
        // stored value.
        Type fooType = new SpecialOfferFullPageActivity$1().getType();

        biData = (BiData) UserPreferences.getInstance().getObject("specialOfferBiData", fooType);

        View viewRoot = getLayoutInflater().inflate(R.layout.switch_row, null, false);
        // i always holds the id being looked up. When a lookup returns null, control falls out of
        // the nested ifs, and the exception at the end names exactly that view.
        int i = R.id.content;
        ImageView contentIn = (ImageView) ViewBindings.findChildViewById(viewRoot, R.id.content);
        if (contentIn != null) {
            i = R.id.progress;
            ImageView progress = (ImageView) ViewBindings.findChildViewById(viewRoot, R.id.progress);
            if (progress != null) {
                i = R.id.row_icon;
                TextView rowIcon = (TextView) ViewBindings.findChildViewById(viewRoot, R.id.row_icon);
                if (rowIcon != null) {
                    // The root is itself the RelativeLayout, so it needs no lookup and i is not
                    // updated for it.
                    RelativeLayout self = (RelativeLayout) viewRoot;
                    i = R.id.row_label;
                    BoldHebrewCheckTextView rowLabel = (BoldHebrewCheckTextView) ViewBindings.findChildViewById(viewRoot, R.id.row_label);
                    if (rowLabel != null) {
                        i = R.id.row_spacer;
                        RelativeLayout rowSpacer = (RelativeLayout) ViewBindings.findChildViewById(viewRoot, R.id.row_spacer);
                        if (rowSpacer != null) {
                            i = R.id.settingRowAccountLabel;
                            TextView settingRowAccountLabel = (TextView) ViewBindings.findChildViewById(viewRoot, R.id.settingRowAccountLabel);
                            if (settingRowAccountLabel != null) {
                                i = R.id.settingRowAccountButton;
                                BoldHebrewCheckTextView settingRowAccountButton = (BoldHebrewCheckTextView) ViewBindings.findChildViewById(viewRoot, R.id.settingRowAccountButton);
                                if (settingRowAccountButton != null) {
                                    binding = new SwitchRowBinding(self, contentIn, progress,rowIcon , rowLabel, rowSpacer, settingRowAccountLabel, settingRowAccountButton,1);
                                    setContentView(self);
                                    ((ImageView) binding.icon).setOnClickListener(new SpecialOfferClickListener2(this, SpecialOfferFullPageActivity.STATUS_SUCCESS));
                                    try {
                                        // Stretches detailsRow to the full screen height in
                                        // pixels. heightPixels is already an int, so Math.round
                                        // returns it unchanged.
                                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.detailsRow.getLayoutParams();
                                        layoutParams.height = Math.round(getResources().getDisplayMetrics().heightPixels);
                                        binding.detailsRow.setLayoutParams(layoutParams);
                                        // Glide loads the banner drawable asynchronously and
                                        // delivers it to BackgroundDrawableTarget, which receives
                                        // this activity.
                                        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = com.bumptech.glide.Glide.with(this)
                                                .load(R.drawable.banners_ipad_btn);
                                        requestBuilder.into(new BackgroundDrawableTarget(this, 1));

                                        // Makes the image square, using the screen width in pixels
                                        // for both sides: a 1080-pixel-wide screen gives 1080 by
                                        // 1080.
                                        layoutParams = (RelativeLayout.LayoutParams) ((ImageView) binding.switchView).getLayoutParams();
                                        layoutParams.width = Math.round(getResources().getDisplayMetrics().widthPixels);
                                        layoutParams.height = layoutParams.width;
                                        ((ImageView) binding.switchView).setLayoutParams(layoutParams);

                                        com.bumptech.glide.Glide.with(this)
                                                .load(R.drawable.banners_ipad_img)
                                                .into(((ImageView) binding.switchView));
                                        String message = getString(R.string.site_suggestion);
                                        SpannableStringBuilder ssb = new SpannableStringBuilder(message);
                                        TermsClickableSpan clickableSpan = new TermsClickableSpan(this, 1);
                                        // The link and colour spans run from index 33 to the end
                                        // of site_suggestion. A string shorter than 33 characters
                                        // makes setSpan throw, and the catch turns that into
                                        // finish().
                                        int startIndex = 33;
                                        int endIndex = message.length();
                                        ssb.setSpan(clickableSpan, startIndex, endIndex, 0);
                                        ForegroundColorSpan fcs = new ForegroundColorSpan(getColor(R.color.new_light_blue));
                                        ssb.setSpan(fcs, startIndex, endIndex, 0);
                                        binding.titleText.setText(ssb);
                                        // The clickable span reacts to taps only when
                                        // LinkMovementMethod is set.
                                        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
                                        // Each of the three texts uses its stored preference only
                                        // when the value is non-null and not blank after trimming.
                                        // A value of spaces falls back to the string resource.
                                        if (UserPreferences.getInstance().getStringValue("specialOfferBoldText") != null && !UserPreferences.getInstance().getStringValue("specialOfferBoldText").trim().equals("")) {
                                            ((BoldHebrewCheckTextView) binding.checkText).setText(UserPreferences.getInstance().getStringValue("specialOfferBoldText"));
                                        } else {
                                            ((BoldHebrewCheckTextView) binding.checkText).setText(getString(R.string.news_now_financial_title));
                                        }
                                        if (UserPreferences.getInstance().getStringValue("specialOfferText") != null && !UserPreferences.getInstance().getStringValue("specialOfferText").trim().equals("")) {
                                            binding.subtitleText.setText(UserPreferences.getInstance().getStringValue("specialOfferText"));
                                        } else {
                                            binding.subtitleText.setText(getString(R.string.news_now_financial_text));
                                        }
                                        if (UserPreferences.getInstance().getStringValue("specialOfferButtonText") != null && !UserPreferences.getInstance().getStringValue("specialOfferButtonText").trim().equals("")) {
                                            ((BoldHebrewCheckTextView) binding.divider).setText(UserPreferences.getInstance().getStringValue("specialOfferButtonText"));
                                        } else {
                                            ((BoldHebrewCheckTextView) binding.divider).setText(getString(R.string.news_now_financial_button));
                                        }
                                        ((BoldHebrewCheckTextView) binding.divider).setOnClickListener(new SpecialOfferClickListener2(this,1));
                                    } catch (Exception e) {
                                        // Any failure while filling the page finishes the
                                        // activity, but execution still continues to the
                                        // preference update and the BI event below.
                                        finish();
                                    }
                                    // Cleared every time all views are found, whether or not the
                                    // page setup above threw.
                                    UserPreferences.getInstance().saveBoolean("showSpecialOfferFromReturn", false);
                                    try {
                                        // A null biData, or any exception from the BI call, is
                                        // swallowed, so onCreate still returns normally.
                                        HtzAppUtils.sendBiEvent(biData.getBidataJson(), null , pageType, true, null, null);
                                    } catch (Exception e) {
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; i holds that view's id.
        String resourceName = viewRoot.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Checked on every resume, so the page also closes when the user returns after signing in or
     * subscribing elsewhere. A user who is logged in without a subscription stays on the page
     * unless isGoogleLoggedIn is true.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if ((UserPreferences.getInstance().isLoggedIn() && UserPreferences.getInstance().hasSubscription()) || UserPreferences.getInstance().isGoogleLoggedIn()) {
            finish();
        }
    }

    /**
     * Every result goes to Utils.onPurchaseResult first. On success, the stored
     * specialOfferProduct, if any, is used to sign in with the device account. A non-zero code, or
     * an exception during sign-in, clears productPurchased. A success with no stored product
     * leaves productPurchased as it is.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        Utils.onPurchaseResult(SpecialOfferFullPageActivity.this, billingResult.getResponseCode(), list);
        // A response code of 0 means the purchase went through
        if (billingResult.getResponseCode() == 0) {
            try {
                String specialOfferProduct = UserPreferences.getInstance().getStringValue("specialOfferProduct");
                if(specialOfferProduct != null) {
                    CommonUtils.signInWithDeviceAccount(specialOfferProduct);
                }
            } catch (Exception e) {
                UserPreferences.getInstance().saveString("productPurchased", "");
            }
        } else {
            UserPreferences.getInstance().saveString("productPurchased", "");
        }
    }
}
