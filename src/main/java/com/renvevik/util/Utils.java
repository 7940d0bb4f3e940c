/*
 * Static helpers used across the app for purchase paywall layouts, sharing, analytics and BI
 * reporting, push registration, WebView cookies, the player notification and small conversions.
 * Most state lives outside the class: methods read and write flags, tokens and user details
 * through the Preferences singleton, and they use MainController for the request queue, the user
 * type, prices and remotely loaded JSON. Billing results reach onPurchaseResult, setPurchasesData
 * or checkGooglePurchase, which store or clear the Google token, product name and order id in
 * preferences. The one static field, chosenProdId, links the special paywall's plan boxes to its
 * buy button. Many methods catch and drop their exceptions, so a failure leaves defaults in place
 * or does nothing instead of crashing.
 */
package com.renvevik.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.iid.InstanceID;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvevik.activities.ArticlePageActivity;
import com.renvevik.activities.NotificationActivity;
import com.renvevik.activities.PurchaseActivity;
import com.renvevik.activities.SettingsActivity;
import com.renvevik.activities.SpecialPurchaseActivity;
import com.renvevik.activities.SubPurchaseActivity;
import com.renvevik.controller.MainController;
import com.renvevik.controller.Preferences;
import com.renvevik.controller.PurchaseTokenConnectAsyncTask;
import com.renvevik.custom.FirebaseAnalyticsCustomParams;
import com.renvevik.objects.BiData;
import com.renvevik.objects.PopUpSetting;
import com.renvevik.services.PlayerNotificationReciever;
import com.squareup.picasso.OkHttp3Downloader;
import com.jalrevel.obradex.R;
import com.pushwoosh.Pushwoosh;
import com.pushwoosh.tags.TagsBundle;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static members; apart from the constants, chosenProdId is the one static field, so
 * calls from different screens share it.
 */
public class Utils {
    /**
     * ACTION_PLAY, ACTION_PAUSE and ACTION_STOP are set on broadcasts to
     * PlayerNotificationReciever and ACTION_OPENAPP on the intent that opens NotificationActivity;
     * getPlayerNotificationView attaches them to the notification buttons, so the receiving side
     * must match these exact strings.
     */
    public static final String ACTION_PLAY = "action_play";
    public static final String ACTION_PAUSE = "action_pause";
    public static final String ACTION_STOP = "action_stop";
    public static final String ACTION_DELETE = "action_delete";
    public static final String ACTION_OPENAPP = "action_openapp";

    /**
     * Cap for the stored read-article id set; once the set reaches it, addArticleToReadArticles
     * removes half of it (50 ids) before adding the next one.
     */
    public static final int MAX_READ_ARTICLES_NUMBER = 100;

    /**
     * Product id the special paywall's buy button purchases when tapped. setPurchaseLayoutSpecial
     * sets it to the second product and the plan boxes switch it; because it is static, the latest
     * layout setup or plan tap decides it for every buy button that method has wired.
     */
    static String chosenProdId;

    /**
     * Colors the title text and the title divider of a platform-styled dialog by looking up the
     * framework's internal view ids by name, so it only has an effect once the dialog's window
     * exists and uses those ids.
     */
    public static void paintDialog(Context context, int color, Dialog dialog)
    {
        try
        {
            // getIdentifier returns 0 for an unknown name; findViewById then yields null and the
            // resulting exception is swallowed below, leaving the dialog as it was.
            int id = context.getResources().getIdentifier("alertTitle", "id", "android");

            TextView alertTitle = (TextView) dialog.getWindow().getDecorView().findViewById(id);
            alertTitle.setTextColor(color);

            // Runs after the title color is set, so a dialog without a divider still keeps its
            // colored title when this lookup fails.
            int dividerId = context.getResources().getIdentifier("titleDivider", "id", "android");
            View divider = dialog.getWindow().getDecorView().findViewById(dividerId);
            divider.setBackgroundColor(color);
        }
        catch(Exception e)
        {
            // do nothing
        }
    }

	/**
	 * Turns a query string into a Bundle of decoded strings: a=1&b&c=x=y gives a to 1, b to an
	 * empty value and c to x=y. The whole input is split, so it should hold only the part after
	 * '?', or the path would become part of the first key. Null or empty input gives an empty
	 * Bundle, and a repeated key keeps its last value because putString replaces it.
	 */
	public static Bundle parseUrlQueryString(String url)
    {
        Bundle result = new Bundle();

        if(StringUtils.isEmpty(url) == false)
        {

            // Pairs are split on '&' only; URLDecoder also turns '+' into a space in both keys and
            // values.
            String[] keyValueSets = url.split("&");

            for( String keyValueSet : keyValueSets)
            {
                // String.split drops trailing empty pieces, so 'a=' yields one piece and is stored
                // with an empty value, the same as a bare 'a'.
                String[] keyValue = keyValueSet.split("=");

                try
                {
                    if(keyValue.length == 2)
                    {
                        result.putString(URLDecoder.decode(keyValue[0], "UTF8"), URLDecoder.decode(keyValue[1],"UTF8"));
                    }
                    else if(keyValue.length == 1)
                    {
                        result.putString(URLDecoder.decode(keyValue[0], "UTF8"), "");
                    }
                    else if(keyValue.length > 2)
                    {
                        //Value contains = char
                        StringBuffer e = new StringBuffer();

                        // Rejoins pieces 1 to n with '=' so the value survives the split: pieces
                        // [c, x, y] become key c with value x=y.
                        for(int i = 1; i < keyValue.length; i++)
                        {
                            e.append(keyValue[i]);
                            if(i < keyValue.length - 1)
                            {
                                e.append("=");
                            }
                        }

                        result.putString(URLDecoder.decode(keyValue[0], "UTF8"), URLDecoder.decode(e.toString(), "UTF8"));
                    }
                }
                catch(UnsupportedEncodingException ignored)
                {
                }
            }
        }
        return result;
    }

    /**
     * True only when an active network exists and reports itself connected; with no active network
     * getActiveNetworkInfo returns null and the result is false.
     */
    public static boolean isOnline(Context context)
    {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    public static float convertPixelsToDp(float px, Context context)
    {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi / 160 is the platform density factor: at 480 dpi it is 3, so 90 px becomes 30
        // dp. The 160f keeps the division in floating point, so 420 dpi gives 2.625 and not 2.
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    public static float convertDpToPixel(float dp, Context context)
    {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Inverse of convertPixelsToDp: at 480 dpi, 10 dp becomes 30 px. The result is not
        // rounded, so callers that set view sizes must round it themselves.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    /**
     * Fills the two-plan paywall inside closedArticleLayout. It sizes the plan boxes, takes texts,
     * product ids and image URLs from remote JSON in place of string-resource defaults, loads the
     * images and prices, wires the login and terms links, and connects the plan boxes to the buy
     * button through chosenProdId. The activity must implement PurchasesUpdatedListener for the
     * buy button to start a purchase.
     */
    public static void setPurchaseLayoutSpecial(final Activity activity,final RelativeLayout closedArticleLayout)
    {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        // Density here comes from xdpi, the physical horizontal dpi, and not from densityDpi. With
        // xdpi 320 the factor is 2 and the margin is round(4*2*2) = 16 px.
        float density = activity.getResources().getDisplayMetrics().xdpi/160;
        int margin = Math.round(4*density*2);

        View monthlyLayout = closedArticleLayout.findViewById(R.id.closed_article_special_month_layout);
        View yearlyLayout = closedArticleLayout.findViewById(R.id.closed_article_special_year_layout);
        // Sizing is skipped unless both boxes exist in the layout, so neither is resized when one
        // is missing.
        if (monthlyLayout != null && yearlyLayout != null) {
            RelativeLayout.LayoutParams monthLayoutParams = (RelativeLayout.LayoutParams)monthlyLayout.getLayoutParams();
            // Each box is half the screen width minus the margin, with a width-to-height ratio of
            // 2.28: on a 1080 px wide screen, 1080/2 = 540, minus 16 gives 524 px wide and
            // round(524/2.28) = 230 px tall.
            int monthLayoutWidth = Math.round(width / 2) - margin;
            monthLayoutParams.width = monthLayoutWidth;
            monthLayoutParams.height = Math.round(monthLayoutWidth / 2.28f);
            monthlyLayout.setLayoutParams(monthLayoutParams);
            RelativeLayout.LayoutParams yearLayoutParams = (RelativeLayout.LayoutParams)yearlyLayout.getLayoutParams();
            yearLayoutParams.width = monthLayoutWidth;
            yearLayoutParams.height = Math.round(monthLayoutWidth / 2.28f);
            yearlyLayout.setLayoutParams(yearLayoutParams);
        }

        // Get the parms from JSON
        HashMap<String, String> params = null;
        // Evaluated once and reused below to choose both the JSON source and the initial
        // buy-button label, so the two agree even if the offer window ends during this call.
        boolean isInSpecialOfferPeriod = isInSpecialOfferPeriod();
        try {
            // On SpecialPurchaseActivity, or while the offer window is open, the special-offer
            // JSON stored in preferences is used; otherwise the controller's remotely loaded JSON
            // is used. Missing or unparsable JSON leaves params null, and every value below then
            // keeps its resource default.
            if ((activity instanceof com.renvevik.activities.SpecialPurchaseActivity) ||
                    isInSpecialOfferPeriod)
            {
                params = JSONParserUtil.getMapFromJson(Preferences.getInstance().getStringPreference("specialPurchaseParams", null));
            }
            else
            {
                if (MainController.getInstance().closedArticleStateSpecialJson != null) {
                    params = JSONParserUtil.getMapFromJson(MainController.getInstance().closedArticleStateSpecialJson);
                }
            }
        } catch (Exception ignored) {
        }

        // Get Resources
        String title = activity.getString(R.string.purchase_0319_default_title);
        String upperButtonText = activity.getString(R.string.purchase_0319_default_botton_monthly_title);
        String bottomButtonText = activity.getString(R.string.purchase_0319_default_botton_yearly_title);
        String productMonth = activity.getString(R.string.purchase_0319_default_month_prod);
        String productYear = activity.getString(R.string.purchase_0319_default_year_prod);
        String imageUrlPrinc = null;
        String boldTitle = null;
        String imageUrlMonth = activity.getString(R.string.purchase_0319_default_month_img);
        String imageUrlYear = activity.getString(R.string.purchase_0319_default_year_img);

        // Each key replaces its default only when it is present and not blank, so an empty string
        // in the JSON keeps the default. boldTitle and the main image have no resource default and
        // stay null unless given.
        if (params != null) {
            if (params.get("title") != null && !params.get("title").trim().equals(""))
                title = params.get("title");
            if (params.get("boldTitle") != null && !params.get("boldTitle").trim().equals(""))
                boldTitle = params.get("boldTitle");
            if (params.get("product1") != null && !params.get("product1").trim().equals(""))
                productMonth = params.get("product1");
            if (params.get("product2") != null && !params.get("product2").trim().equals(""))
                productYear = params.get("product2");
            if (params.get("offer1") != null && !params.get("offer1").trim().equals(""))
                upperButtonText = params.get("offer1");
            if (params.get("offer2") != null && !params.get("offer2").trim().equals(""))
                bottomButtonText = params.get("offer2");
            if (params.get("image") != null && !params.get("image").trim().equals(""))
                imageUrlPrinc = params.get("image");
            if (params.get("button1_image") != null && !params.get("button1_image").trim().equals(""))
                imageUrlMonth = params.get("button1_image");
            if (params.get("button2_image") != null && !params.get("button2_image").trim().equals(""))
                imageUrlYear = params.get("button2_image");
        }

        // Copied into finals for the anonymous listeners below, which capture these values at
        // setup time.
        final String prod1Final = productMonth;
        final String monthOfferFinal = upperButtonText;

        // Set Resources
        ImageView imageView = (ImageView) closedArticleLayout.findViewById(R.id.article_page_close_0319_img);
        // With no image URL the default purchase drawable is shown. Glide's placeholder and error
        // drawables cover slow or failed loads, and the catch covers Glide refusing to start, as
        // it does for a destroyed activity.
        if(imageView != null) {
            if (imageUrlPrinc != null) {
                try {
                    Glide.with(activity)
                            .load(imageUrlPrinc)
                            .placeholder(R.drawable.purchase_def_img)
                            .error(R.drawable.purchase_def_img)
                            .into(imageView);
                } catch (Exception ex) {
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.purchase_def_img));
                }
            } else
                imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.purchase_def_img));
        }

        ((TextView) closedArticleLayout.findViewById(R.id.article_page_close_title_text)).setText(title);

        TextView boldTitleTV = (TextView) closedArticleLayout.findViewById(R.id.article_page_close_bold_title_text);
        // A null boldTitle clears the text view.
        if(boldTitleTV!=null)
            boldTitleTV.setText(boldTitle);

        ImageView monthImage = (ImageView) closedArticleLayout.findViewById(R.id.article_page_close_monthly_img);
        if (monthImage!= null && imageUrlMonth!=null) {
            try {
                Glide.with(activity)
                        .load(imageUrlMonth)
                        .placeholder(R.drawable.head_1217)
                        .error(R.drawable.head_1217)
                        .into(monthImage);
            } catch (Exception ignored) {
            }
        }

        ImageView yearImage = (ImageView) closedArticleLayout.findViewById(R.id.article_page_close_yearly_img);
        if (yearImage!= null && imageUrlYear!=null) {
            try {
                Glide.with(activity)
                        .load(imageUrlYear)
                        .placeholder(R.drawable.head_1217)
                        .error(R.drawable.head_1217)
                        .into(yearImage);
            } catch (Exception ignored) {
            }
        }

        final TextView monthlyPrice = (TextView)closedArticleLayout.findViewById(R.id.article_page_close_monthly_button);
        final TextView yearlyPrice = (TextView)closedArticleLayout.findViewById(R.id.article_page_close_yearly_button);
        // Prices come from the controller's product-to-price map; a missing map or missing entry
        // keeps whatever text the button already shows.
        if(MainController.getInstance().productsPrices!=null) {
            String price = MainController.getInstance().productsPrices.get(productMonth);
            if(monthlyPrice!=null && price!=null)
                monthlyPrice.setText(price);
            price = MainController.getInstance().productsPrices.get(productYear);
            if(yearlyPrice!=null && price!=null)
                yearlyPrice.setText(price);
        }

        // Set the Login link
        String loginLinkText = activity.getString(R.string.purchase_1217_bottom_text);
        Spannable wordtoSpan = new SpannableStringBuilder(loginLinkText);
        // Each span runs from character 22 of the login text to its end, so the resource string
        // must be longer than 22 characters; a shorter one makes setSpan throw.
        wordtoSpan.setSpan(new UnderlineSpan(), 22, loginLinkText.length(), 0);
        wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 22, loginLinkText.length(), 0);
        // Tapping the link opens SettingsActivity with the login fragment's class name as an
        // extra; the LinkMovementMethod set below is what lets a ClickableSpan receive taps.
        wordtoSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View textView)
            {
                Intent intent = new Intent(activity, SettingsActivity.class);
                intent.putExtra("loadFragmentClassName", "com.renvevik.fragments.settings.LoginFragment");
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            }
        }, 22, loginLinkText.length(), 0);
        wordtoSpan.setSpan(new ForegroundColorSpan(getColor(activity, R.color.close_article_login_link)), 22, loginLinkText.length(), 0);

        TextView loginText = (TextView) closedArticleLayout.findViewById(R.id.article_page_close_login_layout_upper_text);
        loginText.setText(wordtoSpan);
        loginText.setMovementMethod(LinkMovementMethod.getInstance());

        final TextView buyBottonText = (TextView) closedArticleLayout.findViewById(R.id.article_page_close_buy_button_text);
        // The initial label is the first offer text on special screens and the second offer text
        // elsewhere.
        if ((activity instanceof com.renvevik.activities.SpecialPurchaseActivity) ||
                isInSpecialOfferPeriod)
            buyBottonText.setText(upperButtonText);
        else
            buyBottonText.setText(bottomButtonText);

        final View buyButton = closedArticleLayout.findViewById(R.id.article_page_close_buy_button);
        // Reset on every call, so the buy button points at the second product until a plan box is
        // tapped.
        chosenProdId = productYear;
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (chosenProdId != null) {
                        // chosenProdId is read at click time, not at setup. The cast requires the
                        // activity to be a PurchasesUpdatedListener; if it is not, the exception
                        // is swallowed and nothing is bought. Analytics go out only from
                        // SubPurchaseActivity or ArticlePageActivity, each with its own label.
                        PurchaseUtil.purchaseProduct(chosenProdId, (PurchasesUpdatedListener) activity,null);
                        if (activity instanceof SubPurchaseActivity) {
                            sendAnalyticsEvent(activity, "Purchase", "Buy Button Clicked", "Purchase Page");
                            sendFirebaseAnalyticsEvent(activity, "purchase_event", "Purchase", "Buy Button Clicked", "Purchase Page");
                        }
                        else {
                            if (activity instanceof ArticlePageActivity) {
                                sendAnalyticsEvent(activity, "Purchase", "Buy Button Clicked", "Article");
                                sendFirebaseAnalyticsEvent(activity, "purchase_event", "Purchase", "Buy Button Clicked", "Article");
                            }
                        }
                    }
                } catch (Exception ex) {
                }
            }
        });

        final ImageView monthlyImgBg = (ImageView)closedArticleLayout.findViewById(R.id.article_page_close_monthly_img_bg);
        final ImageView yearlyImgBg = (ImageView)closedArticleLayout.findViewById(R.id.article_page_close_yearly_img_bg);

        if(monthlyLayout != null)
        {
            monthlyLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Selecting the first plan shows its highlight, hides the other one, and
                    // points the buy button and its label at the first product and offer text.
                    monthlyImgBg.setVisibility(View.VISIBLE);
                    yearlyImgBg.setVisibility(View.GONE);
                    chosenProdId = prod1Final;
                    buyBottonText.setText(monthOfferFinal);
                }
            });
        }

        if(yearlyLayout != null)
        {
            final String prod2Final = productYear;
            final String yearOfferFinal = bottomButtonText;
            yearlyLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Mirrors the first plan's handler for the second product and offer.
                    yearlyImgBg.setVisibility(View.VISIBLE);
                    monthlyImgBg.setVisibility(View.GONE);
                    chosenProdId = prod2Final;
                    buyBottonText.setText(yearOfferFinal);
                }
            });
        }

        ((TextView) closedArticleLayout.findViewById(R.id.article_page_close_conditions)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    // Opens the purchase terms screen the same way the login link opens its
                    // fragment.
                    Intent intent = new Intent(activity, SettingsActivity.class);
                    intent.putExtra("loadFragmentClassName", "com.renvevik.fragments.settings.PurchaseTermsFragment");
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);

                } catch (Exception ex) {
                }
            }
        });
    }

    /**
     * Fills the single-product paywall. Texts, the product id and an optional image come from the
     * controller's default-state JSON in place of string resources, and the buy button always buys
     * that one product. Unlike the special layout it offers no plan choice and leaves chosenProdId
     * untouched.
     */
    public static void setPurchaseLayoutDefault(final Activity activity,final RelativeLayout closedArticleLayout)
    {
        // Get the parms from Json
        HashMap<String, String> params = null;
        try {
            if (MainController.getInstance().closedArticleStateDefaultJson != null) {
                params = JSONParserUtil.getMapFromJson(MainController.getInstance().closedArticleStateDefaultJson);
            }
        } catch (Exception ignored) {
        }

        // Get Resources
        String title = activity.getString(R.string.purchase_1217_default_title);
        String subTitle = activity.getString(R.string.purchase_1217_default_subtitle);
        String product = activity.getString(R.string.purchase_1217_default_prod);
        String buttonText = activity.getString(R.string.purchase_1217_default_botton_title);
        String imageUrl = null;

        // These keys differ from the special layout's (sub-title, product and button-title); a
        // blank value keeps the resource default.
        if (params != null) {
            if (params.get("title") != null && !params.get("title").trim().equals(""))
                title = params.get("title");
            if (params.get("sub-title") != null && !params.get("sub-title").trim().equals(""))
                subTitle = params.get("sub-title");
            if (params.get("product") != null && !params.get("product").trim().equals(""))
                product = params.get("product");
            if (params.get("button-title") != null && !params.get("button-title").trim().equals(""))
                buttonText = params.get("button-title");
            if (params.get("image") != null && !params.get("image").trim().equals(""))
                imageUrl = params.get("image");
        }

        // Set Resources
        if (imageUrl != null)
        {
            // Without a remote image the layout's own top image stays as it is; the drawable set
            // in the catch is only used when Glide fails to start.
            ImageView imageView = (ImageView) closedArticleLayout.findViewById(R.id.article_page_close_top_img);
            try {
                Glide.with(activity)
                        .load(imageUrl)
                        .placeholder(R.drawable.head_1217)
                        .error(R.drawable.head_1217)
                        .into(imageView);
            } catch (Exception ex) {
                imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.head_1217));
            }
        }

        ((TextView) closedArticleLayout.findViewById(R.id.article_page_close_title_text)).setText(title);
        ((TextView) closedArticleLayout.findViewById(R.id.article_page_close_sub_title_text)).setText(subTitle);

        // Set the Login link
        String loginLinkText = activity.getString(R.string.purchase_1217_bottom_text);
        Spannable wordtoSpan = new SpannableStringBuilder(loginLinkText);
        // Same offset-22 link styling as the special layout, reading the same resource string, so
        // both screens depend on its length.
        wordtoSpan.setSpan(new UnderlineSpan(), 22, loginLinkText.length(), 0);
        wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 22, loginLinkText.length(), 0);
        wordtoSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View textView)
            {
                Intent intent = new Intent(activity, SettingsActivity.class);
                intent.putExtra("loadFragmentClassName", "com.renvevik.fragments.settings.LoginFragment");
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            }
        }, 22, loginLinkText.length(), 0);
        wordtoSpan.setSpan(new ForegroundColorSpan(getColor(activity, R.color.close_article_login_link)), 22, loginLinkText.length(), 0);

        final TextView loginText = (TextView) closedArticleLayout.findViewById(R.id.article_page_close_login_layout_upper_text);
        loginText.setText(wordtoSpan);
        loginText.setMovementMethod(LinkMovementMethod.getInstance());

        // Here the buy button is itself the TextView, whereas the special layout puts the label
        // inside a separate button view.
        final TextView buyBottonText = (TextView) closedArticleLayout.findViewById(R.id.article_page_close_buy_button);
        buyBottonText.setText(buttonText);
        final String buyProductId = product;
        buyBottonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // buyProductId is fixed at setup; the cast and analytics rules are the same as
                    // for the special layout's buy button.
                    if (buyProductId != null) {
                        PurchaseUtil.purchaseProduct(buyProductId,(PurchasesUpdatedListener)activity, null);

                        if(activity instanceof SubPurchaseActivity) {
                            sendAnalyticsEvent(activity, "Purchase", "Buy Button Clicked", "Purchase Page");
                            sendFirebaseAnalyticsEvent(activity, "purchase_event", "Purchase", "Buy Button Clicked", "Purchase Page");
                        }
                        else
                        {
                            if (activity instanceof ArticlePageActivity) {
                                sendAnalyticsEvent(activity, "Purchase", "Buy Button Clicked", "Article");
                                sendFirebaseAnalyticsEvent(activity, "purchase_event", "Purchase", "Buy Button Clicked", "Article");
                            }
                        }
                    }
                } catch (Exception ex) {
                }
            }
        });

        TextView cTextView = (TextView) closedArticleLayout.findViewById(R.id.article_page_close_conditions);
        cTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(activity, SettingsActivity.class);
                    intent.putExtra("loadFragmentClassName", "com.renvevik.fragments.settings.PurchaseTermsFragment");
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);

                } catch (Exception ex) {
                }
            }
        });
    }

    /**
     * True during the 24 hours after the stored grace start: 24*60*60*1000 = 86,400,000 ms is
     * added, so a start at T counts until just before T + 86,400,000. A missing or zero start
     * means no grace period.
     */
    public static boolean isOn24HoursGrace()
    {
        try {
            long time = Preferences.getInstance().getLongPreference("twentyFourHoursGraceStart", 0);
            if (time > 0) {
                long updatedTime = new Date(time + (24*60*60*1000)).getTime();
                Date newDate = new Date(updatedTime);
                Date currentDate = new Date();
                if (currentDate.before(newDate))
                    return true;
            }
        }catch (Exception ex){}

        return false;
    }

    /**
     * True while the current time is before the special-offer push time plus the duration, which
     * is stored in minutes: 30 minutes adds 30*60*1000 = 1,800,000 ms. If either value is missing
     * or zero, there is no offer period.
     */
    public static boolean isInSpecialOfferPeriod()
    {
        try {
            if(Preferences.getInstance().getLongPreference("specialPurchasePushStartMs", 0) > 0 &&
                    Preferences.getInstance().getLongPreference("specialPurchaseDuration", 0) > 0)
            {
                long time = Preferences.getInstance().getLongPreference("specialPurchaseDuration", 0) * 60 * 1000;
                long updatedTime = new Date(Preferences.getInstance().getLongPreference("specialPurchasePushStartMs", 0) + time).getTime();
                Date newDate = new Date(updatedTime);
                Date currentDate = new Date();

                return (currentDate.before(newDate));
            }
        }catch (Exception ex){}

        return false;
    }

    /**
     * Decides whether a popup may show. When hideIfUsed is non-zero and a use time is stored for
     * the popup's feature, the popup stays hidden until that many minutes after the use. Names are
     * matched ignoring case; an unknown name, no stored time or no hideIfUsed all let it show.
     */
    public static boolean toShowPopup(PopUpSetting popupSetting)
    {
        boolean toPopUp = true;
        if (popupSetting.getHideIfUsed() != null && popupSetting.getHideIfUsed() != 0)
        {
            // Check if the popup was viewed
            int min = popupSetting.getHideIfUsed();
            long savedTime = 0;
            switch (popupSetting.getName().toLowerCase())
            {
                case "mostpopular":
                    savedTime = Preferences.getInstance().getLongPreference("lastMostPopularVisitedDate", 0);
                    break;
                case "writeralert":
                    savedTime = Preferences.getInstance().getLongPreference("lastWriterAlertClickedDate", 0);
                    break;
                case "savearticle":
                    savedTime = Preferences.getInstance().getLongPreference("lastArticleSavedDate", 0);
                    break;
                case "share":
                    savedTime = Preferences.getInstance().getLongPreference("lastTeaserLongClickedDate", 0);
                    break;
                case "swipe":
                    savedTime = Preferences.getInstance().getLongPreference("lastSwipedDate", 0);
                    break;
            }

            if (savedTime != 0)
            {
                // min*60 is int and *1000L makes the rest long. With hideIfUsed 60 and a use at T,
                // the popup is hidden until T + 3,600,000 ms, after which after() turns true.
                Date viewedTime = new Date(savedTime + (min*60*1000L));
                Date currentData = new Date();
                toPopUp = currentData.after(viewedTime);
            }
        }

        return toPopUp;
    }

    /**
     * Clears the ResubscribePayed flag once 86,400,000 ms (24 hours) have passed since the start
     * time stored by updateResubscribePayedTimer; while the flag is false nothing else is read.
     */
    public static void resubscribeCheckPayedTimer()
    {
        if (Preferences.getInstance().getBooleanPreference("ResubscribePayed"))
        {
            try {
                long timer = Preferences.getInstance().getLongPreference("ResubscribePayedTimerStart", 0);
                if ((System.currentTimeMillis() >= (timer + (86400000))))
                    Preferences.getInstance().setBooleanPreference("ResubscribePayed", false);
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Records a resubscribe payment: it zeroes the post-expiry countdown start, sets the flag, and
     * stores the current time as the start that resubscribeCheckPayedTimer measures its 24 hours
     * from.
     */
    public static void updateResubscribePayedTimer()
    {
        try
        {
            Preferences.getInstance().setLongPreference("resubscribePostExpiryCountdownStart", 0);
            Preferences.getInstance().setBooleanPreference("ResubscribePayed", true);
            long now = System.currentTimeMillis();
            Preferences.getInstance().setLongPreference("ResubscribePayedTimerStart", now);

        }catch (Exception ex){}
    }

	/**
	 * Resolves a color resource through ContextCompat, which uses the theme-aware platform call
	 * where one exists.
	 */
	public static final int getColor(Context context, int id)
	{
		return ContextCompat.getColor(context, id);
	}

	/**
	 * Shows the Facebook share dialog for url with '?' and the share postfix resource added; it
	 * does nothing when the dialog cannot show link content. The '?' is added unconditionally,
	 * unlike in urlShare, which checks for an existing query.
	 */
	public static void facebookShare(Activity activity, String url)
	{
		try
		{
			ShareDialog shareDialog = new ShareDialog(activity);
			if (ShareDialog.canShow(ShareLinkContent.class))
			{
				ShareLinkContent shareContent = new ShareLinkContent.Builder()
					.setContentUrl(Uri.parse(url + "?" + activity.getString(R.string.facebook_share_postfix)))
					.build();
				shareDialog.show(shareContent);
			}
		} catch(Exception ex){/* no implementation */}
	}

	/**
	 * Sends title and url as one plain-text line to the single app package set on the intent. If
	 * that app is missing, startActivity throws ActivityNotFoundException and a short toast
	 * replaces the share.
	 */
	public static void whatsappShare(Context context, String title, String url)
	{
		Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
		whatsappIntent.setType("text/plain");
		whatsappIntent.setPackage("com.whatsapp");

		String txt = title + " " + url;

		whatsappIntent.putExtra(Intent.EXTRA_TEXT, txt);
		try
		{
			context.startActivity(whatsappIntent);
		} catch (android.content.ActivityNotFoundException ex)
		{
			Toast.makeText(context, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Opens the public tweet-compose web intent with the encoded title as text and the url as
	 * link, preferring an installed app whose package starts with com.twitter. With no such app
	 * the intent stays open to any browser; if several match, the last one in the query result is
	 * chosen.
	 */
	public static void twitterShare(Context context, String title, String url)
	{
		try
		{
			String tweetUrl =
				String.format("https://twitter.com/intent/tweet?text=%s&url=%s",
					urlEncode(title),
					urlEncode(url));
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tweetUrl));

			// Narrow down to officials apps if available
			List<ResolveInfo> matches = context.getPackageManager().queryIntentActivities(intent, 0);
			for (ResolveInfo info : matches)
			{
				if (info.activityInfo.packageName.toLowerCase(Locale.ENGLISH).startsWith("com.twitter"))
				{
					intent.setPackage(info.activityInfo.packageName);
				}
			}

			context.startActivity(intent);
		} catch(Exception ex){}
	}

    /**
     * Same as twitterShare except that '?' and the twitter share postfix resource are added to the
     * link before encoding, so the whole tagged link becomes one encoded url parameter.
     */
    public static void twiiterShare(Context context, String title, String link)
	{
		try
		{
			String tweetUrl =
				String.format("https://twitter.com/intent/tweet?text=%s&url=%s",
					urlEncode(title),
					urlEncode(link + "?" + context.getString(R.string.twitter_share_postfix)));
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tweetUrl));

			// Narrow down to officials apps if available
			List<ResolveInfo> matches = context.getPackageManager().queryIntentActivities(intent, 0);
			for (ResolveInfo info : matches)
			{
				if (info.activityInfo.packageName.toLowerCase(Locale.ENGLISH).startsWith("com.twitter"))
				{
					intent.setPackage(info.activityInfo.packageName);
				}
			}

			context.startActivity(intent);
		}
		catch(Exception ex){}
	}

	/**
	 * Form-encodes with UTF-8, so a space becomes '+'. Any failure, including a null argument,
	 * returns an empty string instead of throwing, which leaves that parameter empty in the built
	 * URL.
	 */
	public static String urlEncode(String s)
	{
		try
		{
			return URLEncoder.encode(s, "UTF-8");
		}
		catch(Exception e)
		{
			return "";
		}
	}

	/**
	 * Opens the system chooser with a plain-text share of the title, a blank line and the tagged
	 * link. The postfix is joined with '&' when the link already has a query and with '?'
	 * otherwise; an anchor id switches to the live-blog postfix and adds '#' and the id after it.
	 * Example: page?x=1 with anchor p5 gives page?x=1& plus the live-blog postfix plus #p5.
	 */
	public static void urlShare(Context context, String title, String link, String anchorId)
	{
		try
		{
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");

			if(title != null)
			{
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, title);
			}

			String addString = link.contains("?") ? "&" : "?";
			String share_postfix = anchorId != null ? context.getString(R.string.native_share_liveblog_postfix) : context.getString(R.string.native_share_postfix);
			String anchorText = anchorId != null ? "#" + anchorId : "";
			String shareFullUrl = title + "\n\n" + link + addString + share_postfix + anchorText;
			sharingIntent.putExtra(Intent.EXTRA_TEXT, shareFullUrl);
			context.startActivity(Intent.createChooser(sharingIntent, context.getString(R.string.article_share_title)));
		}
		catch(Exception e){}
	}

	public static void emailShare(Context context, String title, String url)
	{
		try
		{
			// A mailto: URI with no recipient limits the chooser to email apps; the title becomes
			// the subject and 'title url' the body.
			Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
				"mailto","", null));
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, title);

			String emailBody = title + " " + url;

			emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody);
			context.startActivity(Intent.createChooser(emailIntent, context.getResources().getString(R.string.send_email_text)));
		}
		catch(Exception e){}
	}

	public static void openInnerBrowser(Context context, String url)
	{
		try
		{
			// Opens url in a Custom Tab with a close icon from resources and the default share
			// menu item; a failure such as a malformed url is logged and not thrown.
			CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.outWidth = 24;
			options.outHeight = 24;
			builder.setCloseButtonIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.close_blue, options));
			builder.addDefaultShareMenuItem();
			builder.build().launchUrl(context, Uri.parse(url));
		}
		catch (Exception e)
		{
			Log.e(Utils.class.getName(), e.getMessage(), e);
		}
	}

	/**
	 *
	 * @param v - view to animate
	 * @param duration
	 */
	public static void fadeInView(final View v,int duration)
	{
		// Fades v in from transparent to opaque over duration ms, slowing toward the end.
		// Visibility is set to VISIBLE right after the animation starts, so a hidden view becomes
		// visible while its alpha animates; a null view does nothing.
		try {
			Animation fadeIn = new AlphaAnimation(0, 1);
			fadeIn.setInterpolator(new DecelerateInterpolator()); //add this
			fadeIn.setDuration(duration);

			if (v != null) {
				v.startAnimation(fadeIn);
				v.setVisibility(View.VISIBLE);
			}
		} catch(Exception ex){}
	}

	/**
	 *
	 * @param url - url string
	 * @param v - view to animate
	 * @param duration
	 */
	public static void fadeOutImageViewChenageSrc(final Context context,final ImageView v,int duration,final String url)
	{
		// Fades v out over duration ms. When the fade ends, the view is left INVISIBLE and a Glide
		// load of url begins, with a small drawable request as its thumbnail. Nothing here makes
		// the view visible again, so the caller must show it, for example with fadeInView.
		try {
			Animation fadeOut = new AlphaAnimation(1, 0);
			fadeOut.setInterpolator(new DecelerateInterpolator()); //add this
			fadeOut.setDuration(duration);

			fadeOut.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationEnd(Animation animation) {
					try {
						v.setVisibility(View.INVISIBLE);

						int placeHolder = R.drawable.facebook_icn;

						Glide.with(context)
								.load(url)
								.thumbnail(Glide.with(context)
										.load(placeHolder))
								.into(v);
					} catch (Exception ex) {
					}
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationStart(Animation animation) {
				}
			});

			if (v != null)
				v.startAnimation(fadeOut);
		} catch(Exception ex){}
	}

    public static boolean isArticleOnReadArticles(String experienceId)
    {
        // With no set stored yet, every article counts as unread.
        HashSet<String> readArticlesIds = (HashSet<String>) Preferences.getInstance().getStringSetPreference("readArticles");
        if(readArticlesIds == null)
            return false;
        else
            return readArticlesIds.contains(experienceId);
    }

    /**
     * Adds an id to the stored read set and keeps the set bounded. At 100 ids, the first 50 in the
     * HashSet's iteration order are removed before the new id is added, leaving 51. That order is
     * not the order in which ids were added, so the removed ids are not necessarily the oldest. An
     * id already in a full set still causes the trim.
     */
    public static void addArticleToReadArticles(String experienceId)
    {
        HashSet<String> readArticlesIds = (HashSet<String>) Preferences.getInstance().getStringSetPreference("readArticles");
        if(readArticlesIds == null)
            readArticlesIds = new HashSet<>();
        if(readArticlesIds.size() >= MAX_READ_ARTICLES_NUMBER)
        {
            int counter = 0;
            Iterator<String> it = readArticlesIds.iterator();
            while (it.hasNext() && counter < MAX_READ_ARTICLES_NUMBER/2)
            {
                it.next();
                it.remove();
                counter++;
            }
        }
        readArticlesIds.add(experienceId);
        // The key is removed before the set is written back, so the stored value is replaced as a
        // whole.
        Preferences.getInstance().removeVal("readArticles");
        Preferences.getInstance().setStringSetPreference("readArticles", readArticlesIds);
    }

    /**
     * Builds the custom player notification: artwork, title, a play or pause button depending on
     * play, and click targets that broadcast to PlayerNotificationReciever or open
     * NotificationActivity. The artwork is downloaded once and cached as a Base64 PNG string in
     * preferences. Later calls reuse that cache whatever image is passed, until clearPlayerPrefs
     * empties it.
     */
    public static RemoteViews getPlayerNotificationView(Context context, String image, String title, boolean play) {
        String packageName = context.getPackageName();
        RemoteViews remoteViews = new RemoteViews(packageName, R.layout.player_notification);

        Bitmap largeIcon;
        String bitmapStr = Preferences.getInstance().getStringPreference("playerNotificationBitmapStr");
        if (bitmapStr == null) {
            // A new OkHttp client with 20 s connect and read timeouts backs a one-off Picasso
            // instance; both are shut down in finally, so each download leaves no threads or
            // pooled connections behind.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
            Picasso picasso = new Picasso.Builder(context)
                    .downloader(new OkHttp3Downloader(okHttpClient))
                    .build();

            try {
                // Picasso's get() is synchronous and refuses to run on the main thread, so this
                // call must come from a background thread. Otherwise, or when the load fails, the
                // catch leaves no artwork and nothing is cached.
                largeIcon = picasso
                        .load(image)
                        .get();
                Preferences.getInstance().setStringPreference("playerNotificationBitmapStr", bitMapToString(largeIcon));
            } catch (Exception ignored) {
                largeIcon = null;
            } finally {
                picasso.shutdown();
                okHttpClient.connectionPool().evictAll();
            }
        } else {
            largeIcon = stringToBitMap(bitmapStr);
        }

        // Artwork is shown only when an image URL was given and a bitmap exists; otherwise the
        // image view is hidden and the app icon view is shown in its place.
        if (image != null && !image.equals("") && largeIcon!=null) {
            try {
                remoteViews.setImageViewBitmap(R.id.image, largeIcon);
            }catch (Exception ex){
                remoteViews.setImageViewResource(R.id.image, R.drawable.default_type_12);
            }
        } else {
            remoteViews.setViewVisibility(R.id.image, View.GONE);
            remoteViews.setViewVisibility(R.id.image_icon, View.VISIBLE);
            remoteViews.setImageViewResource(R.id.image_icon, R.mipmap.htz_new_icon);
        }

        // Exactly one of pause and play is visible: pause while playing and play while stopped, so
        // a tap always sends the opposite action.
        if (!play) {
            remoteViews.setViewVisibility(R.id.player_pause_icn, View.GONE);
            remoteViews.setViewVisibility(R.id.player_play_icn, View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.player_pause_icn, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.player_play_icn, View.GONE);
        }

        remoteViews.setTextViewText(R.id.title, title);

        Intent pauseIntent = new Intent(context, PlayerNotificationReciever.class);
        pauseIntent.setAction(ACTION_PAUSE);
        Intent playIntent = new Intent(context, PlayerNotificationReciever.class);
        playIntent.setAction(ACTION_PLAY);
        Intent stopIntent = new Intent(context, PlayerNotificationReciever.class);
        stopIntent.setAction(ACTION_STOP);
        Intent appOpenIntent = new Intent(context, NotificationActivity.class);
        appOpenIntent.setAction(ACTION_OPENAPP);

        // Request codes 0 to 3 keep the four PendingIntents apart, and FLAG_IMMUTABLE is required
        // for PendingIntents on recent platform versions.
        PendingIntent pausePendingIntent = PendingIntent.getBroadcast(context, 0, pauseIntent, PendingIntent.FLAG_IMMUTABLE);
        PendingIntent playPendingIntent = PendingIntent.getBroadcast(context, 1, playIntent, PendingIntent.FLAG_IMMUTABLE);
        PendingIntent deletePendingIntent = PendingIntent.getBroadcast(context, 2, stopIntent, PendingIntent.FLAG_IMMUTABLE);
        PendingIntent openPendingIntent = PendingIntent.getActivity(context, 3, appOpenIntent, PendingIntent.FLAG_IMMUTABLE);


        remoteViews.setOnClickPendingIntent(R.id.player_pause_icn, pausePendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.player_play_icn, playPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.player_stop_icn, deletePendingIntent);
        // The image area and the title both open the app through the same PendingIntent.
        remoteViews.setOnClickPendingIntent(R.id.image_layout, openPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.title, openPendingIntent);

        return remoteViews;
    }

    /**
     * Clearing the cached artwork string makes the next getPlayerNotificationView call download
     * the image again.
     */
    public static void clearPlayerPrefs()
    {
        Preferences.getInstance().setStringPreference("playerUrl", null);
        Preferences.getInstance().setStringPreference("playerTitle", null);
        Preferences.getInstance().setStringPreference("playerImage", null);
        Preferences.getInstance().setStringPreference("playerNotificationPosition", null);
        Preferences.getInstance().setStringPreference("playerNotificationBitmapStr", null);
    }

    /**
     * Encodes the bitmap as lossless PNG (PNG ignores the quality value 100) and then as Base64
     * with DEFAULT flags, which adds line breaks; stringToBitMap reads that form back.
     */
    public static String bitMapToString(Bitmap bitmap){
        ByteArrayOutputStream baos = new  ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG,100, baos);
        byte [] b=baos.toByteArray();
        String temp= Base64.encodeToString(b, Base64.DEFAULT);
        return temp;
    }

    /**
     * Reverses bitMapToString. Invalid Base64 throws and ends in a null return, and bytes that are
     * not an image make decodeByteArray return null, so callers must handle null.
     */
    public static Bitmap stringToBitMap(String encodedString){
        try{
            byte [] encodeByte= Base64.decode(encodedString, Base64.DEFAULT);
            Bitmap bitmap= BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            return bitmap;
        }catch(Exception e){
            e.getMessage();
            return null;
        }
    }

    /**
     * Copies the BI strings present in json into a new BiData. The main key is subName when given,
     * else the firebase_bi_data resource, or BI_data when context is null; the four action keys
     * are fixed. Absent keys are skipped, and an exception stops the copying and returns what was
     * set so far, so the result is never null.
     */
    public static BiData getBiDataFromJson(Context context, JSONObject json,String subName)
    {
		String name = "BI_data";
		if(context != null)
			name = context.getString(R.string.firebase_bi_data);
        BiData b = new BiData();

        try
        {
            if(subName != null)
                name = subName;

            if (json.has(name))
                b.setBidataJson(json.getString(name));

            if (json.has("BI_action_1"))
                b.setBidataAction1Json(json.getString("BI_action_1"));

            if (json.has("BI_action_2"))
                b.setBidataAction2Json(json.getString("BI_action_2"));

            if (json.has("BI_action_1a"))
                b.setBidataAction1aJson(json.getString("BI_action_1a"));

            if (json.has("BI_action_2a"))
                b.setBidataAction2aJson(json.getString("BI_action_2a"));
        }
        catch(Exception e){}

        return b;
    }

    /**
     * Builds an ad request with app-version and user-type targeting plus section targeting taken
     * from the analytics impression id. Ids containing '1.' go through getSectionByLevel for
     * section and sub-section; other ids use their last path segment as section. Example: a site
     * URL whose path is news/world/1.123 gives section news and sub_section world.
     */
    public static AdManagerAdRequest getPublisherAdRequest(Context context, String analyticsImpressionId)
    {
        AdManagerAdRequest.Builder adRequestBuilder = new AdManagerAdRequest.Builder();
        adRequestBuilder
                .addCustomTargeting("AndroidAppVersion", MainController.getInstance().getAppVersion())
                .addCustomTargeting("htc_user_type",MainController.getInstance().getUserType());

        String section = null;
        String subsection = null;

        try
        {
            if (analyticsImpressionId != null)
            {
                if (analyticsImpressionId.contains("1."))
                {
                    if (section == null)
                        section = getSectionByLevel(analyticsImpressionId, 0);
                    if (subsection == null)
                        subsection = getSectionByLevel(analyticsImpressionId, 1);
                } else
                {
                    section = analyticsImpressionId.substring(analyticsImpressionId.lastIndexOf("/") + 1, analyticsImpressionId.length());
                }
            }

            if (section != null)
                adRequestBuilder.addCustomTargeting("section", section);

            // A homepage sub-section, which getSectionByLevel returns when a level is missing, is
            // not sent.
            if (subsection != null && !subsection.equals("homepage"))
                adRequestBuilder.addCustomTargeting("sub_section", subsection);
        }
        catch (Exception ex){}

        return adRequestBuilder.build();
    }

    /**
     * Sends the user's tags to Pushwoosh and then registers for push. Anonymous or null user types
     * send empty name and id fields. Only tags whose enable value is 'true' in any case are kept,
     * and each author alert contributes its text before the first '##', so a##b adds a. Both calls
     * share one try, so a failure in building the tags also skips registration.
     */
    public static void pushwooshRegister(Pushwoosh pushwoosh, Context context, Set<Map<String, String>> pwTags, Set<String> authorsAlerts)
    {
    	try
    	{
            String firstName = "";
            String lastName = "";
            String userId = "";

            String userType = MainController.getInstance().getUserType();
            if (userType != null && !userType.equalsIgnoreCase("anonymous")) {
                firstName = Preferences.getInstance().getFirstName();
                lastName = Preferences.getInstance().getLastName();
                userId = Preferences.getInstance().getUserId();
            }

            List<String> pwTagsList = new ArrayList<>();
            if (pwTags != null && pwTags.size() > 0) {
                for (Map<String, String> tag : pwTags) {
                    if (tag != null && tag.get("enable") != null && tag.get("enable").equalsIgnoreCase("true")) {
                        pwTagsList.add(tag.get("tag"));
                    }
                }
            }

            List<String> authors = new ArrayList<>();
            if (authorsAlerts != null && authorsAlerts.size() > 0)
            {
                for (String authorData : authorsAlerts)
                {
                    authors.add(authorData.split("##")[0]);
                }
            }

            pushwoosh.sendTags(new TagsBundle.Builder()
                    .putString("UserType", MainController.getInstance().getUserType())
                    .putString("UserFirstName", firstName)
                    .putString("UserLastName", lastName)
                    .putString("UserSSOID", userId)
                    .putList("Segments", pwTagsList)
                    .putList("AuthorEng", authors)
                    .build());

            pushwoosh.registerForPushNotifications();

    	}
    	catch(Exception e){}
    }

    public static void pushwooshUnRegister(Pushwoosh pushwoosh)
    {
    	try
    	{
    		pushwoosh.unregisterForPushNotifications();
    	}
    	catch(Exception e){}
    }

    /**
     * Sends one Google Analytics event hit through a tracker created from the analytics_code
     * resource on each call; errors are dropped.
     */
    public static void sendAnalyticsEvent(Context context, String category, String action, String label)
    {
        try
        {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);

            Tracker screenTracker = analytics.newTracker(context.getString(R.string.analytics_code));
            screenTracker.send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .build());
        }
        catch(Exception e){}
    }

    /**
     * Reports a view to Chartbeat with '/' added in front of sectionPath, so callers pass the path
     * without its leading slash.
     */
    public static void chartBeatRegistration(Context context, String sectionPath, String title)
    {
        try
        {
            com.chartbeat.androidsdk.Tracker.trackView(context, "/" + sectionPath, title);
        }
        catch (Exception e)
        {
            Log.e("chartbeat", "Exception: " + e.getMessage());
        }
    }

    /**
     * Logs event with category, action and label params. Before each log it enables collection and
     * sets the user_type property and, when known, the user id, so every event carries the current
     * user state.
     */
    public static void sendFirebaseAnalyticsEvent(Context context, String event, String category, String action, String label)
    {
        try
        {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
            mFirebaseAnalytics.setUserProperty(FirebaseAnalyticsCustomParams.Param.user_type, MainController.getInstance().getUserType());
            if(Preferences.getInstance().getUserId() != null)
                mFirebaseAnalytics.setUserId(Preferences.getInstance().getUserId());
            Bundle bundle = new Bundle();

            bundle.putString("category",category);
            bundle.putString("action",action);
            bundle.putString("label", label);

            mFirebaseAnalytics.logEvent(event, bundle);
        }
        catch(Exception e){}
    }

    /**
     * Same user setup as sendFirebaseAnalyticsEvent but logs the caller's own Bundle; a null
     * bundle is replaced by an empty one so the event is still logged.
     */
    public static void firebaseAnalytics(Context context, String eventName, Bundle eventProperties)
    {
        try
        {
            if(eventProperties == null)
                eventProperties = new Bundle();
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
            mFirebaseAnalytics.setUserProperty(FirebaseAnalyticsCustomParams.Param.user_type, MainController.getInstance().getUserType());
            if(Preferences.getInstance().getUserId() != null)
                mFirebaseAnalytics.setUserId(Preferences.getInstance().getUserId());
            mFirebaseAnalytics.logEvent(eventName, eventProperties);
        }
        catch (Exception e) {
            Log.e("Firebase Analytics", "Exception: " + e.getMessage());
        }
	}

    /**
     * Posts one BI event as JSON through the controller's Volley queue to the bi_request_url
     * resource. The body holds the user agent, screen size, site, article URL and its first two
     * section levels, reader and payer flags, SSO and anonymous ids, and optional article, writer,
     * open-mode and push campaign fields. The response is only logged.
     */
    public static void sendBiRequest(final Context context, final String articleUrl,
                                     final String requestTag, final String articleId, final String writerId,
                                     final String openModeBack, final String openModeFront, final boolean isPushNoti)
    {
        try{
            PackageManager manager = context.getApplicationContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getApplicationContext().getPackageName(), 0);
            String versionName = info.versionName;
            int versionCode = info.versionCode;

            //get width and height to stats :

            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;

            JSONObject params = new JSONObject();
            try
            {
                String userAgent = System.getProperty("http.agent");
                // The user agent is the URL-encoded http.agent property followed by the app
                // version name and code; if it cannot be built the key is left out and the rest is
                // still sent.
                params.put("useragent",  URLEncoder.encode(userAgent, "UTF-8") + "NewsAndroidApp-"+versionName+"_"+versionCode);
            }
            catch (Exception ex)
            {
            }

            // Any failure inside this block leaves the remaining keys out, but the request is
            // still sent with what was added so far.
            try
            {

                params.put("width",Integer.toString(width));
                params.put("height",Integer.toString(height));
                params.put("domain","www.nws.example");
                params.put("site","https://www.nws.example");
                params.put("url", articleUrl);
                params.put("primary_section",getSectionByLevel(articleUrl, 0));
                params.put("secondary_section",getSectionByLevel(articleUrl, 1));
                
                // Rusr and Pusr: logged in with a product gives 1 and 1, logged in without a
                // product gives 1 and empty, logged out gives both empty.
                if (Preferences.getInstance().isLoggedIn())
                {
                    if (Preferences.getInstance().hasProduct())
                    {
                        params.put("Rusr", "1");
                        params.put("Pusr", "1");
                    }

                    else
                    {
                            params.put("Rusr", "1");
                            params.put("Pusr", ""); // No product
                    }

                }

                else
                {
                    params.put("Rusr","");
                    params.put("Pusr","");
                }


                if (Preferences.getInstance().isLoggedIn())
                    params.put("sso_id",Preferences.getInstance().getUserId());
                else
                    params.put("sso_id","");


                try
                {
                    // Falls back to an empty id if the secure-settings lookup throws.
                    params.put("anonymous_id", Utils.getAndroidId(context));
                }
                catch (Exception e)
                {
                    params.put("anonymous_id","");
                }

                if (articleId != null)
                    params.put("article_id",articleId);

                if (writerId != null)
                    params.put("writer_id", writerId);

                if (openModeBack != null)
                    params.put("openmode_back", openModeBack);

                if (openModeFront != null)
                    params.put("openmode_front", openModeFront);

                // Articles opened from a push carry fixed utm source, medium and campaign values.
                if (isPushNoti) {
                    params.put("utm_source", "Push_Notification");
                    params.put("utm_medium", "app_push");
                    params.put("utm_campaign", "General");
                }
            }
            catch (Exception ex){}

            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, context.getString(R.string.bi_request_url), params,new Response.Listener<JSONObject>()
            {

                @Override
                public void onResponse(JSONObject response)
                {
                    Log.i("BI","Response : " + response.toString());
                }
            },

            new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    Log.i("BI","onErrorResponse : " + error.toString());
                }
            });

            // RequestQueue.cancelAll matches on this tag, so a screen can drop its pending BI
            // posts.
            jsObjRequest.setTag(requestTag);
            MainController.getInstance().mRequestQueue.add(jsObjRequest);
        }
        catch (Exception ex)
        {
            Log.e("BIRequest","Exception : " + ex.getMessage());
        }
    }

    /**
     * Builds a query-string form of the BI data after the bi_request_url resource, adding device
     * type, device name and OS release; any exception returns null. A null articleUrl is treated
     * as empty, so both section levels become homepage. Here sso_id is whatever user id is stored,
     * even when logged out, and logged-out users get no Rusr or Pusr fields.
     */
    private static String biUrlBuilder(Context context,String articleUrl,String articleId,String writerId,String openModeBack, String openModeFront)
    {
        if (articleUrl == null)
            articleUrl = "";

        try
        {
            PackageManager manager = context.getApplicationContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getApplicationContext().getPackageName(), 0);
            String versionName = info.versionName;
            int versionCode = info.versionCode;


            //get width and height to stats :

            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;

            StringBuilder builder = new StringBuilder();
            builder.append(context.getString(R.string.bi_request_url));

            String userAgent = System.getProperty("http.agent");

            builder.append("useragent=" + URLEncoder.encode(userAgent, "UTF-8"));
            builder.append("NewsAndroidApp-"+ versionName +"_" + versionCode);

            builder.append("&width=" + width + "&height=" + height);

            builder.append("&domain=nws.example");

            builder.append("&url=" + articleUrl);
            builder.append("&primary_section=" + getSectionByLevel(articleUrl, 0));
            builder.append("&secondary_section=" + getSectionByLevel(articleUrl, 1));

            if (Preferences.getInstance().isLoggedIn())
            {
                if (Preferences.getInstance().hasProduct())
                {
                    builder.append("&Rusr=" + "&Pusr=" + "1");
                }

                else
                {
                    builder.append("&Rusr=" + "1" + "&Pusr="); // No product
                }

            }

            builder.append("&sso_id=" + (Preferences.getInstance().getUserId() != null ? Preferences.getInstance().getUserId() : ""));

            try
            {
                builder.append("&anonymous_id=" + Utils.getAndroidId(context));
            } catch (Exception e) {
            }

            builder.append("&device_type=" + URLEncoder.encode("Mobile Phone", "UTF-8"));
            builder.append("&device_name=" + getDeviceName());
            builder.append("&os=Android " + android.os.Build.VERSION.RELEASE);

            if (articleId != null)
                builder.append("&article_id=" + articleId);

            if (writerId != null)
                builder.append("&writer_id=" + writerId);

            if (openModeBack != null)
                builder.append("&openmode_back=" + openModeBack);

            if (openModeFront != null)
                builder.append("&openmode_front=" + openModeFront);

            return builder.toString();

        }

        catch(Exception e)
        {
        }

        return null;
    }

    /**
     * Returns manufacturer and model with the first letter capitalized, leaving out the
     * manufacturer when the model already starts with it: manufacturer maker with model M1 gives
     * Maker M1, and model maker M1 also gives Maker M1. The prefix check is case-sensitive.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    /**
     * Uppercases only the first character; null or empty input gives an empty string, and a string
     * that already starts in uppercase is returned unchanged.
     */
    private static String capitalize(String s)
    {
        if (s == null || s.length() == 0)
        {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first))
        {
            return s;

        } else
        {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

	/**
	 * Builds the user_details cookie value: a JSON object with email, first and last name, a fixed
	 * valid email flag, and paying or registered from isPayer, encoded as Base64. Base64 DEFAULT
	 * wraps lines every 76 characters, so newlines are removed to keep the value on one cookie
	 * line; any failure returns an empty string.
	 */
	public static String getUserDetailsCookie()
	{
		String cookie = "";
		try
		{
			JSONObject detailsJson = new JSONObject();
			detailsJson.put("userMail", Preferences.getInstance().getEmail());
			detailsJson.put("firstName", Preferences.getInstance().getFirstName());
			detailsJson.put("lastName", Preferences.getInstance().getLastName());
			detailsJson.put("emailValidity", "valid");
			detailsJson.put("type", Preferences.getInstance().isPayer() ? "paying" : "registered");

			byte[] bytesEncoded = Base64.encode(detailsJson.toString().getBytes(), Base64.DEFAULT);
			cookie = new String(bytesEncoded).replaceAll("\n", "");
		} catch(Exception ex){/* no implementation */}

		return cookie;
	}

    /**
     * Returns the path segment at level after the site domain, or homepage when the domain is
     * absent, the level is past the end of the path, or the segment contains '1.'. articleUrl must
     * not be null, because nothing here catches the exception.
     */
    public static String getSectionByLevel(String articleUrl, int level)
    {
        String section = "homepage";
        int index = articleUrl.lastIndexOf("nws.example");
        if (index != -1)
        {
            // Skips the 11 characters of the domain name plus the '/' after it. For a URL ending
            // in the domain and then news/world/1.123, level 0 is news, level 1 is world, and
            // level 2 contains '1.' and gives homepage. Math.min keeps substring in range when the
            // URL ends at the domain.
            index += 12;
            String sections = articleUrl.substring(Math.min(index, articleUrl.length()));
            String[] sectionParts = sections.split("/");

            if (level < sectionParts.length) {
                if (!sectionParts[level].contains("1."))
                    section = sectionParts[level];
            }
        }

        return section;
    }

    /**
     * Serialises the stored product ids as {"products":[{"prodNum":5,"trial":false}]}, parsing
     * each id as an int and skipping ids that are not integers. With no stored products it returns
     * an empty string, not an empty JSON object.
     */
    public static String getProductsArray()
    {
        String products = "";
        HashSet<String> productsSet = Preferences.getInstance().getProducts();

        if(productsSet != null && productsSet.size() > 0)
        {
            JSONObject returnObj = new JSONObject();
            JSONArray productsArray = new JSONArray();
            try
            {
                Iterator<String> it = productsSet.iterator();
                while (it.hasNext()) {
                    String prodId = it.next();
                    try
                    {
                        JSONObject obj = new JSONObject();
                        obj.put("prodNum", Integer.parseInt(prodId));
                        obj.put("trial", false);
                        productsArray.put(obj);
                    }
                    catch (Exception ignored){}
                }

                returnObj.put("products",productsArray);
            }
            catch (Exception ignored){}

            products = returnObj.toString();
        }

        return products;
    }

	public static int getStatusBarHeight(Context context){
    	int result = 0;
		// Reads the platform's status_bar_height dimension, in pixels, by its resource name.
		int resourceId = context.getResources().getIdentifier("status_bar_height","dimen", "android");
		result = context.getResources().getDimensionPixelSize(resourceId);
		return result;
	}

	public static int getScreenWidth(Context context)
	{
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context)
	{
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static void checkOuterSharingIsOpened()
	{
		// Drops the controller's reference to the outer sharing view if one is set.
		if(MainController.getInstance().getOuterSharingView() != null)
			MainController.getInstance().setOuterSharingView(null);
	}

	/**
	 * Returns the 11-character video id (letters, digits, underscore or hyphen) from a youtu.be
	 * short link or a youtube.com watch link, else null. matches() requires the whole URI to fit
	 * the pattern, so a link with anything after the id, such as &t=5 or a trailing slash, returns
	 * null.
	 */
	public static String parseYoutubeURL(Uri uri)
	{
		if(uri.getHost().endsWith("youtube.com") || uri.getHost().endsWith("youtu.be"))
		{
			String expression = "(?:https?:\\/\\/)?(?:www\\.)?youtu(?:.be\\/|be\\.com\\/watch\\?v=)([\\w-]{11})";
			CharSequence input = uri.toString();
			Pattern pattern = Pattern.compile(expression,
			Pattern.CASE_INSENSITIVE);
			Matcher matcher = pattern.matcher(input);
			if (matcher.matches())
			{
				String groupIndex1 = matcher.group(1);
				return groupIndex1;
			}
		}

		return null;
	}

	/**
	 * Gives a 30 ms one-shot vibration at default strength, unless the haptic preference (on by
	 * default) is off or the device has no vibrator.
	 */
	public static void vibrate(Context context)
    {
        try
        {
            if (!Preferences.getInstance().getBooleanPreference("haptic", true))
                return;

            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (v != null && v.hasVibrator())
            {
                VibrationEffect vibEfect = VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE);
                v.vibrate(vibEfect);
            }

        }catch (Exception ex){}
	}

	/**
	 * Handles a billing result. For response code 0 (OK) with purchases, it takes the first
	 * PURCHASED purchase that has a product id, acknowledges it if needed, stores its token and
	 * product, reports it to the subscription server, logs analytics and opens PurchaseActivity.
	 * Any other result does nothing.
	 */
	public static void onPurchaseResult(Activity activity, int resultCode, List<Purchase> purchases)
	{
		try
		{
			if (resultCode == 0 && purchases != null && purchases.size() > 0) {
				// prodId and orderId keep the values of the last purchase examined, so when no
				// entry is PURCHASED they describe a non-purchased one while googleToken stays
				// null.
				String googleToken = null, prodId = null, orderId = "";
				Iterator<Purchase> i = purchases.iterator();
				while (i.hasNext()) {
					Purchase p = i.next();
					try {
						ArrayList<String> skus = p.getSkus();
						if (skus != null && skus.size() > 0)
							prodId = skus.get(0);
						orderId = p.getOrderId();
						int purchaseState = p.getPurchaseState();

						if (prodId != null && purchaseState == Purchase.PurchaseState.PURCHASED) {
							// Acknowledge the purchase if it was not acknowledged yet
							try {
								// Play Billing refunds purchases that are not acknowledged within
								// a few days. The listener ignores the result, so a failed
								// acknowledgement is not retried here.
								if (!p.isAcknowledged()) {
									AcknowledgePurchaseResponseListener listener = new AcknowledgePurchaseResponseListener() {
										@Override
										public void onAcknowledgePurchaseResponse(BillingResult result) {

										}
									};

									AcknowledgePurchaseParams acknowledgePurchaseParams =
										AcknowledgePurchaseParams.newBuilder()
											.setPurchaseToken(p.getPurchaseToken())
											.build();
									BillingClient client = PurchaseUtil.getBillingClient();
									client.acknowledgePurchase(acknowledgePurchaseParams, listener);
								}
							} catch (Exception ignored) {
							}

							googleToken = p.getPurchaseToken();
							// Stops at the first completed purchase; any later ones are ignored.
							break;
						}
					} catch (Exception ex) {
						Log.e("purchase", "Error");
					}
				}

				if (googleToken != null && !googleToken.equals("")) {
					Preferences.getInstance().setStringPreference("googleToken", googleToken);
					Preferences.getInstance().setStringPreference("googleProdName", prodId);

					// Logged-out buyers are reported with user id "0".
					String useId = "0";
					if(Preferences.getInstance().isLoggedIn() == true)
					{
						useId = Preferences.getInstance().getUserId();
					}

					String deviceId = Utils.getAndroidId(activity);
					InstanceID instanceID = InstanceID.getInstance(activity);

					String gmcToken = "";
					try
					{
						// The push token is requested for the GCM sender id; on failure it stays
						// empty and the report is still sent.
						gmcToken = instanceID.getToken(activity.getString(R.string.gcm_defaultSenderId), "GCM", null);
					}catch(Exception ioEx){}

					// The newSsoServices flag picks the JSON endpoint with a fixed productId,
					// package name and ticket; otherwise the async task posts the same data
					// positionally: url, user id, token, push token, device id, product, order id.
					if (Preferences.getInstance().getBooleanPreference("newSsoServices", false))
					{
						JSONObject params = new JSONObject();
						params.put("ssoId", useId);
						params.put("productId", 239);
						params.put("receipt", googleToken);
						params.put("platform", "ANDROID");
						params.put("packageName", "com.example.newsapp");
						params.put("productName", prodId);
						params.put("pushToken", gmcToken);
						params.put("deviceId", deviceId);
						params.put("orderId", orderId);
						params.put("ticketId", Preferences.getInstance().getStringPreference("ticket", ""));

						String url = activity.getString(R.string.add_subscription_url_new_service);
						NewSsoUtil.sendSimpleJsonRequest(url, params);
					} else
					{
						new PurchaseTokenConnectAsyncTask(activity).execute(activity.getString(R.string.add_subscription_url), useId, googleToken, gmcToken, deviceId, prodId, orderId);
					}
				}

				// Runs even when no token was found, as do the analytics and the PurchaseActivity
				// launch below.
				Preferences.getInstance().setBooleanPreference("buyBeforeLoginLock", true);
				if(activity instanceof SubPurchaseActivity)
				{
					sendAnalyticsEvent(activity, "Purchase", "Purchase Complete", "Purchase Page");
					sendFirebaseAnalyticsEvent(activity, "purchase_event", "Purchase", "Purchase Complete", "Purchase Page");
				}
				else if(activity instanceof ArticlePageActivity)
				{
					sendAnalyticsEvent(activity, "Purchase", "Purchase Complete", "Article");
					sendFirebaseAnalyticsEvent(activity, "purchase_event", "Purchase", "Purchase Complete", "Article");
				}

				try
				{
					// An ecommerce purchase hit, with the product id as both id and name and the
					// order id as transaction id, sent on a screen named transaction.
					Product product = new Product()
					.setId(prodId)
					.setName(prodId)
					.setQuantity(1);

					ProductAction productAction = new ProductAction(ProductAction.ACTION_PURCHASE)
					.setTransactionId(orderId);

					HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder().addProduct(product).setProductAction(productAction);

					GoogleAnalytics analytics = GoogleAnalytics.getInstance(activity);
					Tracker screenTracker = analytics.newTracker(activity.getString(R.string.analytics_code));
					screenTracker.setScreenName("transaction");
					screenTracker.send(builder.build());
				}
				catch (Exception ex2){}

				Intent purchaseIntent = new Intent(activity, PurchaseActivity.class);
				activity.startActivity(purchaseIntent);
				activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
			}
		} catch (Exception ex) {
			Log.e("purchase", "Failed to parse purchase data.");
			ex.printStackTrace();
		}
	}

	/**
	 * Keeps the stored Google purchase in step with the purchases Play lists now (the billing
	 * observer's flow). The first PURCHASED one gives googleToken, productName and orderId; when
	 * none is PURCHASED any more (a cancelled, expired or refunded subscription), those three are
	 * removed, so the purchase stops giving access. A null list (no answer from Play) changes
	 * nothing.
	 */
	public static void setPurchasesData(List<Purchase> purchases)
	{
		if (purchases == null) {
			return;
		}
		try {
			for (Purchase p : purchases) {
				if (p != null && p.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
					// Reads getProducts and writes productName, the key checkGooglePurchase also
					// writes; onPurchaseResult instead stores the product under googleProdName.
					List<String> products = p.getProducts();
					// The token is written even when the product list is empty or the order id is
					// null; in those cases the previously stored productName or orderId stays.
					Preferences.getInstance().setStringPreference("googleToken", p.getPurchaseToken());
					if (products != null && !products.isEmpty()) {
						Preferences.getInstance().setStringPreference("productName", products.get(0));
					}
					if (p.getOrderId() != null) {
						Preferences.getInstance().setStringPreference("orderId", p.getOrderId());
					}
					return;
				}
			}
			// Handle deleted products
			Preferences.getInstance().removeVal("googleToken");
			Preferences.getInstance().removeVal("productName");
			Preferences.getInstance().removeVal("orderId");
		} catch (Exception ex) {
			Log.e("purchase", "Failed to sync purchases.");
		}
	}

	/**
	 * Syncs the stored purchase from a response Bundle of purchase JSON strings. When the response
	 * code is 0 and an entry has purchaseState 0, it stores that entry's product, order id and
	 * token and, for a logged-in user, reports it to the subscription server. Any other outcome
	 * removes all three keys.
	 */
	public static void checkGooglePurchase(Bundle bundle, Context context, Activity activityInst)
	{
		try {
			boolean purchased = false;

			int responseCode = bundle.getInt("RESPONSE_CODE");
			if (responseCode == 0)
			{
				// The list of packages that contains all the in-app items.
				ArrayList<String> itemIdList = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");

				// The list of purchase data. Each purchase is represented by a JSON string in this list.
				ArrayList<String> purchaseDataList = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");

				// The list of signatures for the purchase data.
				ArrayList<String> signatureList = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");

				// The continuation token for additional purchases.
				String continuationToken = bundle.getString("INAPP_CONTINUATION_TOKEN");

				String googleToken =  null;
				String productName = null;
				String orderId = null;

				if (purchaseDataList != null && purchaseDataList.size() > 0)
				{
					Iterator<String> i = purchaseDataList.iterator();
					// Stops at the first entry with purchaseState 0; productName and orderId come
					// from the last entry read, and an entry whose JSON fails is logged and
					// skipped.
					while (i.hasNext() && !purchased)
					{
						String s = i.next();
						try
						{
							JSONObject jObject = new JSONObject(s);
							productName = jObject.getString("productId");

							// It can be null!
							if (jObject.has("orderId"))
								orderId = jObject.getString("orderId");

							int purchaseState = jObject.getInt("purchaseState");
							if ((productName != null) && (purchaseState == 0))
							{
								googleToken = jObject.getString("purchaseToken");
								purchased = true;
							}
						} catch (Exception ex)
						{
							Log.e("purchase", "Error");
						}
					}

					// When no token was found, the removal below undoes these writes.
					if(productName != null)
						Preferences.getInstance().setStringPreference("productName", productName);
					else
						Preferences.getInstance().removeVal("productName");

					if (orderId!=null)
						Preferences.getInstance().setStringPreference("orderId", orderId);
					else
						Preferences.getInstance().removeVal("orderId");

					if (googleToken != null)
					{
						Preferences.getInstance().setStringPreference("googleToken", googleToken);
						// Only logged-in users are reported; for a logged-out user the purchase is
						// kept locally with no server call here.
						if(Preferences.getInstance().isLoggedIn())
						{
							String userId = Preferences.getInstance().getUserId();
							String deviceId = Utils.getAndroidId(context);
							InstanceID instanceID = InstanceID.getInstance(activityInst);

							String gmcToken = "";
							try
							{
								gmcToken = instanceID.getToken(activityInst.getString(R.string.gcm_defaultSenderId), "GCM", null);
							}catch(Exception ioEx){}

							// The new service path uses sendSsoReceiptRequest, not the
							// sendSimpleJsonRequest that onPurchaseResult uses.
							if (Preferences.getInstance().getBooleanPreference("newSsoServices", false))
							{
								JSONObject params = new JSONObject();
								params.put("ssoId", userId);
								params.put("productId", 239);
								params.put("receipt", googleToken);
								params.put("platform","ANDROID");
								params.put("packageName", "com.example.newsapp");
								params.put("productName", productName);
								params.put("pushToken", gmcToken);
								params.put("deviceId", deviceId);
								params.put("orderId", orderId);
								params.put("ticketId", Preferences.getInstance().getStringPreference("ticket", ""));
								String url = activityInst.getString(R.string.add_subscription_url_new_service);
								NewSsoUtil.sendSsoReceiptRequest(url, params);
							}
							else
							{
								new PurchaseTokenConnectAsyncTask(activityInst).execute(context.getString(R.string.add_subscription_url), userId, googleToken, gmcToken, deviceId, productName, orderId);
							}
						}
					} else
					{
						Preferences.getInstance().removeVal("googleToken");
						Preferences.getInstance().removeVal("productName");
						Preferences.getInstance().removeVal("orderId");
					}
				} else
				{
					Preferences.getInstance().removeVal("googleToken");
					Preferences.getInstance().removeVal("productName");
					Preferences.getInstance().removeVal("orderId");
				}
			} else
			{
				Preferences.getInstance().removeVal("googleToken");
				Preferences.getInstance().removeVal("productName");
				Preferences.getInstance().removeVal("orderId");
			}
		}
		catch(Exception ex){}
	}

    /**
     * Rebuilds the WebView cookies for the site. It clears all cookies, then sets userProducts for
     * buyers, anonymousId always, the stored A/B test cookies as given and, when an SSO cookie is
     * stored, the SSO and user-detail cookies; flush at the end writes them to persistent storage.
     */
    public static void addCookie(Context context)
    {
        // Remove old cookies
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        // removeAllCookies(null) clears the cookies of every domain, not only the site's.
        cookieManager.removeAllCookies(null);

        cookieManager.setAcceptCookie( true );

        // userProducts goes to Google buyers, or to logged-in users with a product; its value is
        // the JSON from getProductsArray.
        if(Preferences.getInstance().isGoogleBuyer() || (Preferences.getInstance().isLoggedIn() && Preferences.getInstance().hasProduct()))
        {
            String prodArrayStr = getProductsArray();
            cookieManager.setCookie("https://www.nws.example", "userProducts" + "=" + prodArrayStr + "; Domain=.nws.example");
        }

        cookieManager.setCookie("https://www.nws.example", "anonymousId" + "=" + Utils.getAndroidId(context) + "; Domain=.nws.example");

		ArrayList<String> abTestsCookies;
		// A/B test cookies are stored as complete cookie strings and set as they are; one bad
		// entry is skipped without stopping the rest.
		abTestsCookies = Preferences.getInstance().getCookies();
		if (abTestsCookies != null) {
			try {
				Iterator it = abTestsCookies.iterator();
				while (it.hasNext()) {
					try
					{
						String cookie = (String) it.next();
						cookieManager.setCookie("https://www.nws.example", cookie);
					}
					catch (Exception ignored){}
				}
			} catch (Exception ignored) {
			}
		}

        // All user cookies depend on a stored SSO cookie; without one, only the products,
        // anonymous id and A/B cookies are set.
        if(Preferences.getInstance().getSsoCookie() != null)
		{
            cookieManager.setCookie("https://www.nws.example", "engsso" + "=" + Preferences.getInstance().getSsoCookie() + "; Domain=.nws.example");
            cookieManager.setCookie("https://www.nws.example", "_hs_sso" + "=" + Preferences.getInstance().getSsoCookie() + "; Httponly=true; Secure=true; SameSite=strict; " + "Path=/; Domain=.nws.example");

            // _hs_ud is colon-separated text rather than JSON, ending in paying: or register:,
            // then Base64-encoded with its newlines removed.
            String udText =
                    "userName=" + Preferences.getInstance().getEmail() +
                            ":firstName=" + Preferences.getInstance().getFirstName() +
                            ":lastName=" + Preferences.getInstance().getLastName() +
                            ":emailValidity=valid" + ":type=" + (Preferences.getInstance().isPayer() ? "paying:" : "register:");

            byte[] bytesEncoded = Base64.encode(udText.getBytes(), Base64.DEFAULT);
            // convert the byte to a string
            String ud = new String(bytesEncoded).replaceAll("\n", "");
            cookieManager.setCookie("https://www.nws.example", "_hs_ud" + "=" + ud + "; Domain=.nws.example");

            try
            {
                // Build JSON Object
                JSONObject ud1 = new JSONObject();
                // sso_token carries the same fields as getSsoTokenCookie, including the ticket and
                // anti-abuse token, so the two must change together.
                ud1.put("userId", Preferences.getInstance().getUserId()); // put string
                ud1.put("userMail", Preferences.getInstance().getEmail());
                ud1.put("ticketId",Preferences.getInstance().getStringPreference("ticket",""));
                ud1.put("firstName", Preferences.getInstance().getFirstName());
                ud1.put("lastName", Preferences.getInstance().getLastName());
                ud1.put("antiAbuseToken", Preferences.getInstance().getStringPreference("antiAbuseToken",""));
                ud1.put("emailValidity", "valid");
                ud1.put("userType",Preferences.getInstance().isPayer() ? "paying" : "registered");

                bytesEncoded = Base64.encode(ud1.toString().getBytes(), Base64.DEFAULT);
                // convert the byte to a string
                ud = new String(bytesEncoded).replaceAll("\n", "");
                cookieManager.setCookie("https://www.nws.example", "sso_token" + "=" + ud + "; Httponly=true; Secure=true; SameSite=strict; " + "Path=/; Domain=.nws.example");
            }catch (Exception ex){}

            try
            {
                // Build JSON Object
                JSONObject ud1 = new JSONObject();
                // user_details has the same JSON as getUserDetailsCookie, but this cookie is set
                // without Httponly.
                ud1.put("userMail", Preferences.getInstance().getEmail()); // put string
                ud1.put("firstName", Preferences.getInstance().getFirstName());
                ud1.put("lastName", Preferences.getInstance().getLastName());
                ud1.put("emailValidity", "valid");
                ud1.put("type",Preferences.getInstance().isPayer() ? "paying" : "registered");

                bytesEncoded = Base64.encode(ud1.toString().getBytes(), Base64.DEFAULT);
                // convert the byte to a string
                ud = new String(bytesEncoded).replaceAll("\n", "");
                cookieManager.setCookie("https://www.nws.example", "user_details" + "=" + ud + "; Secure=true;" + " SameSite=strict; " + "Path=/; Domain=.nws.example");
            }catch (Exception ex){}
        }

        cookieManager.flush();
    }

	/**
	 * Dark mode is on when the darkMode preference is on and either following the system is off or
	 * the system is in night mode; both preferences default to true. With neither stored, the
	 * result follows isSystemDarkMode; with darkMode off it is always false.
	 */
	public static boolean needToActivateDarkMode(Context context)
	{
		boolean activateDarkMode = Preferences.getInstance().getBooleanPreference("darkMode", true) && !Preferences.getInstance().getBooleanPreference("darkModeFromSystem", true) ||
			(Preferences.getInstance().getBooleanPreference("darkMode", true) && Utils.isSystemDarkMode(context));

		return activateDarkMode;
	}

	/**
	 * Only MODE_NIGHT_YES counts; automatic or custom night modes, and any error, report false.
	 */
	public static boolean isSystemDarkMode(Context context) {

		boolean isDarkSystemMode = false;

		try {
			UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
			if (uiModeManager.getNightMode() == android.app.UiModeManager.MODE_NIGHT_YES) {
				isDarkSystemMode = true;
			}
		} catch (Exception e) {
		}

		return isDarkSystemMode;
	}

	/**
	 * For URLs containing ty-article, returns the last path segment without any query: a path
	 * ending ty-article/1.234?x=1 gives 1.234. Other, null or blank URLs give an empty string, and
	 * so does a '?' before the last '/', because substring then throws.
	 */
	public static String getIdFromUrl(String url)
	{
		try
		{
			if (url != null && url.trim().length() > 0)
			{
				if (url.contains("ty-article"))
				{
					int index = url.lastIndexOf("/") + 1;

					if (index >= 0)
					{
						if (url.contains("?"))
							return url.substring(index, url.indexOf("?"));
						else
							return url.substring(index);
					}
				}
			}
		}catch (Exception e)
		{
			return "";
		}

		return "";
	}

	//brightspot
	public static String getMobileUrlParam()
	{
		// isBrightspot returns true, so this always returns ?_app=true.
		if(isBrightspot())
		{
			return "?_app=true";
		}
		else
			return "mobileApp";
	}
	//brightspot
	public static boolean isBrightspot()
	{
		return true;
	}

	public static String getDomain()
	{
		try
		{
			isBrightspot();
		}
		catch (Exception e)
		{

		}

		// The fixed site root, with no trailing slash.
		return "https://www.nws.example";
	}

	//brightspot
	public static String getSectionUrlForBi(Context context, String section)
	{
		// Replaces everything up to the last '/' with the site_url resource: a/b/news becomes
		// site_url plus /news. A null section throws inside the try and comes back as null.
		String result = section;

		try
		{
			String articleUrl = result.substring(result.lastIndexOf("/") + 1, result.length());
			result = context.getString(R.string.site_url) + "/" + articleUrl;
		}
		catch (Exception e)
		{

		}

		return result;
	}

	/**
	 * Builds the Base64 sso_token value, the same JSON that addCookie sets as the sso_token
	 * cookie; newlines from Base64 DEFAULT are removed, and any failure gives an empty string.
	 */
	public static String getSsoTokenCookie()
	{
		String userDetailsCookie = "";

		try
		{
			// Build JSON Object
			JSONObject ud1 = new JSONObject();
			ud1.put("userId", Preferences.getInstance().getUserId()); // put string
			ud1.put("userMail", Preferences.getInstance().getEmail());
			ud1.put("ticketId",Preferences.getInstance().getStringPreference("ticket",""));
			ud1.put("firstName", Preferences.getInstance().getFirstName());
			ud1.put("lastName", Preferences.getInstance().getLastName());
			ud1.put("antiAbuseToken", Preferences.getInstance().getStringPreference("antiAbuseToken",""));
			ud1.put("emailValidity", "valid");
			ud1.put("userType",Preferences.getInstance().isPayer() ? "paying" : "registered");

			byte[] bytesEncoded = Base64.encode(ud1.toString().getBytes(), Base64.DEFAULT);
			// convert the byte to a string
			userDetailsCookie = new String(bytesEncoded).replaceAll("\n", "");
		}catch (Exception ex){}
		
		return userDetailsCookie;
	}

	/**
	 * The secure-settings Android id, used in this class as the anonymous id and the device id in
	 * BI data, cookies and subscription reports.
	 */
	public static String getAndroidId(Context context)
	{
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * Returns the installed version name, or an empty string if the package lookup fails.
	 */
	public static String getAppVersionName(Context context)
	{
		try {
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return pInfo.versionName;
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Sends a screen-view hit; a null name is sent as the text null, and custom dimension 1
	 * carries the user type.
	 */
	public static void analyticsRegistration(Context context, String screenName)
	{
		try
		{
			String screenNameFinal =  screenName == null ? "null" : screenName;
			String userType = MainController.getInstance().getUserType();

			GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
			Tracker screenTracker = analytics.newTracker(context.getString(R.string.analytics_code));
			screenTracker.setScreenName(screenNameFinal);

			HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();
			screenViewBuilder.setCustomDimension(1, userType);
			screenTracker.send(screenViewBuilder.build());
		}
		catch(Exception ex)
		{
		}
	}

	public static boolean isDebugMode()
	{
		// Off by default when the flag was never stored.
		return Preferences.getInstance().getBooleanPreference("debugModeOn", false);
	}

	public static boolean isStageMode()
	{
		// Off by default when the flag was never stored.
		return Preferences.getInstance().getBooleanPreference("stageModeOn", false);
	}

	/**
	 * Returns the lowercase hex MD5 of the string's default-charset bytes, two digits per byte, so
	 * the result is 32 characters long: abc gives 900150983cd24fb0d6963f7d28e17f72. A null input
	 * prints the stack trace and returns an empty string.
	 */
	public static String md5(final String s)
	{
		try
		{
			// Create MD5 Hash
			MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
			digest.update(s.getBytes());
			byte messageDigest[] = digest.digest();

			// Create Hex String
			StringBuilder hexString = new StringBuilder();
			for (byte aMessageDigest : messageDigest)
			{
				// 0xFF & widens the signed byte to 0..255; a one-digit result, such as a for 0x0a,
				// is padded to 0a.
				String h = Integer.toHexString(0xFF & aMessageDigest);
				while (h.length() < 2)
					h = "0" + h;
				hexString.append(h);
			}
			return hexString.toString();
		} catch (Exception e )
		{
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Maps the font-size setting to a WebView text zoom: 14 to 60, 16 to 80, 20 to 120, 24 to 150;
	 * any other value, such as 18, keeps 100. A null argument throws NullPointerException from the
	 * string switch.
	 */
	public static int getTextZoomPercent(String mArticleFontSizeVal)
	{
		int zomCount = 100;

		String articleTxtSizeStr = mArticleFontSizeVal;
		switch (articleTxtSizeStr) {
			case "14":
				zomCount = 60;
				break;
			case "16":
				zomCount = 80;
				break;
			case "20":
				zomCount = 120;
				break;
			case "24":
				zomCount = 150;
				break;
		}

		return zomCount;
	}
}
