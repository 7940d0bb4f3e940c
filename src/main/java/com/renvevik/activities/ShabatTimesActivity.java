/*
 * Lists the Shabat times that MainController already holds, using ShabatTimesListAdapter with the
 * controller's title position. With a null or empty list no adapter is set, so the list stays
 * blank. The back view and the system back button both finish with a slide-out animation, and
 * onResume logs the screen view to analytics.
 */
package com.renvevik.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.renvevik.adapters.ShabatTimesListAdapter;
import com.renvevik.controller.MainController;
import com.renvevik.custom.FirebaseAnalyticsCustomParams;
import com.renvevik.objects.ShabatTimesItem;
import com.renvevik.util.Utils;
import com.jalrevel.obradex.R;

import java.util.ArrayList;

public class ShabatTimesActivity extends DrawerLayoutActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shabat_times);
        setBack();

        ArrayList<ShabatTimesItem> itemArrayList = MainController.getInstance().getShabatTimesItems();
        int shabatTitlePos = MainController.getInstance().getShabatTimesTitlePosition();
        ListView shabatListView = (ListView) findViewById(R.id.shabat_times_list);

        shabatListView.setDivider(null);
        // With no items, no adapter is attached and the list shows nothing.
        if (itemArrayList != null && itemArrayList.size() > 0) {
            ShabatTimesListAdapter adapter = new ShabatTimesListAdapter(this, itemArrayList, shabatTitlePos);
            shabatListView.setAdapter(adapter);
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

    @Override
    public void onBackPressed() {
        // Uses the same finish and slide animation as the header back button.
        goBack();
    }

    public void goBack() {
        this.finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    protected void onResume() {
        super.onResume();

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalyticsCustomParams.Param.screen_name, getString(R.string.firebase_screen_shabat_times));
        Utils.firebaseAnalytics(this, FirebaseAnalyticsCustomParams.Event.view_screen, bundle);

        Utils.analyticsRegistration(getApplicationContext(), getString(R.string.analytics_shabat_times));
        Utils.chartBeatRegistration(this, getString(R.string.analytics_shabat_times), getString(R.string.analytics_shabat_times));
    }
}
