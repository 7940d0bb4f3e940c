/*
 * Runs the main screen: a ViewPager of section fragments built from navigation items, a header,
 * and a side drawer. The header uses a colored home style on page 0 and an animated section title
 * on other pages. onCreate first routes push, openScreen and dynamic-link extras to other
 * activities, then loads navigation items, builds the pager and its listener, and checks a minimum
 * app version from controller data. The push routing sets redirect, which stops analytics for as
 * long as it is set. The redirect, report, justCreated and firstAfterPaused flags are shared by
 * the lifecycle callbacks and the page listener, and together decide when analytics and splash ad
 * checks run.
 */
package com.renvevik.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renvevik.adapters.MainPageAdapter;
import com.renvevik.controller.MainController;
import com.renvevik.controller.Preferences;
import com.renvevik.controller.SplashManager;
import com.renvevik.custom.FirebaseAnalyticsCustomParams;
import com.renvevik.fragments.SectionPageFragment;
import com.renvevik.objects.Configuration;
import com.renvevik.objects.NavigationItem;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import u12b.ueduec.bi;

public class MainActivity extends DrawerLayoutActivity {
    //Const
    private static int RUNNING_APP_NUM_SHARING_POPUP = 5;
    //Controller
    private MainController mainController = MainController.getInstance();
    /**
     * Set in every onPause and never cleared here, so from then on each onResume clears report and
     * the next page selection sends no analytics.
     */
    public boolean firstAfterPaused;
    //View Variables
    RelativeLayout headerLayout;
    //Holders
    private ViewPager pager;
    //Adapters
    private PagerAdapter pagerAdapter;
    private View sectionBackground;
    //Data Variables
    private ArrayList<NavigationItem> navItems; //Holds all the data to be displayed
    private View menuIconView; //Menu Icon
    private DrawerLayout mainView;
    private int globPosition = 0; //Holdes the position commed from intent
    /**
     * Home header and status bar color; onCreate sets it to 0, and a value from setHpCurColor
     * shows only on the next setHpHeader call.
     */
    private int hpCurColor;
    private Window window;
    private TextView headerText;
    /**
     * Filled only when the version check decides the app is too old; the update dialog's positive
     * button opens it.
     */
    private String playStoreUrl;
    /**
     * True until the first onPause; while true, onResume skips the splash ad check.
     */
    public boolean justCreated = true;
    /**
     * Set when push or openScreen extras sent the user to another activity; while set, the initial
     * report and all page-change analytics are skipped.
     */
    public boolean redirect = false;
    /**
     * Cleared in onResume after a pause and set back to true at the end of each page selection, so
     * the first selection after a return sends no analytics.
     */
    public boolean report = true;

    //Dialog Box Click Listener - Action after dialog disapears
    private DialogInterface.OnClickListener newVersionDialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE: //If the Ok Button was pressed open google play
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(playStoreUrl));
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MainActivity.this.finish();
                    startActivity(i);
                    return;
            }
        }
    };

    public View getHeaderBackgroundView() {
        return sectionBackground;
    }

    public RelativeLayout getHeaderLayout() {
        return headerLayout;
    }

    /**
     * Opens the purchase screen only when the lock flag is set and a Google token is stored; in
     * every other case it clears the flag, so a lock without a token is not kept for later
     * launches.
     */
    private void checkBuyBeforeLoginLock() {
        if (Preferences.getInstance().getBooleanPreference("buyBeforeLoginLock", false) && Preferences.getInstance().getStringPreference("googleToken") != null) {
            Intent purchaseIntent = new Intent(MainActivity.this, PurchaseActivity.class);
            startActivity(purchaseIntent);
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        } else {
            Preferences.getInstance().setBooleanPreference("buyBeforeLoginLock", false);
        }
    }

    /**
     * Starts SectionActivity with the dynamic-link URL and an empty name; without the extra
     * nothing starts. Unlike push handling, it leaves redirect unchanged.
     */
    private void checkIfDynamicLink() {
        String dynamicLinkSectionUrl = getIntent().getStringExtra("dynamicLinkSectionUrl");
        Intent i = new Intent(this, SectionActivity.class);
        if (dynamicLinkSectionUrl != null) {
            i.putExtra("URL", dynamicLinkSectionUrl);
            i.putExtra("NAME", "");
            startActivity(i);
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }
    }

    //Check if the activity was opened from a push message and open the requested screen
    private void checkIfPushMessage() {
        // The openScreen extra and the article or section extras are checked separately, so one
        // intent can start both the special purchase screen and an article or section. Any of them
        // sets redirect, and an article id wins over a section id when both are present.
        String pushArticleId = getIntent().getStringExtra("pushArticleId");
        String pushSectionId = getIntent().getStringExtra("pushSectionId");
        String pushSectionName = getIntent().getStringExtra("pushSectionName");
        boolean isDeepLinking = getIntent().getBooleanExtra("isDeepLinking", false);
        String openScreen = getIntent().getStringExtra("openScreen");
        if (openScreen != null) {
            redirect = true;
            if (openScreen.equalsIgnoreCase("specialPurchase")) {
                try {
                    // Stores when the push-opened special purchase started, in epoch milliseconds.
                    Preferences.getInstance().setLongPreference("specialPurchasePushStartMs", new Date().getTime());
                    Intent specialPurchaseIntent = new Intent(MainActivity.this, SpecialPurchaseActivity.class);
                    startActivity(specialPurchaseIntent);
                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    Utils.sendAnalyticsEvent(this, "Purchase", "Purchase Page Push", null);
                    Utils.sendFirebaseAnalyticsEvent(this, "purchase_event", "Purchase", "Purchase Page Push", null);
                } catch (Exception e) {
                    //TODO add some exception handling to this method.
                }
            }
        }
        if (pushArticleId != null || pushSectionId != null) {
            redirect = true;
            if (pushArticleId != null) {
                Intent i = new Intent(this, ArticlePageActivity.class);
                i.putExtra("pushArticleId", pushArticleId);
                i.putExtra("isDeepLinking", isDeepLinking);
                i.putExtra("from", getString(R.string.main_page_main_title));
                startActivity(i);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            } else {
                Intent i = new Intent(this, SectionActivity.class);
                // The section URL is the resource prefix with the pushed section id appended.
                i.putExtra("URL", getString(R.string.section_pre_url) + pushSectionId);
                i.putExtra("NAME", pushSectionName);
                i.putExtra("isDeepLinking", isDeepLinking);
                startActivity(i);
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }
        }
    }

    //Check the state of the running times, and decide to show/remove the popup intro
    private void checkRunningTimesForSharingPopUp() {
        // Shows the overlay only when the count read before incrementing equals 4: counts 0 to 3
        // hide it, 4 shows it, 5 and above hide it again. The count grows on every call, and any
        // failure, such as a missing view, is swallowed.
        try {
            int runningTimes = Preferences.getInstance().getIntPreference("runningTimes", 0);
            View sharingLayout = findViewById(R.id.sharing_over_layout);
            sharingLayout.setVisibility((runningTimes == RUNNING_APP_NUM_SHARING_POPUP - 1) ? View.VISIBLE : View.GONE);
            Preferences.getInstance().setIntPreference("runningTimes", runningTimes + 1);
        } catch (Exception e) {//TODO add some exception handling to this method.
        }
    }

    /**
     * Cuts a version to its first two dot-separated parts. For "3.12.7", the first dot is at 1 and
     * the next is at offset 2 within "12.7", so it keeps characters 0 to 3, "3.12". Strings with
     * fewer than two dots, or starting with a dot, come back unchanged; null or empty gives null.
     */
    private String getVersionAndFirstLevelSubVersion(String version) {
        if (version != null && !version.equals("")) {
            try {
                // if there is more than one '.', cut at the second one.
                int locInTmp1 = version.indexOf(".");
                if (locInTmp1 > 0) {
                    int locInTmp2 = version.substring(locInTmp1 + 1).indexOf(".");
                    if (locInTmp2 > 0) {
                        version = version.substring(0, locInTmp1 + locInTmp2 + 1);
                    }
                }
                return version;
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Compares two major.minor versions part by part as whole numbers; a missing minor counts as 0.
     */
    private int compareMajorMinor(String a, String b) {
        // Numbers avoid string ordering: "3.9" against "3.12" compares 9 with 12 and returns a
        // negative value. A non-numeric part throws NumberFormatException and a null argument
        // throws, both left to the caller.
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        int c = Integer.compare(Integer.parseInt(pa[0].trim()), Integer.parseInt(pb[0].trim()));
        if (c != 0) return c;
        int ma = pa.length > 1 ? Integer.parseInt(pa[1].trim()) : 0;
        int mb = pb.length > 1 ? Integer.parseInt(pb[1].trim()) : 0;
        return Integer.compare(ma, mb);
    }

    /**
     * Reports the main screen as viewed through the Firebase and other Utils analytics helpers,
     * and sends a BI request tagged "sectionMain", the tag onStop cancels. onCreate calls it only
     * when no redirect happened.
     */
    private void registerOuterServices() {
        try {
            //Send State to  ga,chartbeat and bi request
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalyticsCustomParams.Param.section_name, getString(R.string.firebase_screen_main));
            bundle.putString(FirebaseAnalyticsCustomParams.Param.section_referral, "Click");
            Utils.firebaseAnalytics(this, FirebaseAnalyticsCustomParams.Event.view_section, bundle);
            Utils.analyticsRegistration(getApplicationContext(), getString(R.string.analytics_screen_main));
            Utils.chartBeatRegistration(this, getString(R.string.analytics_screen_main), getString(R.string.analytics_screen_main));
            String message = getString(R.string.site_url) + "/haaretzsmartphoneapp";
            Utils.sendBiRequest(getApplicationContext(), message, "sectionMain", null, null, null, null, false);
        } catch (Exception e) {
            //TODO add some exception handling to this method.
        }
    }

/**
 * the following methods contain all the views logic of the activity
 *******************************************************************
 */

    /**
     * SetPagerAdapter : Set pager adapter and select the starting page
     */
    private void setPagerAdapter() {
        // Starts on the "position" extra without animation, defaulting to 0. With no navigation
        // items it starts the app's launch intent in a cleared task instead of building the pager.
        if (navItems != null) {
            pagerAdapter = new MainPageAdapter(getSupportFragmentManager(), this, navItems, false, headerLayout);
            pager.setAdapter((MainPageAdapter) pagerAdapter);
            Intent intent = getIntent();
            if (intent != null && intent.getExtras() != null)
                globPosition = intent.getExtras().getInt("position", 0);
            pager.setCurrentItem(globPosition, false);
            // Keeps one page on each side of the current one alive.
            pager.setOffscreenPageLimit(1);
        } else {
            try {//Render App Again If Something went wrong
                Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            } catch (Exception e) {
                //TODO add some exception handling to this method.
            }
        }
    }

    private void setHpHeader() {//Runs every time the hp condition is TURE - main page Home Header!
        // The status bar takes the header color; system bar backgrounds must be drawn and
        // translucency cleared for setStatusBarColor to take effect.
        headerLayout.setBackgroundColor(hpCurColor);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(hpCurColor);
        headerText.setVisibility(View.GONE);
        headerText.setText("");
        final View logo = findViewById(R.id.hp_logo);
        // Fades the logo in only when it is hidden, so repeated calls do not restart the
        // animation.
        if (logo.getVisibility() == View.GONE) {
            logo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.abc_fade_in));
            logo.setVisibility(View.VISIBLE);
        }
    }

    private void setSectionHeader(final String title) {//Runs every time the hp condition is FALSE
        // Same window flag setup as setHpHeader, but with a fixed status bar color instead of
        // hpCurColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.main_blue_color_10per));
        final Animation inAn = AnimationUtils.loadAnimation(this,
                R.anim.text_slide_in_right);
        inAn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        // The old title fades out over 100 ms, and only when that ends is the new text set and
        // slid in, so the text never changes while still visible.
        Animation outAn = new AlphaAnimation(1, 0);
        outAn.setDuration(100);
        outAn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                headerText.setText(title);
                headerText.startAnimation(inAn);
            }
        });
        headerText.startAnimation(outAn);
        headerText.setVisibility(View.VISIBLE);

        final View logo = findViewById(R.id.hp_logo);
        // Mirror of setHpHeader: the logo fades out only when it is currently visible.
        if (logo.getVisibility() == View.VISIBLE) {
            logo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.abc_fade_out));
            logo.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the first-run overlay and stores firstrun as false, which onResume reads to keep the
     * overlay hidden from then on.
     */
    public void onClickFirstLayoutButton(View v) {
        View firstLayout = findViewById(R.id.first_over_layout);
        firstLayout.setVisibility(View.GONE);
        Preferences.getInstance().setBooleanPreference("firstrun", false);
    }

    /**
     * Only hides the overlay; no preference is written, because the running count alone decides
     * when it appears.
     */
    public void onClickSharingLayoutButton(View v) {
        View sharingLayout = findViewById(R.id.sharing_over_layout);
        sharingLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        bi.b(this);

        super.onCreate(savedInstanceState);

        // Routing runs before the layout and the analytics step so that redirect is known before
        // registerOuterServices is considered.
        checkIfPushMessage();
        checkIfDynamicLink();


        // Uses the list saved in onSaveInstanceState when there is one, falling back to the
        // controller when the bundle holds none.
        if (savedInstanceState != null) {
            navItems = (ArrayList<NavigationItem>) savedInstanceState.getSerializable("navItems");
            if (navItems == null) {
                navItems = mainController.getNavigationItems(getResources());
            }
        } else {
            navItems = mainController.getNavigationItems(getResources());
        }

        //Initialize variables
        setContentView(R.layout.activity_main);
        headerLayout = (RelativeLayout) findViewById(R.id.main_page_header);
        mainView = (DrawerLayout) findViewById(R.id.drawer_layout);
        mainView.setSystemUiVisibility(1024);

        headerText = (TextView) findViewById(R.id.section_page_title);
        sectionBackground = findViewById(R.id.section_header_bg);
        window = this.getWindow();
        setMenuIcon();
        // Page 0 is the default, so the home header is applied here with color 0 until
        // setHpCurColor supplies another.
        hpCurColor = 0;
        setHpHeader();
        pager = (ViewPager) findViewById(R.id.mainPageViewPager);

        // The adapter needs headerLayout, so it is built after the view lookups; the listener
        // comes after the adapter because onPageSelected calls instantiateItem on it.
        setPagerAdapter();
        setPagerListener();

        if (!redirect)
            registerOuterServices();

        checkBuyBeforeLoginLock();
        checkRunningTimesForSharingPopUp();


        // Check if Version is Updated
        HashMap<String, Object> mainPageDataMap = MainController.getInstance().getMainPageDataMap();
        // Minimum version check: both versions are cut to major.minor and compared part by part. A
        // null or non-numeric current version throws, and the catch skips the dialog.
        if (mainPageDataMap != null) {
            Configuration configuration = (Configuration) (mainPageDataMap.get("configurations"));
            if (configuration != null) {
                try {
                    String newVersion = getVersionAndFirstLevelSubVersion(configuration.getMinVersion());
                    if (newVersion != null) {
                        PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                        String curVersion = getVersionAndFirstLevelSubVersion(pInfo.versionName);
                        // For example, a current "3.9.1" becomes "3.9" and a minimum of "3.12"
                        // stays as is; 9 is less than 12, so the dialog shows if a store URL is
                        // set.
                        if (compareMajorMinor(curVersion, newVersion) < 0) {
                            playStoreUrl = configuration.getGooglePlayURL();
                            if (playStoreUrl != null && !playStoreUrl.equals("")) {
                                // Not cancelable, with only an approve button, so the dialog can
                                // be left only by going to the store.
                                AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_TRADITIONAL);
                                builder.setMessage(configuration.getMinVersionMessage()).setCancelable(false).setPositiveButton(getString(R.string.approve), newVersionDialogClickListener).show();
                            }
                        }
                    }
                } catch (Exception e) {
                    //TODO add some exception handling to this method.
                }
            }

        }
        //End Version Check
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the stored intent so that the routing checks and onResume's position handling
        // read the new extras, not the launch ones.
        super.onNewIntent(intent);
        setIntent(intent);
        checkIfPushMessage();
        checkIfDynamicLink();
    }

    @Override
    protected void onPause() {
        super.onPause();
        firstAfterPaused = true;
        justCreated = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After any pause, the next page selection skips analytics; onPageSelected sets report
        // back to true.
        if (firstAfterPaused)
            report = false;

        final View firstLayout = findViewById(R.id.first_over_layout);
        // The overlay shows on first run, with a default of true, until onClickFirstLayoutButton
        // stores false.
        if (Preferences.getInstance().getBooleanPreference("firstrun", true)) {
            firstLayout.setVisibility(View.VISIBLE);
        } else {
            firstLayout.setVisibility(View.GONE);
        }

        // Rebuilds the pager and listener when items were never loaded or came back empty.
        if (navItems == null || navItems.size() == 0) {
            navItems = mainController.getNavigationItems(getResources());
            setPagerAdapter();
            setPagerListener();
        }

        // Runs the splash ad check for the current page only on returns. If the lookup fails, for
        // example with an index outside navItems, it falls back to the main site URL.
        if (!justCreated) {
            try {
                SplashManager.checkMaavaronAd(MainActivity.this, navItems.get(pager.getCurrentItem()).getUrl(), pager);
            } catch (Exception e) {
                SplashManager.checkMaavaronAd(MainActivity.this, getString(R.string.site_url) + "/haaretzsmartphoneapp", pager);
            }
        }

        Intent intent = getIntent();
        // A non-negative position extra is applied once and then overwritten with -1, so later
        // resumes with the same intent do not jump back to it.
        if (intent != null && intent.getExtras() != null && intent.getExtras().getInt("position", -1) >= 0) {
            globPosition = intent.getExtras().getInt("position");
            intent.putExtra("position", -1);
            pager.setCurrentItem(globPosition, false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The saved list lets onCreate skip the controller after the activity is recreated.
        savedInstanceState.putSerializable("navItems", navItems);
        // call superclass to save any view hierarchy
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels pending requests tagged "sectionMain", the tag used by each BI request sent in
        // this activity.
        if (MainController.getInstance().mRequestQueue != null) {
            MainController.getInstance().mRequestQueue.cancelAll("sectionMain");
        }
    }

    /**
     * Set listener for pager
     */
    private void setPagerListener() {
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Gets the adapter's item for this position as a SectionPageFragment and calls
                // setBottomDfp on it before the header changes.
                SectionPageFragment pageFragment = (SectionPageFragment) pagerAdapter.instantiateItem(pager, position);
                pageFragment.setBottomDfp();

                // Page 0 restores the home header and reports the main screen; any other page
                // shows its navigation item's name and reports that section.
                if (position == 0) {//if it's the main page
                    setHpHeader();
                    if (!redirect && report) {
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalyticsCustomParams.Param.section_name, getString(R.string.firebase_screen_main));
                        bundle.putString(FirebaseAnalyticsCustomParams.Param.section_referral, "Click");
                        Utils.firebaseAnalytics(MainActivity.this, FirebaseAnalyticsCustomParams.Event.view_section, bundle);
                        Utils.analyticsRegistration(getApplicationContext(), getString(R.string.analytics_screen_main));
                        Utils.chartBeatRegistration(MainActivity.this, getString(R.string.analytics_screen_main), getString(R.string.analytics_screen_main));
                        String url = getString(R.string.site_url) + "/haaretzsmartphoneapp";
                        Utils.sendBiRequest(getApplicationContext(), url, "sectionMain", null, null, null, null, false);
                    }
                    try {
                        // On the home page the ad check always uses the main site URL.
                        SplashManager.checkMaavaronAd(MainActivity.this, getString(R.string.site_url) + "/haaretzsmartphoneapp", pager);
                    } catch (Exception e) {
                        //TODO add some exception handling to this method.
                    }
                } else {//if it's a section page
                    // Assumes the adapter's pages line up with navItems by index.
                    String name = navItems.get(position).getName();
                    setSectionHeader(name);
                    pageFragment.removeScrollListener();
                    if (!redirect && report) {
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalyticsCustomParams.Param.section_name, name);
                        bundle.putString(FirebaseAnalyticsCustomParams.Param.section_referral, "Click");
                        Utils.firebaseAnalytics(MainActivity.this, FirebaseAnalyticsCustomParams.Event.view_section, bundle);
                        Utils.analyticsRegistration(getApplicationContext(), name);
                        Utils.chartBeatRegistration(MainActivity.this, name, name);
                        String url = Utils.getSectionUrlForBi(getApplicationContext(), navItems.get(position).getUrl());
                        Utils.sendBiRequest(getApplicationContext(), url, "sectionMain", null, null, null, null, false);
                    }
                    try {
                        // If the item lookup or the first check throws, the check is retried with
                        // a null URL.
                        SplashManager.checkMaavaronAd(MainActivity.this, navItems.get(position).getUrl(), pager);
                    } catch (Exception e) {
                        SplashManager.checkMaavaronAd(MainActivity.this, null, pager);
                    }
                }
                // Set back to true here, so only the first selection after a resume is silent.
                report = true;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setMenuIcon() {
        menuIconView = findViewById(R.id.menu_icon);
        menuIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDrawer();
            }
        });
    }

    /**
     * Stores the color only; it appears the next time setHpHeader runs, for example when page 0 is
     * selected.
     */
    public void setHpCurColor(int color) {
        hpCurColor = color;
    }

    @Override
    public void onBackPressed() {
        // Back goes in order: it clears an outer sharing view, then closes an open drawer, then
        // returns from a section page to page 0 without animation, and only on page 0 finishes the
        // activity.
        if (MainController.getInstance().getOuterSharingView() != null) {
            MainController.getInstance().setOuterSharingView(null);
        } else if (mainView.isDrawerOpen(5)) {
            mainView.closeDrawer(5);
        } else {
            if (pager.getCurrentItem() != 0) {
                pager.setCurrentItem(0, false);
            } else {
                finish();
            }
        }
    }
}
