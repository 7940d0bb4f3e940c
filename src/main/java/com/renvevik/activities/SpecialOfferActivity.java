/*
 * Shows a special-offer screen. onCreate checks every required child view, sizes a details row and
 * an image from the display size, and loads two drawables with Glide. It also makes the end of the
 * terms text clickable and fills texts from offer parameters stored as JSON in UserPreferences;
 * the "isArticle" extra picks which key is read. The same JSON yields BI data for an event sent
 * when the screen opens. Purchase results arrive in onPurchasesUpdated, onResume closes the screen
 * once the user qualifies, and back presses go through closeOffer.
 */
package com.renvevik.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.BaseActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.BillingResult;
import app.ui.binding.SwitchRowBinding;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalrevel.obradex.R;
import com.renvevik.controller.UserPreferences;
import com.renvevik.custom.BoldHebrewCheckTextView;
import com.renvevik.objects.BiData;
import com.renvevik.util.CommonUtils;
import com.renvevik.util.HtzAppUtils;
import com.renvevik.util.Utils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class SpecialOfferActivity extends BaseActivity implements PurchasesUpdatedListener {
    /**
     * Read from the "pageType" intent extra and passed as given, possibly null, to the BI event.
     */
    public String pageType;
    /**
     * Offer settings parsed from a JSON preference and keyed by resource strings;
     * onPurchasesUpdated reads the SKU entry from this map again.
     */
    public HashMap offerParams;
    public SwitchRowBinding binding;
    /**
     * Parsed from the same JSON preference as offerParams; it stays null if parsing fails.
     */
    public BiData biData;

    @Override
    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        // Every purchase result goes to Utils first; the code below only adds a sign-in on
        // success.
        Utils.onPurchaseResult(this, result.getResponseCode(), purchases);

        // For code 0 with an SKU parameter present, the app signs in with that value; code 0
        // without one changes nothing. Any other code, or an exception, resets the
        // productPurchased preference to an empty string.
        if (result.getResponseCode() == 0) {
            try {
                if (this.offerParams != null) {
                    String offerId = (String)this.offerParams.get(this.getString(R.string.SKU_OFFER_PARAM_NAME));
                    if (offerId != null) {
                        CommonUtils.signInWithDeviceAccount(offerId);
                    }
                }
            } catch (Exception e) {
                UserPreferences.getInstance().saveString("productPurchased", "");
            }
        } else {
            UserPreferences.getInstance().saveString("productPurchased", "");
        }
    }

    @Override
    public final void onBackPressed() {
        this.closeOffer();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.pageType = getIntent().getStringExtra("pageType");

        View view = getLayoutInflater().inflate(R.layout.fragment_dialog_special_offer, null, false);
        // id always holds the lookup in progress, so the exception after the nested checks names
        // the first missing child view.
        int id = R.id.content;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.content);
        if (icon != null) {
            id = R.id.progress;
            ImageView switchView = (ImageView) ViewBindings.findChildViewById(view, R.id.progress);
            if (switchView != null) {
                id = R.id.row_icon;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.row_icon);
                if (titleText != null) {
                    id = R.id.row_label;
                    BoldHebrewCheckTextView checkText = (BoldHebrewCheckTextView) ViewBindings.findChildViewById(view, R.id.row_label);
                    if (checkText != null) {
                        // The inflated root must be a RelativeLayout for this cast.
                        RelativeLayout root = (RelativeLayout) view;
                        id = R.id.row_spacer;
                        RelativeLayout detailsRow = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.row_spacer);
                        if (detailsRow != null) {
                            id = R.id.settingRowAccountLabel;
                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.settingRowAccountLabel);
                            if (subtitleText != null) {
                                id = R.id.settingRowAccountButton;
                                BoldHebrewCheckTextView divider = (BoldHebrewCheckTextView) ViewBindings.findChildViewById(view, R.id.settingRowAccountButton);
                                if (divider != null) {
                                    binding = new SwitchRowBinding(root, icon, switchView, titleText, checkText, detailsRow, subtitleText, divider, 0);

                                    setContentView(root);
                                    ((ImageView) binding.switchView).setOnClickListener(new SpecialOfferClickListener(this, 0));

                                    // Any exception in sizing, image loading or text setup calls
                                    // finish(), but the steps after this block still run.
                                    try {
                                        RelativeLayout.LayoutParams paramsL = (RelativeLayout.LayoutParams) binding.detailsRow.getLayoutParams();
                                        float heightRatio = (float) 0.75;
                                        // The details row height is 75% of the display height; for
                                        // example, 2400 px gives 1800 px.
                                        final int height = Math.round(getResources().getDisplayMetrics().heightPixels * heightRatio);
                                        paramsL.height = height;
                                        binding.detailsRow.setLayoutParams(paramsL);

                                        final int backgroundImage = R.drawable.background_angled_offer;
                                        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(backgroundImage);
                                        // The background image goes to a BackgroundDrawableTarget
                                        // rather than straight into a view.
                                        final BackgroundDrawableTarget target = new BackgroundDrawableTarget(this, 0);
                                        requestBuilder.into(target);

                                        RelativeLayout.LayoutParams paramsP = (RelativeLayout.LayoutParams) binding.icon.getLayoutParams();
                                        float widthRatio = (float) 0.74;
                                        // The icon width is 74% of the display width, and its
                                        // height is 95% of that width. For example, 1080 px gives
                                        // a width of round(799.2) = 799 and a height of
                                        // round(759.05) = 759.
                                        final int width = Math.round(getResources().getDisplayMetrics().widthPixels * widthRatio);
                                        paramsP.width = width;
                                        float heightRatioIcon = (float) 0.95;
                                        paramsP.height = Math.round(width * heightRatioIcon);
                                        binding.icon.setLayoutParams(paramsP);

                                        final int imageToLoad = R.drawable.special_offer_img;
                                        RequestBuilder<Drawable> builder = Glide.with(this).load(imageToLoad);
                                        builder.into(binding.icon);
                                        String specailOfferTermsText = this.getString(R.string.SPECIAL_OFFER_TERMS_TXT);
                                        SpannableStringBuilder sbTerms = new SpannableStringBuilder(specailOfferTermsText);
                                        TermsClickableSpan termsClickableSpan = new TermsClickableSpan(this, 0);
                                        // The clickable part runs from character 33 to the end. A
                                        // terms string shorter than 33 characters makes setSpan
                                        // throw, and the catch below finishes the activity.
                                        sbTerms.setSpan(termsClickableSpan, 33, specailOfferTermsText.length(), 0);

                                        final int color = getColor(R.color.colorSpecialCream);
                                        ForegroundColorSpan spCol = new ForegroundColorSpan(color);
                                        // The same range also gets the cream colour, so the
                                        // clickable part stands out.
                                        sbTerms.setSpan(spCol, 33, specailOfferTermsText.length(), 0);

                                        binding.titleText.setText(sbTerms);
                                        // The link movement method routes taps on the text to its
                                        // spans.
                                        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());

                                        // A missing preference key falls back to "{}", an empty
                                        // offer.
                                        if (getIntent().getBooleanExtra("isArticle", false)) {
                                            UserPreferences preferences = UserPreferences.getInstance();
                                            UserPreferences.getInstance();
                                            offerParams = CommonUtils.parseJsonToMap(preferences.preferences.getString("limitedOfferInArticle", "{}"));
                                        } else {
                                            UserPreferences preferences = UserPreferences.getInstance();
                                            UserPreferences.getInstance();
                                            offerParams = CommonUtils.parseJsonToMap(preferences.preferences.getString("purchaseSpecailOfferParams", "{}"));
                                        }

                                        // A null map finishes the screen. Keys that are present
                                        // replace the layout's default texts; absent keys leave
                                        // them unchanged.
                                        if (offerParams != null) {
                                            if (offerParams.containsKey(getString(R.string.OFFER_DIVIDER_PARAM))) {
                                                ((BoldHebrewCheckTextView) binding.divider).setText((CharSequence) offerParams.get(getString(R.string.OFFER_DIVIDER_PARAM)));
                                            }
                                            if (offerParams.containsKey(getString(R.string.OFFER_SUBTEXT_PARAM))) {
                                                binding.subtitleText.setText((CharSequence) offerParams.get(getString(R.string.OFFER_SUBTEXT_PARAM)));
                                            }
                                            if (offerParams.containsKey(getString(R.string.OFFER_CHECK_TEXT_PARAM))) {
                                                ((BoldHebrewCheckTextView) binding.checkText).setText((CharSequence) offerParams.get(getString(R.string.OFFER_CHECK_TEXT_PARAM)));
                                                // The check text becomes clickable only when the
                                                // offer also carries the SKU parameter, the same
                                                // entry onPurchasesUpdated reads later.
                                                if (offerParams.containsKey(getString(R.string.SKU_OFFER_PARAM_NAME))) {
                                                    ((BoldHebrewCheckTextView) binding.checkText).setOnClickListener(new SpecialOfferClickListener(this, 1));
                                                }
                                            }
                                        } else {
                                            finish();
                                        }
                                    } catch (Exception e) {
                                        finish();
                                    }

                                    try {
                                        // The same "isArticle" choice picks the same preference as
                                        // above. Any failure leaves biData null.
                                        if (getIntent().getBooleanExtra("isArticle", false)) {
                                            UserPreferences preferences = UserPreferences.getInstance();
                                            UserPreferences.getInstance();
                                            String json = preferences.preferences.getString("limitedOfferInArticle", "{}");
                                            biData = Utils.getBiDataFromJson(null, new JSONObject(json), null);
                                        } else {
                                            UserPreferences preferences = UserPreferences.getInstance();
                                            UserPreferences.getInstance();
                                            String json = preferences.preferences.getString("purchaseSpecailOfferParams", "{}");
                                            biData = Utils.getBiDataFromJson(null, new JSONObject(json), null);
                                        }
                                    } catch (Exception ignored) {
                                    }

                                    // Cleared on every successful layout build, before the BI
                                    // event is sent.
                                    UserPreferences.getInstance().saveBoolean("showSpecialOfferFromReturn", false);

                                    try {
                                        // If biData is null this call throws inside the try and no
                                        // event is sent.
                                        HtzAppUtils.sendBiEvent(this.biData.getBidataJson(), null, pageType, true, null, null);
                                    } catch (Exception ignored) {
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onResume() {
        super.onResume();
       // Checked on every resume, so the offer also closes when the user returns from another
       // screen logged in with a subscription or signed in with Google.
       if ((UserPreferences.getInstance().isLoggedIn() && UserPreferences.getInstance().hasSubscription()) ||
               UserPreferences.getInstance().isGoogleLoggedIn()) {
           this.finish();
       }

    }

    /**
     * Called by onBackPressed. It records purchasePageRedirected when the launch intent carried
     * fromRedirectToPurchasePage, then finishes with a fast fade-out and no enter animation.
     */
    public final void closeOffer() {
        if (getIntent().getBooleanExtra("fromRedirectToPurchasePage", false)) {
            UserPreferences.getInstance().saveBoolean("purchasePageRedirected", true);
        }

        this.finish();
        this.overridePendingTransition(0, R.anim.fade_out_fast);
    }

}
