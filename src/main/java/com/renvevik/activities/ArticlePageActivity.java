/*
 * Shows a swipeable set of articles handed over through the launching intent, one fragment page
 * per article, with a back button, a source label, a share button and a bottom ad strip. onCreate
 * reads the extras and trims the list to pageable articles unless a push article id was supplied.
 * It then finds the start page and may hand the chosen article to Chrome or an in-app browser and
 * finish. Page changes, back navigation and resume each re-run an interstitial check keyed by the
 * current article's canonical link, and curPosition records the selected page for sharing and ad
 * requests. The public getters and the show, hide and slide methods expose and animate the share
 * bar, bottom strip and ad view for other code, while billing results are passed to a utility.
 */
package com.renvevik.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.renvevik.adapters.ArticlePageAdapter;
import com.renvevik.controller.MainController;
import com.renvevik.controller.Preferences;
import com.renvevik.controller.SplashManager;
import com.renvevik.custom.CustomViewPager;
import com.renvevik.fragments.OpenArticleFragment;
import com.renvevik.objects.Article;
import com.renvevik.util.HashUtils;
import com.renvevik.util.OpenArticleFragmentReferenceUtil;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ArticlePageActivity extends DrawerLayoutActivity implements PurchasesUpdatedListener {
    private static final String TAG = "ArticlePageActivity";
    /**
     * Comes from the "articles" extra. onCreate may replace it with a one-item list or filter it,
     * and it stays null if the extra is missing.
     */
    private ArrayList<Article> articles;
    private String color_2, from;
    private String pushArticleId;
    private boolean isLoggedIn;
    private CustomViewPager pager;
    /**
     * position is the tapped index in the list as received, articlePosition is that same article's
     * index after filtering, and curPosition is the page currently selected, updated by
     * onPageSelected.
     */
    private int position, articlePosition, curPosition;
    private AdManagerAdView mAdView;
    /**
     * Only its null-ness is tested: any non-null value shrinks the pager to the single tapped
     * article.
     */
    private String isSingle;
    private Window window;
    private View bottomStripsLayout, shareBar;
    private boolean isDeepLinking;
    private DrawerLayout mainView;

    /**
     * Opens the article outside the pager when its external-window value, trimmed and
     * case-insensitive, is "yes" or its link contains "STATIC"; such articles go to a VIEW intent
     * limited to the Chrome package. "inapp" goes to the inner browser instead. Both branches
     * finish the activity. Any exception, such as a missing browser or a null link, is only logged
     * and the pager stays open.
     */
    private void checkExternalArticle(Article art) {
        if (art == null) {
            return;
        }
        try {
            String windowTarget = art.getExternalWindow();
            if ((windowTarget != null && windowTarget.trim().equalsIgnoreCase("yes")) || art.getLink().contains("STATIC")) {
                Intent customTab = new Intent(Intent.ACTION_VIEW);
                customTab.setData(Uri.parse(getExternalLink(art)));
                customTab.setPackage("com.android.chrome");
                startActivity(customTab);
                finish();
            } else if (windowTarget != null && windowTarget.trim().equalsIgnoreCase("inapp")) {
                Utils.openInnerBrowser(this, art.getLink());
                finish();
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * Valid only after setPagerAdapter has installed an ArticlePageAdapter; before that the
     * adapter is null.
     */
    private Fragment getCurrentFragment() {
        return ((ArticlePageAdapter) pager.getAdapter()).getCurrentFragment();
    }

    /**
     * Entitled readers (logged in with a product, Google buyers, or users in the 24-hour grace
     * period) get a "v" parameter holding an MD5 token for the article id. A link without a query
     * gains "?v=token" and one that already has a "?" gains "&v=token".
     */
    private String getExternalLink(Article article) {
        String externalLink = article.getLink();
        if ((Preferences.getInstance().isLoggedIn() && Preferences.getInstance().hasProduct()) || Preferences.getInstance().isGoogleBuyer() || Utils.isOn24HoursGrace()) {
            String token = HashUtils.INSTANCE.md5FromArticleId(article.getId());
            // With no token the link is returned unchanged.
            if (token != null) {
                externalLink += externalLink.contains("?") ? "&" : "?";
                externalLink += "v=" + token;
            }
        }
        return externalLink;
    }

    /**
     * Looks the page up in the shared fragment registry and returns null for any entry that is not
     * an OpenArticleFragment.
     */
    private OpenArticleFragment getOpenArticleFragment(int position) {
        Fragment fragment = OpenArticleFragmentReferenceUtil.getArray().get(position);
        return (fragment instanceof OpenArticleFragment) ? (OpenArticleFragment) fragment : null;
    }

    /**
     * If the extras bundle is missing or a read throws, the colour falls back to black and any
     * fields not read yet keep their defaults. articles is read first, so it may already be set.
     */
    private void initDataFromIntent() {
        try {
            articles = (ArrayList<Article>) getIntent().getSerializableExtra("articles");
            color_2 = getIntent().getExtras().getString("color");
            from = getIntent().getExtras().getString("from");
            position = getIntent().getExtras().getInt("position");
            pushArticleId = getIntent().getExtras().getString("pushArticleId");
            isDeepLinking = getIntent().getBooleanExtra("isDeepLinking", false);
            isSingle = getIntent().getExtras().getString("isSingle");
        } catch (Exception err) {
            color_2 = "#000000";
        }
    }

    /**
     * Prefers the fragment's own share URL and title, which can differ from the list entry. Other
     * fragment types fall back to the article at curPosition.
     */
    private void openShare() {
        String shareUrl, shareText;
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof OpenArticleFragment) {
            OpenArticleFragment cFragment = (OpenArticleFragment) fragment;
            shareUrl = cFragment.getShareUrl();
            shareText = cFragment.getShareTitle();
        } else {
            shareUrl = articles.get(curPosition).getCanonicalLink();
            shareText = articles.get(curPosition).getTitle();
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareText);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.article_share_title)));
    }

    // Drops items without a type, special types and items opened outside the pager
    private void removeNonArticles() {
        Iterator<Article> it = articles.iterator();
        while (it.hasNext()) {
            Article article = it.next();
            // Kept only when the type is non-empty and not among the excluded codes, a type "500"
            // item has no section name, and the external-window value is neither "yes" nor
            // "inapp".
            if (!StringUtils.isEmpty(article.getType()) && (!article.getType().equals("80")) && (!article.getType().equals("81")) && (!article.getType().equals("82"))
                    && (!article.getType().equals("83")) && (!article.getType().equals("85")) && (!article.getType().equals("211"))
                    && !((article.getType().equals("500") && article.getSectionName() != null && !article.getSectionName().equals("")))
                    && !(article.getType().equals("600")) && ((article.getExternalWindow() == null) ||
                    (!article.getExternalWindow().trim().equalsIgnoreCase("yes") && !article.getExternalWindow().trim().equalsIgnoreCase("inapp")))) {
                continue;
            }
            // Removing through the iterator lets the list shrink while it is being walked.
            it.remove();
        }
    }

    private void setBack() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }
        });
    }

    private void setDfp() {
        mAdView = findViewById(R.id.dfp_bottom_id);
    }

    private void setHeader() {
        window = getWindow();
        // The system-bar flag must be on and translucency off for setStatusBarColor to have any
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.header_background_color));
    }

    private void setPagerAdapter() {
        pager.setAdapter(new ArticlePageAdapter(getSupportFragmentManager(), this, articles, from, isLoggedIn, pushArticleId, color_2, isDeepLinking));
        pager.setCurrentItem(articlePosition);
        // Keeps one neighbouring page on each side alive.
        pager.setOffscreenPageLimit(1);
    }

    private void setPagerListener() {
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int position, float offset, int arg2) {
            }

            // The position parameter shadows the field of the same name and is the newly selected
            // page.
            @Override
            public void onPageSelected(int position) {
                try {
                    // A bad index throws, and the catch repeats the check with a null link so the
                    // interstitial check still runs.
                    SplashManager.checkMaavaronAd(ArticlePageActivity.this, articles == null ? null : articles.get(position).getCanonicalLink(), pager);
                } catch (Exception e) {
                    SplashManager.checkMaavaronAd(ArticlePageActivity.this, null, pager);
                }
                OpenArticleFragment fragment = getOpenArticleFragment(position);
                if (fragment != null) {
                    final ProgressDialog progressDialog = fragment.getProgressDialog();
                    // Shows the fragment's progress dialog only while it is visible and its page
                    // is still loading or has not finished.
                    if (progressDialog != null && !progressDialog.isShowing() && fragment.isVisible() && (!fragment.isLoadingFinished() || fragment.isLoading())) {
                        progressDialog.show();
                        Utils.paintDialog(ArticlePageActivity.this, getResources().getColor(R.color.main_blue_color), progressDialog);
                        final Handler handler = new Handler();
                        // Cancels the dialog after 4000 ms so a stalled load cannot block the
                        // page. Errors from cancelling, for example after the window is gone, are
                        // ignored.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    try {
                                        progressDialog.cancel();
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }, 4000);
                    }
                }
                // Updated after the checks, so share and ad code then use the new page.
                curPosition = position;
            }

        });
    }

    private void setShare() {
        ((ImageView) findViewById(R.id.share)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                openShare();
            }
        });
    }

    public void finishActivity(View view) {
        finish();
    }

    public View getBackBotton() {
        return findViewById(R.id.back);
    }

    public View getBottomStripLayout() {
        return bottomStripsLayout;
    }

    public View getDfpView() {
        return mAdView;
    }

    public String getFromText() {
        return from;
    }

    public TextView getFromView() {
        return findViewById(R.id.from);
    }

    public CustomViewPager getPager() {
        return pager;
    }

    public View getShareBar() {
        return shareBar;
    }

    public void hideBottomStripLayout() {
        bottomStripsLayout.setVisibility(View.GONE);
    }

    public void hideDfpStrip() {
        mAdView.setVisibility(View.GONE);
    }

    /**
     * Closes an open right drawer first. Otherwise it steps back through the current fragment's
     * own URL history before leaving the activity.
     */
    @Override
    public void onBackPressed() {
        if (mainView.isDrawerOpen(Gravity.RIGHT)) {
            mainView.closeDrawer(Gravity.RIGHT);
        } else {
            Fragment currentFragment = getCurrentFragment();
            try {
                if (currentFragment instanceof OpenArticleFragment) {
                    OpenArticleFragment cFragment = (OpenArticleFragment) currentFragment;
                    WebView webView = cFragment.getWebView();
                    // History is popped only when the fragment has a web view, sits past its first
                    // URL and isOutbrainFromClosedArticle is false. For example, urlsArray [A, B,
                    // C] at index 2 drops C, moves to index 1 and reloads B.
                    if (!((OpenArticleFragment) currentFragment).isOutbrainFromClosedArticle && webView != null && cFragment.urlArrIndex > 0) {
                        cFragment.backPressed = true;
                        cFragment.urlsArray.remove(cFragment.urlArrIndex);
                        cFragment.urlArrIndex--;
                        cFragment.createNewWebViewNewUrl(cFragment.urlsArray.get(cFragment.urlArrIndex), false);
                        try {
                            SplashManager.checkMaavaronAd(ArticlePageActivity.this, articles == null ? null : articles.get(curPosition).getCanonicalLink(), pager);
                        } catch (Exception e) {
                            SplashManager.checkMaavaronAd(ArticlePageActivity.this, null, pager);
                        }
                        return;
                    }
                }
            } catch (Exception e) {
                // Any failure while popping history keeps the activity open rather than finishing
                // it.
                return;
            }
            finish();
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataFromIntent();

        setContentView(R.layout.activity_article_page);

        mainView = findViewById(R.id.drawer_layout);

        setHeader();

        shareBar = findViewById(R.id.shareBar);
        bottomStripsLayout = findViewById(R.id.bottom_strips_layout);
        pager = findViewById(R.id.articleViewPager);

        // With a push article id the list is left whole and paging starts at 0.
        if (pushArticleId == null) {
            try {
                // Captured before filtering so its new index can be found afterwards. For example,
                // with five items, position 3 and one earlier item removed, articlePosition
                // becomes 2.
                Article mostReadArticle = articles.get(position);
                if (isSingle != null) {
                    articles = new ArrayList<>();
                    articles.add(mostReadArticle);
                }
                // A single article is never filtered, so it shows even if its type would be
                // dropped.
                if (articles.size() > 1) {
                    removeNonArticles();
                }
                articlePosition = articles.indexOf(mostReadArticle);
                // finish() does not stop the rest of onCreate, so the pager is still built when
                // the article opens elsewhere.
                checkExternalArticle(mostReadArticle);
            } catch (Exception ex) {
                // A null list or an out-of-range position makes paging start at 0.
                articlePosition = 0;
            }
        } else {
            articlePosition = 0;
        }

        curPosition = articlePosition;
        isLoggedIn = Preferences.getInstance().isLoggedIn();

        setPagerAdapter();
        setPagerListener();

        // Runs after the adapter is set, so the registry is emptied once the pager exists.
        OpenArticleFragmentReferenceUtil.getArray().clear();

        setBack();
        setFrom(false);
        setShare();
        setDfp();

        // Applies the status bar setup a second time, after all views are wired.
        setHeader();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Also forwards onPause directly to the visible article fragment.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof OpenArticleFragment) {
            OpenArticleFragment cFragment = (OpenArticleFragment) currentFragment;
            cFragment.onPause();
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Utils.onPurchaseResult(this, billingResult.getResponseCode(), purchases);
    }

    /**
     * Resumes the fragment at the pager's current item, sets the cookie and re-runs the
     * interstitial check for the current article.
     */
    @Override
    public void onResume() {
        super.onResume();
        int currPos = pager.getCurrentItem();
        Fragment fr = ((ArticlePageAdapter) pager.getAdapter()).getItem(currPos);
        if (fr instanceof OpenArticleFragment) {
            ((OpenArticleFragment) fr).onResume();
        }
        Utils.addCookie(this);
        try {
            SplashManager.checkMaavaronAd(ArticlePageActivity.this, articles == null ? null : articles.get(curPosition).getCanonicalLink(), pager);
        } catch (Exception e) {
            SplashManager.checkMaavaronAd(ArticlePageActivity.this, null, pager);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onStop() {
        // Cancels requests tagged "article" on the shared queue so they do not complete after the
        // screen is hidden.
        super.onStop();
        if (MainController.getInstance().mRequestQueue != null) {
            MainController.getInstance().mRequestQueue.cancelAll("article");
        }
    }

    /**
     * Rebuilds the adapter with the same arguments and restores the current page. isLoggedIn is
     * the value captured in onCreate and is not re-read here.
     */
    public void resetPagerAdapter() {
        int currPos = pager.getCurrentItem();
        pager.setAdapter(new ArticlePageAdapter(getSupportFragmentManager(), this, articles, from, isLoggedIn, pushArticleId, color_2, isDeepLinking));
        pager.setCurrentItem(currPos);
        pager.setOffscreenPageLimit(1);
    }

    /**
     * The ad stays hidden until it loads. The request is built from the current article's link,
     * and failures are ignored, leaving the strip hidden.
     */
    public void setBottomDfp() {
        mAdView.setVisibility(View.GONE);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        try {
            AdManagerAdRequest publisherAdRequest = Utils.getPublisherAdRequest(this, articles == null ? null : articles.get(curPosition).getCanonicalLink());
            mAdView.loadAd(publisherAdRequest);
        } catch (Exception e) {
        }
    }

    /**
     * With secondDegree true the label is blank and tapping it does nothing. Otherwise it shows
     * the source text and a tap closes the activity with the back animation.
     */
    public void setFrom(final boolean secondDegree) {
        TextView fromTv = findViewById(R.id.from);

        if (secondDegree) {
            fromTv.setText("");

        } else {
            fromTv.setText(from);
        }

        fromTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View fromTvView) {
                if (!secondDegree) {
                    finish();
                    overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                }
            }
        });
    }


    public void showBottomStripLayout() {
        bottomStripsLayout.setVisibility(View.VISIBLE);
    }

    public void showDfpStrip() {
        mAdView.setVisibility(View.VISIBLE);
    }

    /**
     * Animates bottomStripsLayout, not the given view, up from an offset equal to the view's
     * height. A 120-pixel view starts the strip 120 pixels lower and slides it into place over 500
     * ms, while the view becomes visible at once.
     */
    public void slideFromBottom(final View view) {

        int animationDistance = view.getHeight();

        TranslateAnimation animate = new TranslateAnimation(0, 0, animationDistance, 0);

        animate.setDuration(500);

        animate.setFillAfter(true);

        animate.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation arg0) {
                // Clearing drops the fill-after offset once the strip has reached its resting
                // place.
                bottomStripsLayout.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationStart(Animation arg0) {
            }

        });

        bottomStripsLayout.startAnimation(animate);

        view.setVisibility(View.VISIBLE);
    }

    /**
     * Slides bottomStripsLayout down by the strip's height when the ad is showing, or by the given
     * view's height otherwise, over 500 ms.
     */
    public void slideToBottom(final View view, boolean isDfpShowing) {

        try {
            int animationDistance;
            if (isDfpShowing) {
                animationDistance = bottomStripsLayout.getHeight();
            } else {
                animationDistance = view.getHeight();
            }

            TranslateAnimation animate = new TranslateAnimation(0, 0, 0, animationDistance);

            animate.setDuration(500);

            animate.setFillAfter(true);

            animate.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationEnd(Animation arg0) {
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }

                    bottomStripsLayout.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationStart(Animation arg0) {
                }

            });

            // Errors such as a null view when the ad is not showing are ignored, and the strip is
            // left as it was.
            bottomStripsLayout.startAnimation(animate);

        } catch (Exception e) {

        }

    }

}
