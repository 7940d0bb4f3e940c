/*
 * Shows a single news section. The section name and URL come from the NAME and URL intent extras.
 * The header and status bar are painted, and one SectionPageFragment is hosted with url, name,
 * isHp=false and separated=true. onResume reports the section view to analytics and BI with a
 * referral label, and onStop cancels the shared request queue's requests tagged "section". A back
 * press first closes an open outer-sharing view and only finishes on the next press.
 */
package com.renvevik.activities;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renvevik.controller.MainController;
import com.renvevik.custom.FirebaseAnalyticsCustomParams;
import com.renvevik.fragments.SectionPageFragment;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;

public class SectionActivity extends DrawerLayoutActivity {


    private RelativeLayout headerLayout;

    private String secUrl, secName;
    private Window window;
    private View menuIconView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_section);

        View view = this.findViewById(R.id.drawer_layout);
        // The fullscreen layout flag lets content draw under the status bar, which
        // setSectionHeader colors.
        if (view != null)
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        window = getWindow();

        headerLayout = (RelativeLayout) findViewById(R.id.main_page_header);

        // The launching intent must carry extras, or getExtras() returns null here; a missing NAME
        // or URL simply gives null.
        secName = getIntent().getExtras().getString("NAME");

        secUrl = getIntent().getExtras().getString("URL");

        // Must follow the headerLayout lookup, because setSectionHeader paints that view.
        setSectionHeader(secName);


        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();

        Fragment fragment = null;

        final Bundle args = new Bundle();

        try {

            args.putString("url", secUrl);
            args.putString("name", secName);
            args.putBoolean("isHp", false);

            args.putBoolean("separated", true);
        } catch (Exception e) {

        }

        fragment = new SectionPageFragment();

        fragment.setArguments(args);

        fragmentTransaction.add(R.id.section_page_layout, fragment);

        // commit only schedules the transaction, so the fragment attaches after onCreate returns.
        fragmentTransaction.commit();
    }


    public RelativeLayout getHeaderLayout() {
        return headerLayout;
    }

    private void setSectionHeader(String sectionName) {

        headerLayout.setBackgroundColor(this.getResources().getColor(R.color.main_blue_color));
        Window window = this.getWindow();
        // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the
        // translucent-status flag cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.main_blue_color_10per));

        String pageTitle = sectionName;
        TextView pageTitleView = (TextView) this.findViewById(R.id.section_page_title);
        pageTitleView.setText(pageTitle);
    }



    @SuppressWarnings("deprecation")
    public void onMenuClick(View v) {
        this.toggleDrawer();
    }


    public String getSecUrl() {
        return secUrl;
    }

    public void onBackClick(View view) {
        this.finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void onBackPressed() {
        // Clearing the view in MainController dismisses the sharing overlay without leaving the
        // section.
        if (MainController.getInstance().getOuterSharingView() != null) {
            MainController.getInstance().setOuterSharingView(null);
        } else {
            this.finish();
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        Bundle firebaseBundle = new Bundle();
        // fromPush is true whenever the NAME extra is present. Deep linking takes precedence:
        // isDeepLinking=true gives "DeepLinking" whatever NAME holds, and "Click" remains only
        // when neither is set.
        Boolean fromPush = (getIntent().getStringExtra("NAME") != null);

        boolean isDeepLinking = getIntent().getBooleanExtra("isDeepLinking", false);
        Boolean fromDeepLinking = isDeepLinking;

        String referral = "Click";
        if (fromDeepLinking)
            referral = "DeepLinking";
        else if (fromPush)
            referral = "Push";

        firebaseBundle.putString(FirebaseAnalyticsCustomParams.Param.section_name, secName);
        firebaseBundle.putString(FirebaseAnalyticsCustomParams.Param.section_referral, referral);
        Utils.firebaseAnalytics(this, FirebaseAnalyticsCustomParams.Event.view_section, firebaseBundle);

        Utils.analyticsRegistration(getApplicationContext(), secName);
        Utils.chartBeatRegistration(this, secName, secName);

        // The BI request uses a URL derived from the section URL, and "section" as its type.
        String sourceUrl = Utils.getSectionUrlForBi(getApplicationContext(), secUrl);
        Utils.sendBiRequest(getApplicationContext(), sourceUrl, "section", null, null, null, null, false);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // The shared queue is guarded against null; canceling the "section" tag drops responses
        // meant for a screen that is no longer visible.
        if (MainController.getInstance().mRequestQueue != null) {
            MainController.getInstance().mRequestQueue.cancelAll("section");
        }
    }
}
