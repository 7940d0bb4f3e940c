/*
 * Shows one article in a WebView inside ArticlePageActivity and handles what surrounds it: the
 * loading spinner and error dialogs, a paywall overlay, a top ad, the share bar and the
 * reading-list toggle. onCreateView reads the arguments, builds the overlay, wires the listeners
 * and calls setWebView, which loads origin_url; from then on the shared WebViewClient drives each
 * page's life. A tap on a link to another site page or to traffic.outbrain.com switches to "second
 * degree": the link opens in a fresh WebView through createNewWebViewNewUrl and is pushed onto
 * urlsArray, and the back listener pops it again. MyJavaScriptInterface, exposed to pages as
 * HtmlViewer, scrapes meta tags into shareValuesMap and the author fields, and each of its methods
 * acts only while pageUrl is on the site's host. The pager reports visibility through
 * setUserVisibleHint, and most page, ad and analytics actions run only while isVisible is true.
 */
package com.renvevik.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.gson.reflect.TypeToken;
import com.renvevik.activities.ArticlePageActivity;
import com.renvevik.activities.AuthorActivity;
import com.renvevik.activities.GalleryActivity;
import com.renvevik.activities.ImageActivity;
import com.renvevik.activities.SettingsActivity;
import com.renvevik.adapters.ArticlePageAdapter;
import com.renvevik.controller.MainController;
import com.renvevik.controller.Preferences;
import com.renvevik.controller.ReadingListActionAsyncTask;
import com.renvevik.controller.SplashManager;
import com.renvevik.custom.CustomScrollview;
import com.renvevik.custom.FirebaseAnalyticsCustomParams;
import com.renvevik.objects.Article;
import com.renvevik.util.PurchaseUtil;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;
import com.pushwoosh.Pushwoosh;
import com.pushwoosh.notification.PushwooshNotificationSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Marked deprecated. Expects arguments stored under ArticlePageAdapter's bundle keys, which
 * initFragmentFromBundle reads. Its host activity must be an ArticlePageActivity, because several
 * methods cast getActivity() to that class without checking.
 */
@Deprecated
public class OpenArticleFragment extends Fragment{

	private WebView webView;
	/**
	 * orgCanonicalUrl and orgShareTitle come from the arguments and describe the first-degree
	 * article. The cur* values are what the share buttons send: firstDegreeActions copies the org
	 * values into them, and setSecondDegreeShareVals overwrites them with values scraped from a
	 * linked page.
	 */
	private String orgCanonicalUrl, orgShareTitle, curCanUrl, curShareTitle, curArticleId;
    /**
     * Cleared when a page starts and on each link navigation, and set once a visible page has
     * finished, so the block that checks it runs once per page.
     */
    private boolean outbrainLoaded = false;
	private View shareBar;
    /**
     * True after the user follows a link from the original page. onPageFinished clears it again
     * when both the loaded URL and origin_url contain the article id, so returning to the original
     * article counts as first degree.
     */
    private boolean secondDegree = false;
    /**
     * Keyed by page URL. Each inner map is created empty just before that page is scraped, and
     * getHtmlVals then fills it with title, canUrl, cost, id, author, authorId and isLockedPush.
     * The entry must exist under currentUrl before getHtmlVals runs, because that method writes
     * into the existing inner map.
     */
    private Map<String, Map<String, String>> shareValuesMap;
    /**
     * URL of the last finished site page. getHtmlVals and setSecondDegreeShareVals both read and
     * write shareValuesMap under this key.
     */
    private String currentUrl;
    /**
     * Set by the second-degree back listener. shouldOverrideUrlLoading reads it to skip over a
     * traffic.outbrain.com redirect on the way back, and clears it afterwards.
     */
    public boolean backPressed = false;
    /**
     * Navigation history, where index 0 is always origin_url after setWebView. urlArrIndex points
     * at the entry on screen. Links push entries through createNewWebViewNewUrl, and back removes
     * the current entry and loads the one before it.
     */
    public ArrayList<String> urlsArray;
    public int urlArrIndex = 0;
    private TextView fromView;
    private WebViewClient webViewClient;
    private String fromText;
    private View backView;
    private OnClickListener firstDegreeListener, secondDegreeListener;
    private FrameLayout mWebContainer;
    /**
     * Set by setUserVisibleHint or setVisible. Gates the spinner, ads, scraping, analytics and the
     * paywall overlay, so pager pages kept off screen do no visible work.
     */
    private boolean isVisible;
    private Activity activity;
    /**
     * Scroll position from the previous scroll event. Comparing against it tells whether the user
     * scrolled up or down.
     */
    private int prevY;
    private ViewGroup rootView;
    private CustomScrollview mainLayout;
    private String origin_url;
    private Context context;
    private Article article;
    private String userId;
    private boolean isInReadingList = false;
    private ProgressDialog progressDialog;
    /**
     * Open and push-lock state of the page shown now. isCurOpen comes from the article for first
     * degree, or from the scraped cost meta for second degree, and checkClosedArticle uses both.
     */
    private boolean isCurOpen, isCurPushLocked;
    /**
     * Re-enables paging on each finger lift. lockScreen swaps it for a listener that consumes
     * every touch, and unlockScreen puts it back.
     */
    private OnTouchListener defListener;
    /**
     * Set by the first onPageStarted and never cleared. The ten-second watchdog in setWebView
     * reads it to decide whether loading ever began.
     */
    private boolean isOnPageStartedInvoked = false;
    private LinearLayout dfpLayout;
    private AdManagerAdView mAdView;
    private boolean isTopAdShown = false;
    /**
     * isLoading is true between page start and page finish. loadingFinished stays false until the
     * first page after setWebView finishes, and until then shouldOverrideUrlLoading lets the
     * WebView follow redirects by itself.
     */
    private boolean isLoading;
    private boolean loadingFinished;
    private ImageView shareImage;
    /**
     * "add" or "subtract", set by onClickReadingList. Chooses the toast text shown by
     * showReadlingListActionMessage.
     */
    private String readingListAction = "";
    private View articleOpenLayout;
    /**
     * Set when the reading-list button sends a logged-out user to the login screen. onResume then
     * repeats the toggle once and clears the flag.
     */
    private boolean loggedInFromRlist = false;
    /**
     * Set when a page link leads to login, and kept across recreation through the saved instance
     * state. onResume reloads the page once so the new SSO cookie is used.
     */
    private boolean gotoLogin = false;
    private boolean fromPush,isDeepLinking;
    /**
     * Referral source used in analytics. isOutbrain and isLink come from the original URL of the
     * view that followed a link, and sdkRegister and getHtmlVals rank them below deep link and
     * push.
     */
    private boolean isOutbrain = false, isLink = false;
    /**
     * True when the fragment was opened with an Outbrain URL. Back then leaves the activity at
     * once instead of walking urlsArray, and the "from" text is kept.
     */
    public boolean isOutbrainFromClosedArticle = false;
    private RelativeLayout closedArticleLayout;
    /**
     * Lets analytics be reported once. sdkRegister and getHtmlVals send their report only while it
     * is true and clear it, and onPause, setUserVisibleHint and getHtmlVals set it again.
     */
    public boolean report = true;
    /** Set once the article-status check answers "valid" (ArticleValidResponseListener). */
    public boolean articleValid = false;
    /**
     * Set when a paid.outbrain origin is opened in an external browser from an Outbrain-origin
     * fragment. onResume finishes the activity when the user comes back.
     */
    private boolean goBackAfterOutbrain = false;
    /**
     * True while the paywall overlay is active and the screen is locked. It is set as soon as
     * activateCloseArticleLayout starts, before the overlay actually appears.
     */
    private boolean closedArticleMode = false;
    /**
     * Prevents the read-articles mark from being stored more than once. It starts true if the
     * article is already listed.
     */
    private boolean isAddedToReadArticles = false;
    private String authorName = "";
    private String authorId = "";
    /**
     * Volatile because the WebViewClient writes it on the UI thread while the JavascriptInterface
     * methods, which WebView calls on a separate thread, read it through isSitePage.
     */
    private volatile String pageUrl;

    private static boolean isSiteUrl(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("obradex.com") || host.endsWith(".obradex.com");
    }

    /**
     * The bridge methods call this guard, so page scripts can use them only while the current
     * WebView is showing a site page.
     */
    private boolean isSitePage() {
        return isSiteUrl(pageUrl);
    }


    /**
     * Shows the paywall overlay, and only acts when the overlay is still GONE. The content depends
     * on MainController.closedArticleState: a value containing "http" is loaded as an HTML page,
     * and every other case goes through Utils.setPurchaseLayoutSpecial. The overlay fades in after
     * a delay, and during that delay the page is locked and the bottom strip is hidden.
     */
    private void activateCloseArticleLayout() {

        try {
            if (closedArticleLayout != null && closedArticleLayout.getVisibility() == View.GONE) {
                String testCase = MainController.getInstance().closedArticleState;

                if (Utils.isInSpecialOfferPeriod()) {

                    Utils.setPurchaseLayoutSpecial(activity, closedArticleLayout);
                } else if (testCase != null && testCase.contains("http")) {
                    setCloseArtcleLayoutHtml(testCase);
                } else if (testCase != null && testCase.equals(getString(R.string.purchase_special_firebase_id))) {
                    Utils.setPurchaseLayoutSpecial(activity, closedArticleLayout);
                } else {
                    Utils.setPurchaseLayoutSpecial(activity, closedArticleLayout);
                }


                // The overlay becomes VISIBLE at the start of this animation and not before.
                // During the delay below it stays GONE even though closedArticleMode is already
                // true.
                final Animation animationFadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
                animationFadeIn.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation arg0) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            try {
                                progressDialog.cancel();
                            } catch (Exception e) {
                            }
                        }
                        closedArticleLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation arg0) {
                    }

                    @Override
                    public void onAnimationEnd(Animation arg0) {
                    }

                });


                // The delayed runnable starts the fade, locks the WebView and scroll view, and
                // hides the activity's bottom strip. It also cancels the spinner once more, in
                // case a page start reopened it during the 1.5-second wait.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        closedArticleLayout.startAnimation(animationFadeIn);
                        lockScreen();
                        if (getActivity() != null) {
                            ((ArticlePageActivity) getActivity()).hideBottomStripLayout();
                        }

                        if (progressDialog != null && progressDialog.isShowing()) {
                            try {
                                progressDialog.cancel();
                            } catch (Exception e) {
                            }
                        }


                    }
                }, 1500);

                // Set right away instead of inside the runnable, so a checkClosedArticle call
                // during the delay sees the mode and does not schedule a second overlay.
                closedArticleMode = true;

            }
        } catch (Exception e) {

            // Any failure, such as being detached so getString throws, leaves the overlay hidden
            // and only logs.
            Log.e("onerror", "onerror");
        }

    }

    /**
     * Loads the closedArticleState URL into the overlay's own WebView, which must hold
     * R.id.webview, as the html overlay layout chosen in onCreateView does. Every navigation
     * inside it is blocked by returning true, so the overlay page never leaves its first URL. Only
     * URLs containing "productname" start a purchase.
     */
    private void setCloseArtcleLayoutHtml(String testCase) {
        WebView cfgLayout = (WebView) closedArticleLayout.findViewById(R.id.webview);
        cfgLayout.getSettings().setDisplayZoomControls(false);
        cfgLayout.getSettings().setJavaScriptEnabled(true);
        cfgLayout.getSettings().setDomStorageEnabled(true);
        cfgLayout.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        cfgLayout.getSettings().setSupportMultipleWindows(false);
        cfgLayout.getSettings().setSupportZoom(false);
        cfgLayout.getSettings().setUseWideViewPort(true);
        cfgLayout.getSettings().setLoadWithOverviewMode(true);
        cfgLayout.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        cfgLayout.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        cfgLayout.getSettings().setLoadsImagesAutomatically(true);
        cfgLayout.getSettings().setMinimumFontSize(1);
        cfgLayout.getSettings().setMinimumLogicalFontSize(1);
        cfgLayout.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                if (url.contains("productname")) {

                    try {

                        // Takes the text between "productname=" and "/serial". For example,
                        // ".../productname=abc/serial/9" gives "abc". When "/serial" is missing,
                        // indexOf returns -1, substring throws, and the catch drops the purchase.
                        int beginIndex = url.indexOf("productname=") + "productname=".length();
                        int endIndex = url.indexOf("/serial");
                        String productNameToSend = url.substring(beginIndex, endIndex);
                        PurchaseUtil.purchaseProduct(productNameToSend, (ArticlePageActivity) getActivity(), null);
                    } catch (Exception e) {
                    }

                }

                return true;
            }


        });

        cfgLayout.loadUrl(testCase);
    }



    /**
     * Buttons of the generic error dialog. Retry runs setWebView again, which checks connectivity
     * first and may show this dialog again. Exit finishes the activity, if one is still attached.
     */
    private DialogInterface.OnClickListener errorDialogListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which){
                case DialogInterface.BUTTON_POSITIVE:
                    //Yes button clicked
                    setWebView();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    //No button clicked
                    if (activity != null) {
                        activity.finish();
                    }
                    break;
            }
        }
    };

    /**
     * The only button of the "not loading" dialog. It moves the task to the back and then ends the
     * whole app process, not just this screen.
     */
    private DialogInterface.OnClickListener errorDialogListener_notLoading = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which){
                case DialogInterface.BUTTON_NEGATIVE:
                    //No button clicked
                    activity.moveTaskToBack(true);
                    System.runFinalization();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(1);
                    break;
            }
        }
    };

    /**
     * Returns early when the activity is destroyed or finishing, because showing a dialog on a
     * dead window throws. The message depends on connectivity measured now: general_error_1 when
     * online, network_error when offline. Any exception, such as a detached fragment, suppresses
     * the dialog.
     */
    private void onError(){
        if(activity!=null){

            if(activity.isDestroyed()){
                return;
            }
            if(activity.isFinishing()){
                return;
            }

            try {

                String error = "";
                boolean available = Utils.isOnline(activity.getBaseContext());

                if(available){
                    error =  getString(R.string.general_error_1);
                }else{
                    error =  getString(R.string.network_error);
                }


                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(error)
                        .setPositiveButton(getString(R.string.try_again), errorDialogListener)
                        .setNegativeButton(getString(R.string.exit), errorDialogListener)
                        .show();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Called by the ten-second watchdog in setWebView. It shows the exit-only dialog only when the
     * device is online and the page is visible, so offline or background pages show nothing here.
     */
    private void onNotLoadingError(){
        try {

            String error = "";
            boolean available = Utils.isOnline(activity.getBaseContext());



            if(available && isVisible){
                String header = getString(R.string.oops);
                error =  getString(R.string.general_error_2);

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(header);
                AlertDialog dialog = builder.setMessage(error)
                        .setNegativeButton(getString(R.string.exit), errorDialogListener_notLoading)
                        .show();
                Utils.paintDialog(context, activity.getResources().getColor(R.color.red_exclusive), dialog);
            }

        } catch (Exception e) {
        }
    }


    /**
     * Checks a cookie header string from CookieManager, which may be null when no cookies exist,
     * for an engsso entry. Null gives false.
     */
    private boolean hasEngssoCookie(String ssoCookie){
        if(ssoCookie!=null){
            return ssoCookie.contains("engsso=");
        }else{
            return false;
        }
    }


    /**
     * The share bar belongs to the activity and is shared by all pager pages. Its rlist_btn image
     * shows whether the current article is in the reading list. With any other host activity,
     * shareBar stays null and setSharingActions binds nothing.
     */
    private void setShareBar(){
        if(getActivity() instanceof ArticlePageActivity){
            shareBar = ((ArticlePageActivity)getActivity()).getShareBar();
            shareImage = (ImageView) shareBar.findViewById(R.id.rlist_btn);
        }
    }

    /**
     * Creates a new WebView and stores it in webView without releasing the old one, so callers
     * must remove and destroy the previous instance, as setWebView and createNewWebViewNewUrl do.
     * webViewClient must already be built by setWebViewClient, or the view gets a null client. The
     * HtmlViewer bridge is added here, so every replacement WebView gets it as well.
     */
    private void initWebView(){
        if(getActivity()!=null&&getActivity().getApplicationContext()!=null){
            webView = new WebView(getActivity());
        }else{
            webView = new WebView(context);
        }
        webView.setClickable(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.addJavascriptInterface(new MyJavaScriptInterface(getActivity()	), "HtmlViewer");

        String ssoCookie = Preferences.getInstance().getSsoCookie();

        // The cookie domain is the site_url resource while the fragment has a host, and the
        // hard-coded fallback otherwise, since getResources needs an attached fragment.
        String domain = "http://www.obradex.com";
        if (getHost() != null) {
            domain = getResources().getString(R.string.site_url);
        } else {
            domain = "http://www.obradex.com";
        }
        CookieManager cookieManager = CookieManager.getInstance();

        // Keeps the WebView cookie jar in step with the stored SSO value. It adds engsso when one
        // is stored and the jar lacks it, and it expires the jar's engsso when nothing is stored.
        // flush writes the change to storage before the page request is made.
        if (ssoCookie != null && !ssoCookie.equals("") && !hasEngssoCookie(cookieManager.getCookie(domain))) {
            cookieManager.setCookie(domain, "engsso=" + ssoCookie + "; path=/");
            cookieManager.flush();
        }else if(hasEngssoCookie(cookieManager.getCookie(domain))&&(ssoCookie==null||ssoCookie.equals(""))){
            // Removes the cookie by rewriting it with an empty value and an expiry in the past.
            cookieManager.setCookie(domain, "engsso=; path=/; expires=Thu, 01 Jan 1970 00:00:01 GMT");
            cookieManager.flush();
        }
        // Appends an app tag and the app version to the default user agent, so the site can tell
        // this app's requests apart.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + " haaretzcom/" + Utils.getAppVersionName(getActivity()));
        // Returns false so the WebView still handles every touch normally. On each finger lift it
        // re-enables pager swiping and scrolling, which a page may have turned off through the
        // bridge's disablePaging.
        defListener = new OnTouchListener(){

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                        enablePaging();
                        v.performClick();
                    }
                } catch (Exception e) {

                }
                return false;
            }
        };
        webView.setOnTouchListener(defListener);
        webView.setWebViewClient(webViewClient);
    }


    /**
     * Undoes lockScreen. mainLayout must already be set by onCreateView, because it is used
     * without a null check.
     */
    private void unlockScreen(){
        if(webView!=null){
            webView.setEnabled(true);
            webView.setScrollContainer(true);
            webView.setClickable(true);
            webView.setOnTouchListener(defListener);
        }
        mainLayout.setEnabled(true);
        mainLayout.setClickable(true);
        mainLayout.setEnableScrolling(true);
        mainLayout.setScrollContainer(true);
    }

    /**
     * The replacement listener returns true, so every touch is consumed before it reaches the page
     * while the paywall is shown.
     */
    private void lockScreen(){
        if(webView!=null){
            webView.setEnabled(false);
            webView.setScrollContainer(false);
            webView.setClickable(false);
            webView.setOnTouchListener(new OnTouchListener(){

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }


            });
        }
        mainLayout.setEnabled(false);
        mainLayout.setClickable(false);
        mainLayout.setEnableScrolling(false);
        mainLayout.setScrollContainer(false);
    }

    /**
     * Builds the single client shared by every WebView of this fragment. It is only stored here,
     * and initWebView attaches it to each new view. Page callbacks can arrive from an old WebView
     * whose destroy is still pending, and that is why its methods compare view with webView before
     * updating pageUrl.
     */
    private void setWebViewClient(){
        webViewClient =  new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, final String url) {

                // Only the current WebView updates pageUrl, so a late callback from a replaced
                // view cannot change the page that the bridge checks against.
                if (view == webView) {
                    pageUrl = url;
                }

                if(progressDialog!=null&&progressDialog.isShowing()){

                    try {
                        progressDialog.cancel();
                    } catch (Exception e) {}
                }

                if(isVisible){
                    // Requests the top ad only for a visible page without the paywall, for users
                    // with no active product and no Google subscription, and while the app-wide
                    // counter in MainController is below three.
                    if(!closedArticleMode && !(Preferences.getInstance().isLoggedIn() && Preferences.getInstance().hasProduct()) && !Preferences.getInstance().isGoogleSubscriber() && MainController.getInstance().topAdShown < 3){
                        showTopAdDfp();
                    }


                }


                isLoading = false;
                loadingFinished = true;
                // The user came back to the original article through links. Clearing secondDegree
                // restores first-degree handling, and the paywall is checked again for the article
                // passed in the arguments.
                if((secondDegree) && article !=null && article.getId()!=null  ){
                    if(url.contains(article.getId()) && origin_url.contains(article.getId())) {
                        secondDegree = false;
                        checkClosedArticle();
                    }
                }

                if(isVisible){

                    // A first-degree page that was not opened from push gets the original share
                    // values back. It asks the page for its full HTML through getAuthor to read
                    // the author meta, and refreshes the reading-list icon.
                    if(!secondDegree && !fromPush){

                        firstDegreeActions();
                        try {
                            // The script wraps document's innerHTML in html tags and passes it as
                            // one string to the HtmlViewer bridge. That callback then runs on the
                            // bridge thread, not here.
                            webView.loadUrl("javascript:window.HtmlViewer.getAuthor('"
                                    + "<html>"
                                    + "'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
                        } catch (Exception e) {
                        }
                        if(article!=null)
                            checkIfArticleInReadingList(article.getId());


                    }else{
                        // A push-opened first page has no map entry yet, so one is created under
                        // this URL before scraping. The back button then leaves the activity, as
                        // it does for any first-degree page.
                        if(fromPush == true && secondDegree == false){

                            shareValuesMap.put(url,Collections.synchronizedMap(new HashMap<String, String>()));
                            setBackListenerAndTextForFirstDegree();
                        }

                        // Only site pages are scraped, and currentUrl is set first so that
                        // getHtmlVals writes into the entry stored under this exact URL.
                        if(url.contains("obradex.com/")){
                            currentUrl = url;
                            try {
                                webView.loadUrl("javascript:window.HtmlViewer.getHtmlVals("
                                        + "'<html>"
                                        + "'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
                            } catch (Exception e) {
                            }
                        }

                    }

                    setSharingActions();

                    if (webView != null && !outbrainLoaded && !closedArticleMode) {

                        try {
                            String outbrainScript = "javascript:outbrainOndemand(\""+Preferences.getInstance().getStringPreference("advertisingId")+"\", \"" + Utils.getAppVersionName(getActivity()) + "\");";
                        } catch (Exception e) {
                        }

                        outbrainLoaded = true;
                    }

                    if(getActivity()!=null){
                        // While the activity's bottom ad view is visible, the article gets 60 dp
                        // of bottom padding.
                        View dfpBottom = ((ArticlePageActivity)getActivity()).getDfpView();
                        if(dfpBottom!=null&&dfpBottom.getVisibility()==View.VISIBLE){
                            setLayoutPadding(60);
                        }
                    }


                }

                if(isVisible){
                    // Each finished page that is visible starts at the top of the scroll view.
                    mainLayout.scrollTo(0, 0);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                /*
                 * Webview listener for opening the progress dialog.
                 */

                if (view == webView) {
                    pageUrl = url;
                }

                isOnPageStartedInvoked = true;
                isLoading = true;
                if(isVisible){

                    outbrainLoaded = false;

                    // The spinner is shown only for visible pages with a live activity, and it
                    // cancels itself after four seconds even if the page is still loading.
                    if(progressDialog!=null&&activity!=null&&!activity.isFinishing()){
                        progressDialog.show();
                        if(getHost()!=null){
                            Utils.paintDialog(getContext(), getResources().getColor(R.color.main_blue_color), progressDialog);
                        }

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(progressDialog!=null&&progressDialog.isShowing()){
                                    try {
                                        progressDialog.cancel();
                                    } catch (Exception e) {}
                                }
                            }
                        },4000);
                    }

                    // Hides any overlay left from the previous page. checkClosedArticle decides
                    // again once the new page's open state is known.
                    openArticle();
                }

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error cancels the load, so pages with certificate problems are never
                // shown.
                handler.cancel();
            }

            // Routes each navigation. The first matching substring wins, so the order of the
            // checks matters: for example, a site URL containing "?img" opens ImageActivity and
            // never becomes a second-degree page. Returning true means the app handled the URL,
            // and false lets the current WebView load it. Any exception falls back to false.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                try {
                    if (url.contains("www.youtube.com/")) {
                        try {
                            // Tries the YouTube app scheme with the extracted id. When no app
                            // handles it, ActivityNotFoundException opens the original URL with a
                            // plain view intent instead.
                            String videoID = getYoutubeVideoId(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoID  ));
                            intent.putExtra("force_fullscreen",true);
                            startActivity(intent);
                        } catch (ActivityNotFoundException ex) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.putExtra("force_fullscreen",true);
                            startActivity(intent);
                        }
                        return true;
                    }else if(url.contains("?img")){
                        Intent intent = new Intent(getActivity(), ImageActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.abc_fade_in,R.anim.abc_fade_out);
                        return true;
                    }else if(url.contains("?gallery")){
                        Intent intent = new Intent(getActivity(), GalleryActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.abc_fade_in,R.anim.abc_fade_out);
                        return true;
                    }else if (url.contains("?author")) {
                        Intent intent = new Intent(getActivity(), AuthorActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.abc_fade_in,R.anim.abc_fade_out);
                        return true;
                    }else if(url.contains("/mobile/login")){

                        // gotoLogin makes onResume reload the page after login, so the page picks
                        // up the new SSO cookie.
                        gotoLogin = true;
                        Intent intent = new Intent(getActivity(), SettingsActivity.class);
                        intent.putExtra("loadFragmentClassName", "com.renvevik.fragments.settings.LoginFragment");
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                        return true;
                    }else if(url.contains("/obradex-site-rules")){

                        Utils.openInnerBrowser(context, url);
                        return true;
                    }else if(url.contains("paid.outbrain")){
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        // Forces the Chrome package. When it is not installed, startActivity
                        // throws, and the outer catch returns false so the WebView loads the URL
                        // itself.
                        intent.setPackage("com.android.chrome");
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.abc_fade_in,R.anim.abc_fade_out);
                        return true;
                    }
                    else if (url.contains("author.alerts")) {
                        // URLs containing ".off" unfollow the current author, and all other
                        // author.alerts URLs follow.
                        if(url.contains(".off"))
                            registerAuthorAlert(false);
                        else
                            registerAuthorAlert(true);
                        return true;
                    } else if (url.contains(".mp3")) {

                        // Reads title and img from the query. If the path equals the stored
                        // playerUrl, the existing player is reopened with an empty URL; otherwise
                        // the new track is stored and started. Both happen only when the
                        // activity's player layout is GONE, so a tap while the player is open does
                        // nothing beyond updating the stored track.
                        Uri uri = Uri.parse(url);

                        Bundle bundle = Utils.parseUrlQueryString(uri
                                .getQuery());
                        String title = bundle.getString("title");
                        String img = bundle.getString("img");
                        boolean play = true;
                        if(Preferences.getInstance().getStringPreference("playerUrl")!=null&&Preferences.getInstance().getStringPreference("playerUrl").equals(uri.getPath())){
                            play = false;
                        }else{
                            Preferences.getInstance().setStringPreference("playerUrl", uri.getPath());
                            Preferences.getInstance().setStringPreference("playerTitle", title);
                            Preferences.getInstance().setStringPreference("playerImage", img);
                        }

                        if (((ArticlePageActivity) getActivity()).getPlayerLayout().getVisibility() == View.GONE) {
                            if (play == false) {
                                ((ArticlePageActivity) getActivity()).openPlayerLayout("");
                            } else {
                                ((ArticlePageActivity) getActivity()).setPlayerLayout(img, title);
                                ((ArticlePageActivity) getActivity()).openPlayerLayout(url);
                            }

                        }
                        return true;
                    }else if(loadingFinished && ((url.contains("obradex.com/") || url.contains("traffic.outbrain.com")))){

                        try {
                            // Back walk past an Outbrain redirect. For history [A, O, B] with
                            // index 2, back removes B and loads O at index 1. When O redirects,
                            // this branch removes O and loads A at index 0, so the redirect does
                            // not lead forward to B again.
                            if(backPressed && view!=null && view.getUrl()!=null && view.getUrl().contains("traffic.outbrain.com")){
                                try {
                                    if(urlArrIndex > 0){
                                        urlsArray.remove(urlArrIndex);
                                        urlArrIndex--;
                                        createNewWebViewNewUrl(urlsArray.get(urlArrIndex),false);
                                    }
                                    backPressed = false;
                                } catch (Exception e) {
                                }
                                return true;
                            }
                        } catch (Exception e) {
                            return false;
                        }


                        // Marks the jump as second degree, prepares a share-values entry for site
                        // URLs, and takes the referral type from the original URL of the view that
                        // followed the link.
                        if (webView != null) {

                            outbrainLoaded = false;
                            secondDegree = true;
                            backPressed = false;
                            if(url.contains("obradex.com/")){
                                SplashManager.checkMaavaronAd(getActivity(), curCanUrl, webView);
                                shareValuesMap.put(url,Collections.synchronizedMap(new HashMap<String, String>()));
                            }

                            if(view!=null&&view.getOriginalUrl()!=null){
                                isLink = view.getOriginalUrl().contains("obradex.com/");
                                isOutbrain = view.getOriginalUrl().contains("traffic.outbrain.com");
                            }

                            createNewWebViewNewUrl(url,true);
                            secondDegreeActions();

                        }
                        return true;
                    }else{
                        // Before the first page finishes, redirects load in place. After that,
                        // every URL not matched above opens in the inner browser.
                        if(!loadingFinished) {
                            return false;
                        } else {
                            Utils.openInnerBrowser(context, url);
                            return true;
                        }
                    }

                } catch (Exception e) {
                    return false;
                }
            }

        };
    }

    private static String getYoutubeVideoId(String youtubeUrl){


        if(youtubeUrl!=null && youtubeUrl.trim().length() > 0 && youtubeUrl.startsWith("http")){

            String expression = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
            CharSequence input = youtubeUrl;
            Pattern pattern = Pattern.compile(expression);
            Matcher matcher = pattern.matcher(input);
            if(matcher.find()){
                return matcher.group();
            }
        }
        return "";

    }


    /**
     * Sends one set of view reports for the first-degree article, and only while report is true.
     * The referral is ranked DeepLinking, then Push, Outbrain, Link and Click. Cost "1" is
     * reported as free and "2" as premium; any other value sends an empty type. The BI request
     * gets "0" for cost "2" and "1" otherwise, plus "0" when the paywall is active. Must run while
     * attached, because getActivity() is used outside the try.
     */
    public void sdkRegister() {


        if (article != null && report) {
            report = false;

            if(article!=null && article.getCanonicalLink()!=null){
                Utils.analyticsRegistration(getActivity().getApplicationContext(),
                        article.getCanonicalLink());
            }

            Utils.chartBeatRegistration(getActivity(), article.getId(), article.getTitle());


            String articleType = "";
            if(article.getCost()!=null){

                String cost = article.getCost();

                if(cost.equals("1"))
                    articleType = "free";
                else if(cost.equals("2"))
                    articleType = "premium";
            }


            String articleReferrals = "";

            if(isDeepLinking){
                articleReferrals = "DeepLinking";
            }else if(fromPush){
                articleReferrals = "Push";
            }else if(isOutbrain){
                articleReferrals = "Outbrain";
            }else if(isLink){
                articleReferrals = "Link";
            }else{
                articleReferrals = "Click";
            }

            Bundle firebaseParams = new Bundle();
            firebaseParams.putString(FirebaseAnalyticsCustomParams.Param.article_id, article.getId());
            firebaseParams.putString(FirebaseAnalyticsCustomParams.Param.article_title, article.getTitle());
            firebaseParams.putString(FirebaseAnalyticsCustomParams.Param.article_state, "open");
            firebaseParams.putString(FirebaseAnalyticsCustomParams.Param.article_referral, articleReferrals);
            firebaseParams.putString(FirebaseAnalyticsCustomParams.Param.article_type, articleType);

            Utils.firebaseAnalytics(getContext(), FirebaseAnalyticsCustomParams.Event.view_article, firebaseParams);

            try {

                String cost = "1";
                if(article.getCost()!=null){
                    String articleCost = article.getCost();
                    if(articleCost.equals("2")){
                        cost = "0";
                    }else{
                        cost = "1";
                    }
                }


                Utils.sendBiRequest(getActivity().getApplicationContext(), article.getCanonicalLink(), "article",
                        article.getId(), article.getAuthor(),cost, (closedArticleMode ? "0" : "1"), false);

            } catch (Exception e) {

            }
        }
    }

    /**
     * Removes the overlay only when it is actually VISIBLE. If this runs during the delay in
     * activateCloseArticleLayout, the overlay is still GONE, so closedArticleMode and the lock are
     * left as they are.
     */
    private void openArticle() {
        if(closedArticleLayout!=null&&closedArticleLayout.getVisibility()==View.VISIBLE){
            closedArticleLayout.setVisibility(View.GONE);
            closedArticleMode = false;
            unlockScreen();
        }
    }

    /**
     * Restores the first-degree state: back and "from" actions, the share values passed in the
     * arguments, and the open flag of the article.
     */
    public void firstDegreeActions(){

        setBackListenerAndTextForFirstDegree();

        curShareTitle = orgShareTitle;
        curCanUrl = orgCanonicalUrl;
        if(article !=null){
            isCurOpen = article.isOpen();
        }


    }



    /**
     * Sets second-degree back handling and loads the scraped share values. Failures while reading
     * them are ignored and leave the previous values in place.
     */
    public void secondDegreeActions() {

        setBackListenerAndTextForSecondDegree();
        try {

            setSecondDegreeShareVals();
        } catch (Exception e) {

        }

    }

    /**
     * Reads the entry stored under currentUrl. isCurOpen is true only for a trimmed cost of "1",
     * and isCurPushLocked only for "true"; a missing entry keeps the previous values. It is
     * reached from getHtmlVals on the bridge thread, so the paywall check is posted to the UI
     * thread. For deep links, a closed linked page also sets the article's cost to "2".
     */
    private void setSecondDegreeShareVals() {
        try {
            if(shareValuesMap.get(currentUrl)!=null){
                curShareTitle = shareValuesMap.get(currentUrl).get("title");
                curCanUrl = shareValuesMap.get(currentUrl).get("canUrl");
                curArticleId = shareValuesMap.get(currentUrl).get("id");
                isCurOpen = shareValuesMap.get(currentUrl).get("cost")!=null && shareValuesMap.get(currentUrl).get("cost").trim().equals("1");
                isCurPushLocked = shareValuesMap.get(currentUrl).get("isLockedPush")!=null && shareValuesMap.get(currentUrl).get("isLockedPush").trim().equals("true");
            }
            if(!isCurOpen){
                if(isDeepLinking){
                    article.setCost("2");
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkClosedArticle();
                    }
                });

            }

            checkIfArticleInReadingList(curArticleId);
        } catch (Exception e) {
        }
    }

    /**
     * The "from" label shows the text supplied by the activity, and both it and the back view
     * finish the activity.
     */
    private void setBackListenerAndTextForFirstDegree() {
        if(fromView!=null){
            fromView.setText(fromText);
            fromView.setOnClickListener(firstDegreeListener);
        }
        if(backView!=null){
            backView.setOnClickListener(firstDegreeListener);
        }
    }

    /**
     * Clears the "from" label unless the fragment came from Outbrain, and points both controls at
     * the history-walking listener.
     */
    private void setBackListenerAndTextForSecondDegree() {
        if(fromView!=null){
            if(!isOutbrainFromClosedArticle){
                fromView.setText("");
            }
            fromView.setOnClickListener(secondDegreeListener);
        }
        if(backView!=null){
            backView.setOnClickListener(secondDegreeListener);
        }
    }

    /**
     * Reads the label, its text and the back button from ArticlePageActivity, and builds the two
     * back behaviours that the degree switches attach.
     */
    private void setBackListeners(){
        fromView = ((ArticlePageActivity)getActivity()).getFromView();
        fromText = ((ArticlePageActivity)getActivity()).getFromText();
        backView = ((ArticlePageActivity)getActivity()).getBackBotton();

        // Outbrain-origin fragments leave the activity. Otherwise back removes the current history
        // entry and loads the previous one without pushing it again. At index 0 it only sets
        // backPressed.
        secondDegreeListener = new OnClickListener() {



            @Override
            public void onClick(View v) {
                try {

                    if(isOutbrainFromClosedArticle){
                        getActivity().finish();
                        getActivity().overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);

                    }else{

                        backPressed = true;
                        if(urlArrIndex > 0){
                            urlsArray.remove(urlArrIndex);
                            urlArrIndex--;
                            createNewWebViewNewUrl(urlsArray.get(urlArrIndex),false);
                            SplashManager.checkMaavaronAd(getActivity(), curCanUrl, webView);
                        }

                    }

                } catch (Exception e) {

                }
            }
        };


        // Leaves the article screen with a slide transition, and does nothing once the fragment is
        // detached.
        firstDegreeListener = new OnClickListener() {


            @Override
            public void onClick(View v) {
                if(getActivity()!=null){
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.slide_left_in,
                                    R.anim.slide_right_out);
                }

            }
        };
    }

    /**
     * Binds the activity's share buttons to this fragment, which matters because the bar is shared
     * by all pager pages. The listeners read curCanUrl and curShareTitle at click time, so later
     * share-value changes need no re-binding. The reading-list button sends logged-out users to
     * login first and sets loggedInFromRlist.
     */
    private void setSharingActions(){

        if(shareBar==null){
            setShareBar();
        }
        if(shareBar!=null){
            OnClickListener listener = new OnClickListener() {

                @Override
                public void onClick(View v) {
                    Utils.facebookShare(getActivity(), curCanUrl);
                }
            };
            shareBar.findViewById(R.id.facebook_btn).setOnClickListener(listener);



            listener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.whatsappShare(getActivity(), curShareTitle, curCanUrl);
                }
            };
            shareBar.findViewById(R.id.wtsp_btn).setOnClickListener(listener);



            listener = new OnClickListener() {

                @Override
                public void onClick(View v) {
                    Utils.twitterShare(getActivity(), curShareTitle, curCanUrl);
                }
            };
            shareBar.findViewById(R.id.twitter_btn).setOnClickListener(listener);



            listener = new OnClickListener() {

                @Override
                public void onClick(View v) {
                    Utils.emailShare(getActivity(), curShareTitle, curCanUrl);

                }
            };
            shareBar.findViewById(R.id.mail_btn).setOnClickListener(listener);
            listener = new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if(isVisible){
                        if(!Preferences.getInstance().isLoggedIn()){
                            loggedInFromRlist = true;
                            Intent intent = new Intent(getActivity(), SettingsActivity.class);
                            intent.putExtra("loadFragmentClassName", "com.renvevik.fragments.settings.LoginFragment");
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);

                        }else{
                            onClickReadingList();
                        }
                    }
                }
            };
            shareBar.findViewById(R.id.rlist_btn).setOnClickListener(listener);
        }
    }


    /**
     * A spinner that the user cannot dismiss, built from the stored context. setWebView creates a
     * new one on each call.
     */
    private void setProgressDialog(){
        if(context!=null){
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setTitle(context.getResources().getString(R.string.open_article_page_loader_title));
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(0);
        }
    }

    /**
     * Does work only for logged-in users. It scans the reading list cached in MainController for a
     * matching id, and posts the active or inactive icon to the UI thread because it is also
     * called from the bridge thread. A null or unmatched id gives the inactive icon.
     */
    private void checkIfArticleInReadingList(String articleId){

        try {

            if(Preferences.getInstance().isLoggedIn()){
                ArrayList<Article> reading_list = MainController.getInstance().getReadingList();
                isInReadingList = false;

                if(reading_list!=null&&reading_list.size() > 0){
                    for(Article art : reading_list ){
                        if(art.getId()!= null&&art.getId()!=null&&art.getId().equals(articleId)){

                            isInReadingList = true;
                            getActivity().runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    shareImage.setImageDrawable(context.getResources().getDrawable(R.drawable.rlist_icn_active));
                                }
                            });
                            break;
                        }
                    }
                }
                if(!isInReadingList){
                    getActivity().runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            shareImage.setImageDrawable(context.getResources().getDrawable(R.drawable.rlist_icn_non_active));
                        }
                    });
                }

            }
        } catch (Exception e) {
        }
    }

    /**
     * Toggles optimistically. The cached list, the icon and the toast change at once, while the
     * server call runs in ReadingListActionAsyncTask. A first-degree page uses the article id, and
     * a second-degree page uses the scraped curArticleId. Without a stored user id nothing
     * happens.
     */
    private void onClickReadingList(){


        userId = Preferences.getInstance().getUserId();
        if(userId==null){
            return;
        }
        if(isInReadingList){
            readingListAction = "subtract";
            if(!secondDegree){
                if(article != null)
                    removeArticleFromReadingList(article.getId());
            }else{
                removeArticleFromReadingList(curArticleId);
            }

            isInReadingList = false;
            shareImage.setImageDrawable(context.getResources().getDrawable(R.drawable.rlist_icn_non_active));
        }else{
            readingListAction = "add";
            if(!secondDegree){
                if(article != null)
                    addArticleToReadingList(article.getId());
            }else{
                addArticleToReadingList(curArticleId);
            }

            isInReadingList = true;
            shareImage.setImageDrawable(context.getResources().getDrawable(R.drawable.rlist_icn_active));
        }
        showReadlingListActionMessage();
    }

    private void removeArticleFromReadingList(String articleId){
        ArrayList<Article> readingList = MainController.getInstance().getReadingList();

        // Removes the first match and stops. Breaking right after the removal is required, because
        // continuing a for-each loop after removing from the list throws
        // ConcurrentModificationException.
        for(Article currArticle : readingList){
            if(currArticle.getId().equals(articleId)){
                readingList.remove(currArticle);

                new ReadingListActionAsyncTask(this).execute(getString(R.string.reading_list_action_url), userId, articleId, "subtract");
                break;
            }
        }
    }

    /**
     * First degree adds the full Article, while second degree adds a stub that carries only the
     * scraped id. When the cached list is null, nothing is added and no request is sent.
     */
    private void addArticleToReadingList(String articleId){
        ArrayList<Article> readingList = MainController.getInstance().getReadingList();
        if(readingList!=null){
            if(!secondDegree){
                readingList.add(article);
            }else{
                Article artToAdd = new Article();
                artToAdd.setId(curArticleId);
                readingList.add(artToAdd);
            }

            new ReadingListActionAsyncTask(this).execute(getString(R.string.reading_list_action_url), userId, articleId, "add");
        }
    }

    /**
     * Shows a centered custom toast whose text depends on readingListAction. A detached fragment
     * makes getActivity() null, and the catch then drops the toast.
     */
    private void showReadlingListActionMessage(){
        try {
            String msg = "";
            if(readingListAction.equalsIgnoreCase("add")){
                msg = context.getString(R.string.reading_list_add_text);
            }else{
                msg = context.getString(R.string.reading_list_remove_text);
            }

            LayoutInflater layoutInflater = getActivity().getLayoutInflater();
            View layout = layoutInflater.inflate(R.layout.custom_toast, (ViewGroup)getActivity().findViewById(R.id.toast_layout_root));
            TextView text = (TextView)layout.findViewById(R.id.text);
            text.setText(msg);
            Toast toast = new Toast(context.getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        } catch (Exception e) {
        }
    }

    /**
     * Rebuilds the page from scratch: checks connectivity, replaces the WebView, resets the
     * history to [origin_url] and loads it. When offline, it shows the retry dialog and stops
     * before any view work. It runs from onCreateView, the retry button and the reload after
     * login.
     */
    private void setWebView(){
        if(activity!=null&&!Utils.isOnline(activity.getBaseContext())){
            onError();
            return;
        }


        setProgressDialog();
        loadingFinished = false;

        mWebContainer = (FrameLayout) rootView.findViewById(R.id.web_container);
        if (webView != null) {
            mWebContainer.removeAllViews();
            webView.destroy();
        }

        initWebView();

        mWebContainer.addView(webView,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        urlsArray.clear();
        urlsArray.add(origin_url);
        urlArrIndex = 0;


        // paid.outbrain origins open outside the app. If the Chrome package fails, the inner
        // browser opens instead. goBackAfterOutbrain makes the later onResume close this screen.
        if (origin_url.contains("paid.outbrain.com")) {
            try {
                if (isOutbrainFromClosedArticle) {
                    goBackAfterOutbrain = true;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(origin_url));
                intent.setPackage("com.android.chrome");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);

            } catch (Exception e) {
                Utils.openInnerBrowser(context, origin_url);
            }
        } else {

            try {
                webView.loadUrl(origin_url);
            } catch (Exception e) {
            }
        }


        // Watchdog: if no page has started within ten seconds, the exit-only dialog is offered.
        // Because isOnPageStartedInvoked is never reset, it only matters until the first page
        // start in the fragment's life.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!isOnPageStartedInvoked){
                    onNotLoadingError();
                }
            }
        }, 10000);






    }

    public WebView getWebView() {

        return webView;
    }

    /**
     * Replaces the WebView for a new URL and keeps the history. The article part of each URL, from
     * the first "1." up to '?' or the end, is compared with the current entry's. For example,
     * ".../news/1.123?x" and ".../news/1.123" both give "1.123", so nothing is pushed. Without
     * "1.", substring(-1, …) throws, the comparison counts as different, and the URL is pushed
     * when addUrl is true.
     */
    public void createNewWebViewNewUrl(String url, boolean addUrl) {

        final WebView oldWebView = webView;
        initWebView();

        boolean sameArticle = false;
        try {
            String currUrl = urlsArray.get(urlArrIndex);

            if(url!=null && currUrl!=null){

                int index = currUrl.indexOf("1.");
                int queryIndex = -1;
                if(currUrl.indexOf("?") > -1){
                    queryIndex = currUrl.indexOf("?");
                }else{
                    queryIndex = currUrl.length();
                }
                String origPath = currUrl.substring(index, queryIndex);


                index = url.indexOf("1.");
                if(url.indexOf("?") > -1){
                    queryIndex = url.indexOf("?");
                }else{
                    queryIndex = url.length();
                }
                String newPath = url.substring(index, queryIndex);

                if(origPath!=null && newPath!=null && origPath.equals(newPath)){
                    sameArticle = true;
                }
            }

        } catch (Exception e) {
        }

        if(addUrl&&!sameArticle){
            urlsArray.add(url);
            urlArrIndex++;
        }

        try {
            webView.loadUrl(url);
        } catch (Exception e) {
        }

        // The old view is removed now, but destroyed only in a posted runnable. This method can
        // run inside that view's own shouldOverrideUrlLoading, so destroying it at once would tear
        // it down during its own callback.
        mWebContainer.removeAllViews();
        if (oldWebView != null) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    oldWebView.destroy();
                }
            });
        }

        mWebContainer.addView(webView,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

    }

    /**
     * Converts dp to pixels and rounds to the nearest pixel. For example, 60 dp at density 2.0
     * gives 120.5, which is cast down to 120 px on the article's bottom.
     */
    private void setLayoutPadding(int padd){
        final float scale = getResources().getDisplayMetrics().density;
        int padd_l = (int) (     padd * scale + 0.5f);
        articleOpenLayout.setPadding(0, 0, 0, padd_l);
    }

    /**
     * The order matters. Arguments are read first; urlsArray and shareValuesMap must exist before
     * setWebView clears and fills them; and setWebViewClient must run before setWebView so each
     * new WebView gets a client. Finally the activity's bottom ad strip is shown or hidden for a
     * visible page.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        initFragmentFromBundle();

        rootView = (ViewGroup) inflater.inflate(
                R.layout.activity_open_article, container, false);


        mainLayout = (CustomScrollview) rootView.findViewById(R.id.article_page_layout);
        articleOpenLayout = rootView.findViewById(R.id.article_open_layout);


        // Chooses the overlay layout with the same branches as activateCloseArticleLayout, so the
        // html variant provides the R.id.webview that setCloseArtcleLayoutHtml looks up.
        String testCase = MainController.getInstance().closedArticleState;

        if (Utils.isInSpecialOfferPeriod()) {

            closedArticleLayout = (RelativeLayout) View.inflate(getActivity(), R.layout.special_purchase_inner_layout, null);
        } else {
            if (MainController.getInstance().closedArticleState!=null && MainController.getInstance().closedArticleState.contains("http")) {

                closedArticleLayout = (RelativeLayout) View.inflate(getActivity(), R.layout.close_article_layout_html, null);
            } else {
                if (testCase != null && testCase.equals(getString(R.string.purchase_special_firebase_id))) {
                    closedArticleLayout = (RelativeLayout) View.inflate(getActivity(), R.layout.close_article_layout_0319, null);
                } else {
                    closedArticleLayout = (RelativeLayout) View.inflate(getActivity(), R.layout.close_article_layout_0319, null);
                }
            }

        }


        // The overlay is added as the last child of the root, so it draws above the article once
        // it becomes visible.
        rootView.addView(closedArticleLayout);
        shareValuesMap = Collections.synchronizedMap(new HashMap<String, Map<String,String>>());
        activity = getActivity();


        urlsArray = new ArrayList<String>();

        setBackListeners();

        setShareBar();

        setListenerForScrolling();

        setWebViewClient();

        setWebView();


        // Articles already stored as read are not marked again by the scroll listener.
        if (article != null && Utils.isArticleOnReadArticles(article.getId())) {
            isAddedToReadArticles = true;

        }
        if(isVisible && getActivity()!=null){
            if ((Preferences.getInstance().isLoggedIn() && Preferences.getInstance().hasProduct()) || Preferences.getInstance().isGoogleSubscriber() || isTopAdShown) {
                ((ArticlePageActivity) getActivity()).hideDfpStrip();

            } else {
                ((ArticlePageActivity) getActivity()).showDfpStrip();
                ((ArticlePageActivity) getActivity()).setBottomDfp();
            }
        }

        return rootView;
    }

    private void showTopAdDfp() {

        try {

            // Requests a 320-wide top ad whose height comes from MainController, and at most once
            // per fragment. Nothing is requested while topAdSize is 0.
            if (MainController.getInstance().topAdSize > 0 && !isTopAdShown) {

                dfpLayout = (LinearLayout) rootView.findViewById(R.id.dfp_article_top_layout);

                mAdView = new AdManagerAdView(getActivity());
                AdSize adSize = new AdSize(320, MainController.getInstance().topAdSize);
                mAdView.setAdSizes(adSize);
                mAdView.setAdUnitId(getActivity().getString(R.string.dfp_article_top));

                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Slides the ad in, counts it in the app-wide counter that limits top ads,
                        // hides the bottom strip so only one ad strip shows, and sets 20 px
                        // margins above and below it.
                        try {
                            slideFromTop(dfpLayout, mAdView);
                            MainController.getInstance().topAdShown++;
                            isTopAdShown = true;
                            ((ArticlePageActivity) getActivity()).hideDfpStrip();
                            dfpLayout.addView(mAdView);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mAdView.getLayoutParams();
                            params.topMargin = 20;
                            params.bottomMargin = 20;
                        } catch (Exception e) {
                        }

                    }
                });

                AdManagerAdRequest adRequest = Utils.getPublisherAdRequest(getActivity(), curCanUrl);
                mAdView.loadAd(adRequest);
            }
        } catch (Exception e) {

        }

    }

    private void slideFromTop(final View layout, View view) {
        // Starts the layout one view-height above its place and slides it down in 250 ms. The
        // animation is cleared at the end so the layout stays in its normal position.
        TranslateAnimation anim = new TranslateAnimation(0,0, -view.getHeight(), 0);
        anim.setDuration(250);
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                layout.clearAnimation();

            }
        });
        layout.startAnimation(anim);
        layout.setVisibility(View.VISIBLE);

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null ) {
            // Restores gotoLogin after recreation, so a pending login still triggers the reload in
            // onResume.
            gotoLogin = savedInstanceState.getBoolean("gotoLogin");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        outState.putBoolean("gotoLogin", gotoLogin);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lets the next onResume or visibility change report analytics again. The WebView is
        // paused as well.
        report = true;

        if(webView!=null){
            webView.onPause();
        }
    }

    private void resizeWebView(final String h, boolean adjust){

        if(adjust){
            mainLayout.scrollTo(0, 0);
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                }
            }, 1000);
        }
    }


    /**
     * Checks the paywall again first, since login or purchase may have changed while paused.
     * Returning from an external Outbrain page closes the screen. Otherwise it resumes the
     * WebView, applies the stored font size, reloads after a page-triggered login, repeats a
     * reading-list toggle that was waiting on login, and reports the view unless
     * MainController.afterMaavaron is set, which is then consumed.
     */
    @Override
    public void onResume() {
        super.onResume();


        checkClosedArticle();



        if (goBackAfterOutbrain && getActivity() != null) {
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);

        } else {

            if (webView != null) {
                webView.onResume();

                String txtSize = Preferences.getInstance().getStringPreference(Preferences.fontsizeValue, "18");
                // Maps the stored font size to a WebView text zoom. The default "18" gives 100%.
                int txtSizeNum = getTextZoomPercent(txtSize);
                webView.getSettings().setTextZoom(txtSizeNum);

                if (gotoLogin) {
                    gotoLogin = false;
                    setWebView();

                }

            }

            if (loggedInFromRlist && isVisible) {

                if(article != null){
                    // Refreshes isInReadingList before the toggle, so the toggle acts on the
                    // current server list and not on stale state.
                    checkIfArticleInReadingList(article.getId());
                }
                onClickReadingList();
                loggedInFromRlist = false;
            }

            if (isVisible) {

                if (!(MainController.getInstance().afterMaavaron)) {
                    sdkRegister();
                } else {
                    MainController.getInstance().afterMaavaron = false;
                }

            }


        }
    }


    /**
     * Page scripts call these methods as window.HtmlViewer. WebView calls them on its own
     * background thread, not the UI thread, and each method first checks that the current page is
     * on the site's host.
     */
    public class MyJavaScriptInterface {

        private Context ctx;

        MyJavaScriptInterface(Context ctx) {
            this.ctx = ctx;
        }

        @JavascriptInterface
        public void sendAnalyticsEvent(String category, String action, String label){
            if (!isSitePage()) {
                return;
            }
            try {
                Utils.sendAnalyticsEvent(ctx, category, action, label);
                Utils.sendFirebaseAnalyticsEvent(ctx, "custom_event", category, action, label);
            } catch (Exception e) {
            }
        }

        @JavascriptInterface
        public void sendAnalyticsEventNoParams(){
            if (!isSitePage()) {
                return;
            }
            Utils.sendAnalyticsEvent(ctx, "test", "test", "test");
        }


        /**
         * Lets the page hand swiping back to the pager. It has the same effect as the finger-lift
         * touch listener.
         */
        @JavascriptInterface
        public void enablePaging(){
            if (!isSitePage()) {
                return;
            }
            OpenArticleFragment.this.enablePaging();
        }

        /**
         * Lets the page keep horizontal gestures for itself by turning off scroll-view scrolling
         * and pager swiping until the next finger lift or enablePaging call.
         */
        @JavascriptInterface
        public void disablePaging(){
            if (!isSitePage()) {
                return;
            }
            if (getActivity() instanceof ArticlePageActivity) {
                mainLayout.setEnableScrolling(false);
                ((ArticlePageActivity) getActivity()).getPager().setPagingEnabled(false);
            }

        }

        /**
         * Resets the WebView to screen width and wrapped height on the UI thread, because views
         * cannot be changed from the bridge thread.
         */
        @JavascriptInterface
        public void resize(final float height) {
            if (!isSitePage()) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    webView.setLayoutParams(new FrameLayout.LayoutParams( getResources().getDisplayMetrics().widthPixels, FrameLayout.LayoutParams.WRAP_CONTENT));

                }
            });
        }

        /**
         * Reads the author and authorId meta tags from the page HTML. A missing tag leaves the
         * earlier value in place. authorId starts as "", so checkAuthorAlert runs even when the
         * page has no authorId meta.
         */
        @JavascriptInterface
        public void getAuthor(String html){
            if (!isSitePage()) {
                return;
            }
            try {
                Document doc = Jsoup.parse(html);
                Elements metas = doc.select("meta");

                for (Element meta : metas) {
                    String metaName = meta.attr("name");
                    if (metaName != null && metaName.equals("author"))
                        authorName = meta.attr("content").toString();
                    if (metaName != null && metaName.equals("authorId"))
                        authorId = meta.attr("content").toString();
                }

                if (authorId != null) {
                    checkAuthorAlert();
                }

            } catch (Exception e) {
            }
        }

        /**
         * Scrapes a second-degree page's meta tags into the shareValuesMap entry for currentUrl,
         * then updates the share values and the paywall check through setSecondDegreeShareVals.
         * Setting report first means each scraped page sends one view report. The BI cost is "0"
         * for cost "2" and "1" otherwise, including a missing cost. The push flag is true only for
         * push openings that are not deep links.
         */
        @JavascriptInterface
        public void getHtmlVals(String html){
            if (!isSitePage()) {
                return;
            }
            report = true;
            Document doc = Jsoup.parse(html);

            String title = "", cannoLink = "", cost = "", id = "", articleType="";

            Elements metas = doc.select("meta");

            String isLockedPush = "";

            for(Element meta : metas ){
                String metaName = meta.attr("name");
                if(metaName != null && metaName.equals("title"))
                    title = meta.attr("content").toString();
                if(metaName != null && metaName.equals("canonicalPath"))
                    cannoLink = meta.attr("content").toString();
                if(metaName != null && metaName.equals("cost"))
                    cost = meta.attr("content").toString();
                if(metaName != null && metaName.equals("id"))
                    id = meta.attr("content").toString();
                if (metaName != null && metaName.equals("author"))
                    authorName = meta.attr("content").toString();
                if (metaName != null && metaName.equals("authorId"))
                    authorId = meta.attr("content").toString();
                if(metaName != null && metaName.equals("isLockedPush"))
                    isLockedPush = meta.attr("content").toString();
            }

            shareValuesMap.get(currentUrl).put("title", title);
            shareValuesMap.get(currentUrl).put("canUrl", cannoLink);
            shareValuesMap.get(currentUrl).put("cost", cost);
            shareValuesMap.get(currentUrl).put("id", id);
            shareValuesMap.get(currentUrl).put("author", authorName);
            shareValuesMap.get(currentUrl).put("authorId", authorId);
            shareValuesMap.get(currentUrl).put("isLockedPush", isLockedPush);

            setSecondDegreeShareVals();

            if (report) {
                report = false;
                Context ctx = getActivity().getApplicationContext();

                Utils.analyticsRegistration(getActivity().getApplicationContext(),
                        cannoLink);

                Utils.chartBeatRegistration(getActivity(), id, title);


                if(cost.equals("1"))
                    articleType = "free";
                else if(cost.equals("2"))
                    articleType = "premium";


                String articleReferrals = "";

                if(isDeepLinking){
                    articleReferrals = "DeepLinking";
                }else if(fromPush){
                    articleReferrals = "Push";
                }else if(isOutbrain){
                    articleReferrals = "Outbrain";
                }else if(isLink){
                    articleReferrals = "Link";
                }else{
                    articleReferrals = "Click";
                }

                Bundle firebaseParams = new Bundle();
                firebaseParams.putString(FirebaseAnalyticsCustomParams.Param.article_id, id);
                firebaseParams.putString(FirebaseAnalyticsCustomParams.Param.article_title, title);
                firebaseParams.putString(FirebaseAnalyticsCustomParams.Param.article_state, "open");
                firebaseParams.putString(FirebaseAnalyticsCustomParams.Param.article_referral, articleReferrals);
                firebaseParams.putString(FirebaseAnalyticsCustomParams.Param.article_type, articleType);

                Utils.firebaseAnalytics(getContext(), FirebaseAnalyticsCustomParams.Event.view_article, firebaseParams);

                try {
                    String valsCost = "0";
                    if (cost != null) {
                        String articleCost = cost;
                        if (articleCost.equals("2")) {
                            valsCost = "0";
                        } else {
                            valsCost = "1";
                        }
                    }
                    Utils.sendBiRequest(ctx, cannoLink,
                            "article", id, authorName, valsCost, (closedArticleMode ? "0" : "1"), (fromPush && !isDeepLinking));
                } catch (Exception e) {

                }
            }





        }

        @JavascriptInterface
        public void sendBiAction(int track, String id, String author, String refNttId, String articleRating) {

        }


    }

    /*
     * This method checks if author name is found in the local storage
     */

    private void checkAuthorAlert() {

        // Followed authors are stored as "id##name" strings, for example "42##Name". When this
        // page's author is in the set, the page is told after 500 ms to show its unfollow state,
        // giving its script time to load.
        Set<String> authors = Preferences.getInstance().getStringSetPreference("pushAuthors");
        if (authors != null && authors.contains(authorId + "##" + authorName)) {
            try {
                webView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:Obradex.Iphone.setUnfollow();");
                    }
                }, 500);

            } catch (Exception e) {

            }
        }

    }

    /**
     * Needs both authorId and authorName to be non-empty. It updates the stored "id##name" set,
     * tells the page to flip its follow button, writes the set back by removing the key and
     * storing it again, and re-registers push tags. A null stored set throws, and the catch skips
     * the whole change.
     */
    private void registerAuthorAlert(boolean isRegister) {
        try {
            if (authorId != null && authorId.length() > 0 && authorName != null && authorName.length() > 0) {
                Set<String> authors = Preferences.getInstance().getStringSetPreference("pushAuthors");
                String toPut = authorId + "##" + authorName;
                if (isRegister) {
                    authors.add(toPut);
                    webView.loadUrl("javascript:Obradex.Iphone.setUnfollow();");
                } else {
                    authors.remove(toPut);
                    webView.loadUrl("javascript:Obradex.Iphone.setFollow();");
                }

                Preferences.getInstance().removeVal("pushAuthors");
                Preferences.getInstance().setStringSetPreference("pushAuthors", authors);
                sendPushRegistration();
            }
        } catch (Exception e) {

        }
    }

    public String getArticleTitle(){
        // Needs the article from the arguments; with no article this throws.
        return article.getTitle();
    }

    public String getShareTitle(){
        return curShareTitle;
    }
    public String getShareUrl(){
        return curCanUrl;
    }




    /**
     * Releases the ad view and the current WebView. A view that was never created throws inside
     * the catch and is ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mAdView != null) {
            mAdView.destroy();
        }

        try {
            mWebContainer.removeAllViews();
            webView.destroy();
        } catch (Exception e) {
        }
    }

    @SuppressWarnings("deprecation")
    private void setListenerForScrolling(){
        // Scrolling down hides the shared share bar and scrolling up shows it again. The article
        // is marked as read once the scroll passes 10% of the view height: for a 2000 px tall
        // view, any scrollY above 200.
        mainLayout.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

            @Override
            public void onScrollChanged() {

                if(isVisible && mainLayout!=null){

                    if (mainLayout.getScrollY() > prevY) {
                        if(shareBar.getVisibility() == View.VISIBLE && getActivity() instanceof ArticlePageActivity)
                            ((ArticlePageActivity)getActivity()).slideToBottom(shareBar, false);
                    } else if (mainLayout.getScrollY() < prevY && shareBar.getVisibility() == View.GONE) {
                        if(getActivity() instanceof ArticlePageActivity)
                            ((ArticlePageActivity)getActivity()).slideFromBottom(shareBar);
                    }

                    try {
                        if (!isAddedToReadArticles && mainLayout.getScrollY() > mainLayout.getHeight() * 0.1) {
                            Utils.addArticleToReadArticles(article.getId());
                            isAddedToReadArticles = true;
                        }
                    } catch (Exception e) {
                    }


                    prevY = mainLayout.getScrollY();
                }

            }
        });
    }

    /**
     * Reads the arguments into fields. Everything is in one try, so a missing URL stops at the
     * contains check and leaves the later fields at their defaults. An Outbrain origin URL sets
     * both Outbrain flags.
     */
    private void initFragmentFromBundle(){
        try {
            context = getActivity();
            article = (Article) getArguments().getSerializable(ArticlePageAdapter.FRAGMENT_BUNDLE_PARAM_ARTICLE);
            origin_url = getArguments().getString(ArticlePageAdapter.FRAGMENT_BUNDLE_PARAM_URL);

            if (origin_url.contains("traffic.outbrain.com")
                    || origin_url.contains("paid.outbrain.com")) {

                isOutbrain = true;
                isOutbrainFromClosedArticle = true;
            }

            orgCanonicalUrl = getArguments().getString(ArticlePageAdapter.FRAGMENT_BUNDLE_PARAM_CANONICAL_URL);
            orgShareTitle = getArguments().getString(ArticlePageAdapter.FRAGMENT_BUNDLE_PARAM_TITLE);
            fromPush = getArguments().getBoolean(ArticlePageAdapter.FRAGMENT_BUNDLE_PARAM_PUSH);
            isDeepLinking = getArguments().getBoolean(ArticlePageAdapter.FRAGMENT_BUNDLE_PARAM_DEEP_LINKING);
        } catch (Exception e) {
        }
    }

    private void enablePaging(){
        if (getActivity() instanceof ArticlePageActivity) {
            // Turns scroll-view scrolling and pager swiping back on. It does this only when the
            // host is ArticlePageActivity.
            mainLayout.setEnableScrolling(true);
            ((ArticlePageActivity) getActivity()).getPager().setPagingEnabled(true);
        }
    }

    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public boolean isLoading(){
        return isLoading;
    }

    public boolean isLoadingFinished(){
        return loadingFinished;
    }

    /**
     * Maps stored font sizes to text-zoom percents: "14"→60, "16"→80, "18"→100, "20"→120,
     * "24"→150. Any other value gives 100.
     */
    private int getTextZoomPercent(String val){
        int textZoom = 100;
        switch (val) {
            case "14":
                textZoom = 60;
                break;
            case "16":
                textZoom = 80;
                break;
            case "18":
                textZoom = 100;
                break;
            case "20":
                textZoom = 120;
                break;
            case "24":
                textZoom = 150;
                break;

            default:
                break;
        }

        return textZoom;
    }

    /**
     * The pager calls this as pages come into and leave view, possibly before onCreateView, so
     * view fields are null-checked or the calls are wrapped in try. Becoming visible checks the
     * paywall. If the page is open, it updates the ad strip, resumes the WebView, restores first-
     * or second-degree state, refreshes the author, share and reading-list state, and reports the
     * view unless opened from push. Leaving view pauses the page's player and the WebView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if(isVisibleToUser){
            isVisible = true;



            checkClosedArticle();



            if(!closedArticleMode) {

                if (getActivity() != null) {

                    if ((Preferences.getInstance().isLoggedIn() && Preferences.getInstance().hasProduct()) || Preferences.getInstance().isGoogleSubscriber() || isTopAdShown) {
                        ((ArticlePageActivity) getActivity()).hideDfpStrip();

                    } else {
                        ((ArticlePageActivity) getActivity()).showDfpStrip();
                        ((ArticlePageActivity) getActivity()).setBottomDfp();
                    }
                }

                if (webView != null) {
                    webView.onResume();

                    if (loadingFinished && !outbrainLoaded) {
                        try {
                            String outbrainScript = "javascript:outbrainOndemand(\"" + Preferences.getInstance().getStringPreference("advertisingId") + "\", \"Android-" + Utils.getAppVersionName(getActivity()) + "\");";

                        } catch (Exception e) {
                        }
                        outbrainLoaded = true;
                    }
                }

                if (secondDegree) {
                    secondDegreeActions();

                } else {
                    firstDegreeActions();
                }

                try {
                    webView.loadUrl("javascript:window.HtmlViewer.getAuthor('"
                            + "<html>"
                            + "'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
                } catch (Exception e) {
                }

                prevY = 0;
                setSharingActions();

                if (article != null) {
                    checkIfArticleInReadingList(article.getId());
                    // Re-arms report so that this visit can be reported again.
                    report = true;
                    if (!fromPush) {
                        try {
                            sdkRegister();
                        } catch (Exception e) {

                        }
                    }
                }
                if (getActivity() != null) {
                    ((ArticlePageActivity) getActivity()).showBottomStripLayout();
                }
            } else{
                if(getActivity()!=null){
                    ((ArticlePageActivity) getActivity()).hideBottomStripLayout();
                }
            }

        }else{

            isVisible = false;

            if (webView != null) {
                // Asks the page's player script to pause all media before the WebView itself is
                // paused.
                webView.loadUrl("javascript:window.TRINITY_PLAYER.api.pauseAll()");
                webView.onPause();
            }
        }

    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }


    public boolean isSecondDegree() {
        return secondDegree;
    }

    /** Open Article Closed Article Layout Functions */

    private void checkClosedArticle() {
        // The article stays open if any of these hold: a push opening at first degree that is not
        // push-locked while pushPaywall is off; no article; the shown page is open (the article
        // itself at first degree, isCurOpen at second); the paywall is off; a Google subscriber; a
        // logged-in user with a product or within the 24-hour grace; or MainController.arcaffe.
        // For example, a logged-out user with the paywall on who opens a linked page with cost "2"
        // gets the overlay.
        boolean pushPaywall = Preferences.getInstance().getBooleanPreference("pushPaywall", false);
        if(((fromPush && !isCurPushLocked && !isSecondDegree() && !pushPaywall) || article == null || ( (isSecondDegree() || article.isOpen()) && (!isSecondDegree() || isCurOpen)) || !Preferences.getInstance().isPaywallOn() || Preferences.getInstance().isGoogleSubscriber() || (Preferences.getInstance().isLoggedIn() && (Preferences.getInstance().hasProduct() || Utils.isOn24HoursGrace()) ) || MainController.getInstance().arcaffe)) {
            if(closedArticleMode){
                openArticle();
            }
        } else {
            // The overlay is shown only once per closed page and only when visible, so pages kept
            // off screen never lock themselves.
            if (!closedArticleMode && isVisible) {
                activateCloseArticleLayout();
            }
        }
    }


    /**
     * Runs only while push alerts are on, which they are by default. It reloads the stored tag set
     * through Gson's TypeToken and passes it, with the followed authors, to the Pushwoosh
     * registration in Utils. Any failure is ignored.
     */
    private void sendPushRegistration() {

        try {

            if (Preferences.getInstance().getBooleanPreference("pushAlerts", true)) {
                Pushwoosh pushManager = Pushwoosh.getInstance();

                PushwooshNotificationSettings.setMultiNotificationMode(true);

                Set<Map<String, String>> tags = new HashSet<>();

                tags = (Set<Map<String, String>>) Preferences.getInstance().getObjectPreference(
                        "pushTags",
                        new TypeToken<HashSet<Map<String, String>>>() {
                        }.getType());

                Set<String> authors = Preferences.getInstance().getStringSetPreference("pushAuthors");

                Utils.pushwooshRegister(pushManager, getActivity().getApplicationContext(), tags, authors);

            }

        } catch (Exception e) {
        }
    }
}
