/*
 * Hosts the settings screens in fragment_layout. It loads either the fragment class named by the
 * loadFragmentClassName extra or SettingsFragment, which is tagged "MAIN". goToFragment swaps in
 * the class named by a view's tag and pushes it onto the back stack. goBack pops one level or
 * finishes, then shows the close icon when MAIN is visible and the back arrow otherwise. The view
 * handlers cover sharing by email, the contact page, logout with a short timed spinner, and
 * purchase. Billing updates are forwarded to Utils.onPurchaseResult.
 */
package com.renvevik.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.renvevik.controller.MainController;
import com.renvevik.controller.Preferences;
import com.renvevik.custom.FirebaseAnalyticsCustomParams;
import com.renvevik.fragments.settings.SettingsFragment;
import com.renvevik.util.JSONParserUtil;
import com.renvevik.util.PurchaseUtil;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;

import java.util.HashMap;
import java.util.List;

public class SettingsActivity extends GlobalActivity implements PurchasesUpdatedListener {

    /**
     * Set only on the default path (addSettingsDynamicFragment); hideDialog casts it to
     * SettingsFragment.
     */
    Fragment settingsFragment;
    Fragment headerFragment;
    private RelativeLayout mRelativeLayout;
    protected ProgressDialog progressDialog;
    /**
     * True only when the activity opens on a named fragment and the connectProduct extra is the
     * string "true".
     */
    public boolean connectProduct;
    ImageView backIconView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);
        headerFragment = getSupportFragmentManager().findFragmentById(R.id.header_fragment);
        // The header fragment must be declared in the layout and already have its view, because
        // the back icon is taken from it here.
        backIconView = (ImageView) headerFragment.getView().findViewById(R.id.back);
        mRelativeLayout = (RelativeLayout) findViewById(R.id.fragment_layout);
        connectProduct = false;
        if (getIntent() != null &&
                getIntent().getExtras() != null &&
                getIntent().getExtras().getString("loadFragmentClassName") != null) {
            addDynamicFragment(getIntent().getExtras().getString("loadFragmentClassName"));
            if (getIntent().getExtras().getString("connectProduct") != null &&
                    getIntent().getExtras().getString("connectProduct").equals("true")) {
                connectProduct = true;
            }
            // Opening directly on a sub-screen shows a back arrow; the main settings list shows a
            // close icon.
            backIconView.setImageDrawable(getResources().getDrawable(R.drawable.back1));
        } else {
            addSettingsDynamicFragment();
            backIconView.setImageDrawable(getResources().getDrawable(R.drawable.close2));
        }
    }

    private void addSettingsDynamicFragment() {
        settingsFragment = SettingsFragment.newInstance();
        getSupportFragmentManager().beginTransaction().
                add(R.id.fragment_layout, settingsFragment, "MAIN").
                commit();
        // Running the commit at once makes the "MAIN" fragment findable straight away, which
        // goBack relies on.
        getSupportFragmentManager().executePendingTransactions();
    }

    public void replaceDynamicFragment(Class<?> clazz) {
        try {
            // The class needs a public no-argument constructor; classes that are not Fragments,
            // and any instantiation failure, leave the current screen unchanged.
            Object fragmentObj = clazz.newInstance();
            if (fragmentObj instanceof Fragment) {
                Fragment fragment = (Fragment) fragmentObj;
                getSupportFragmentManager().
                        beginTransaction().
                        setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out).
                        replace(R.id.fragment_layout, fragment).
                        addToBackStack("settings").
                        commit();
                getSupportFragmentManager().executePendingTransactions();
            }
        } catch (Exception e) {

        }
    }

    private void addDynamicFragment(String className) {
        try {
            // An unknown class name or a non-Fragment class is ignored, leaving fragment_layout
            // empty.
            Class aClass = Class.forName(className);
            Object fragmentObj = aClass.newInstance();
            if (fragmentObj instanceof Fragment) {
                Fragment fragment = (Fragment) fragmentObj;
                getSupportFragmentManager().beginTransaction().
                        add(R.id.fragment_layout, fragment).
                        commit();
                getSupportFragmentManager().executePendingTransactions();
            }
        } catch (Exception e) {

        }
    }

    public void goToFragment(View view) {
        // The clicked view's tag must hold a fully qualified Fragment class name; the icon
        // switches to the back arrow before the swap is attempted.
        String name = view.getTag().toString();
        backIconView.setImageDrawable(getResources().getDrawable(R.drawable.back1));
        try {
            Class<?> clazz = Class.forName(name);
            replaceDynamicFragment(clazz);
        } catch (ClassNotFoundException e) {

        }
    }

    public void goBack() {
        try {
            // popBackStackImmediate returns false when there is nothing to pop, so on the first
            // fragment the activity finishes instead.
            if (!getSupportFragmentManager().popBackStackImmediate()) {
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }
        } catch (Exception e) {
            finish();
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }

        // Example: open main, then a sub-screen, then press back; the pop makes MAIN visible
        // again, so the close icon returns.
        Fragment mainFragment = getSupportFragmentManager().findFragmentByTag("MAIN");
        if (mainFragment != null && mainFragment.isVisible()) {
            backIconView.setImageDrawable(getResources().getDrawable(R.drawable.close2));
        } else {
            backIconView.setImageDrawable(getResources().getDrawable(R.drawable.back1));
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    public void sendToFriend(View view) {
        try {
            // The empty address leaves the recipient to the user; the HTML body string is
            // converted to styled text.
            String address = "";
            String subject = getString(R.string.send_to_friend_title);
            Spanned messageText = Html.fromHtml(getString(R.string.send_to_friend_body));
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            emailIntent.putExtra(Intent.EXTRA_TEXT, messageText);
            startActivity(Intent.createChooser(emailIntent, getResources().getString(R.string.send_to_friend_send_email_text)));
        } catch (Exception e) {

        }

    }

    public void openContactUsUrl(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getString(R.string.contact_us_url)));
            // The intent is restricted to the Chrome package; if Chrome is missing, startActivity
            // throws and the catch ignores it, so nothing opens.
            intent.setPackage("com.android.chrome");
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    public void logout(View view) {

        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(this)
                .setTitle(getString(R.string.exit))
                .setMessage(getString(R.string.disconnect_message))
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored user JSON, cookies and resubscribe data are cleared first; the
                        // spinner then shows for 800 ms before hideDialog refreshes the settings
                        // display and dismisses it.
                        if (which == AlertDialog.BUTTON_POSITIVE) {
                            Preferences.getInstance().clearJSONUserData();
                            Preferences.getInstance().clearCookieValues();
                            Preferences.getInstance().clearResubscribeUserData();
                            progressDialog = new ProgressDialog(SettingsActivity.this);
                            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            progressDialog.setTitle(getResources().getString(R.string.sso_logout_message));
                            progressDialog.setCancelable(false);
                            progressDialog.setIndeterminate(true);
                            progressDialog.setMax(100);
                            progressDialog.setProgress(0);
                            progressDialog.show();
                            Utils.paintDialog(SettingsActivity.this, getResources().getColor(R.color.main_blue_color), progressDialog);
                            final Handler handler = new Handler();
                            final int delay = 800;
                            handler.postDelayed(hideDialog, delay);
                        }
                    }
                }).setNegativeButton(getString(R.string.no), null).show();
        // Painted after show(), once the dialog's views exist.
        Utils.paintDialog(this, getResources().getColor(R.color.main_blue_color), alertDialog);
    }

    /**
     * Relies on settingsFragment having been created by addSettingsDynamicFragment and on
     * progressDialog having been shown by logout.
     */
    private Runnable hideDialog = new Runnable() {

        @Override
        public void run() {
            ((SettingsFragment) settingsFragment).setDisplay();
            progressDialog.dismiss();

        }
    };

    public void purchase(View view) {
        try {
            // The product id comes from the "product" key of closedArticleStateDefaultJson when
            // that JSON parses and has the key; otherwise the monthly product resource id is used.
            // For example, if the key is absent, term is purchased.
            final String term = getResources().getString(R.string.purchase_month_product_id);
            HashMap<String, String> productMap = null;
            String product = null;
            try {
                if (MainController.getInstance().closedArticleStateDefaultJson != null) {
                    productMap = JSONParserUtil.getMapFromJson(MainController.getInstance().closedArticleStateDefaultJson);
                }
            } catch (Exception e) {

            }

            if (productMap != null) {
                product = productMap.get("product");
            }
            if (product != null) {
                PurchaseUtil.purchaseProduct(product, this, null);
            } else {
                PurchaseUtil.purchaseProduct(term, this, null);
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalyticsCustomParams.Param.screen_name, getString(R.string.firebase_screen_settings));
        Utils.firebaseAnalytics(this, FirebaseAnalyticsCustomParams.Event.view_screen, bundle);

        Utils.analyticsRegistration(getApplicationContext(), getString(R.string.analytics_screen_settings));
        Utils.chartBeatRegistration(this, getString(R.string.analytics_screen_settings), getString(R.string.analytics_screen_settings));
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> changedPurchasesList) {
        // Only the response code and the changed purchases are passed on; Utils.onPurchaseResult
        // decides the outcome.
        Utils.onPurchaseResult(this, billingResult.getResponseCode(), changedPurchasesList);
    }

}
