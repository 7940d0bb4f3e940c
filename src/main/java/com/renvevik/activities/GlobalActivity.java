package com.renvevik.activities;

import android.util.TypedValue;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrevel.obradex.R;
import com.renvevik.interfaces.INetworkListener;

/**
 * Common base of the app's AppCompat screens: the legacy ones (DrawerLayoutActivity, SettingsActivity,
 * ReadingListActivity) extend it directly and BaseActivity extends it, so a fragment such as
 * ForMeComposeFragment can colour the system bars of whichever of them hosts it. BaseActivity
 * replaces those two methods with its own. It is also the result listener of the legacy network tasks
 * (GetReadingListAsyncTask casts the activity that starts it): a screen that starts one overrides
 * onSuccess and onFail; by default a result is ignored.
 */
public class GlobalActivity extends AppCompatActivity implements INetworkListener {

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFail(Exception e) {
    }

    /**
     * Draws the status bar in the given colour.
     */
    public void applyStatusBarColor(int color) {
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        window.setStatusBarColor(color);
    }

    /**
     * Paints the navigation bar in the theme's neutralBlack colour, the colour LaunchActivity also
     * gives the status bar. A theme without it leaves the bar unchanged.
     */
    public void updateNavigationBarColor() {
        try {
            TypedValue typedValue = new TypedValue();
            getTheme().resolveAttribute(R.attr.neutralBlack, typedValue, true);
            getWindow().setNavigationBarColor(getColor(typedValue.resourceId));
        } catch (Exception unused) {
        }
    }
}
