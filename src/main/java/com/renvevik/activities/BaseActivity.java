/*
 * Base for activities that share theme, status-bar and back-navigation setup. onCreate applies the
 * theme before calling super.onCreate. onResume applies the theme again, except in
 * NewMainActivity, then paints the status bar with teaserBgColor. It then picks the decor view's
 * system UI visibility flags from Utils.needToActivateDarkMode.
 */
package com.renvevik.activities;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.navigation.fragment.NavHostFragment;

import com.jalrevel.obradex.R;
import com.renvevik.util.Utils;

public abstract class BaseActivity extends GlobalActivity {
    public static final int NO_FLAGS = 0;

    /**
     * Navigates up with the controller of the fragment whose id is nav_host_fragment. If no such
     * fragment is attached, the click does nothing.
     */
    public void onBackClick(View view) {
        // navigation host fragment
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (navHostFragment != null) {
            navHostFragment.getNavController().navigateUp();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (Utils.needToActivateDarkMode(this)) {
            setTheme(R.style.AppTheme);
        } else {
            setTheme(R.style.AppTheme);
        }
        // The theme is set before super.onCreate, so it is already in place when the base class
        // builds its views from it.
        super.onCreate(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // NewMainActivity is the only subclass that is exempt from resetting the theme on resume.
        // It still gets the status bar color and the visibility flags below.
        if (!(this instanceof NewMainActivity)) {
            if (Utils.needToActivateDarkMode(this)) {
                setTheme(R.style.AppTheme);
            } else {
                setTheme(R.style.AppTheme);
            }
        }
        applyStatusBarColor(getColor(R.color.teaserBgColor));
        // Any exception while reaching the decor view is swallowed, and the current visibility
        // flags stay as they are.
        try {
            View decorView = getWindow().getDecorView();
            // When dark mode is not needed, the flag 8192 is set. Otherwise NO_FLAGS (0) replaces
            // every visibility flag.
            if (!Utils.needToActivateDarkMode(this)) {
                decorView.setSystemUiVisibility(8192);
            } else {
                decorView.setSystemUiVisibility(NO_FLAGS);
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Resolves a theme attribute, given here by number and with references followed, to a resource
     * id, then uses that color for the navigation bar. If the attribute is missing, resourceId
     * stays 0, getColor throws, and the catch leaves the navigation bar unchanged.
     */
    public final void updateNavigationBarColor() {
        try {
            TypedValue typedValue = new TypedValue();
            getTheme().resolveAttribute(2130969634, typedValue, true);
            getWindow().setNavigationBarColor(getColor(typedValue.resourceId));
        } catch (Exception unused) {
        }
    }

    /**
     * Sets the window flag Integer.MIN_VALUE and clears flag 67108864 before setting the status
     * bar color. onResume calls this with teaserBgColor.
     */
    public final void applyStatusBarColor(int color) {
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        window.setStatusBarColor(color);
    }
}
