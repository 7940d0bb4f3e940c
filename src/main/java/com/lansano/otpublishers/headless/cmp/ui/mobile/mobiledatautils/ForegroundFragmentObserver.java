package com.lansano.otpublishers.headless.cmp.ui.mobile.mobiledatautils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

/*
 * Lifecycle observer that shows a bottom sheet fragment when the activity
 * resumes and then removes itself from the lifecycle.
 *
 * - Checks that the activity is neither finishing nor destroyed before showing the fragment.
 * - Checks that the fragment manager is not destroyed before showing the fragment.
 * - Logs an IllegalStateException raised on the way instead of propagating it.
 * - Removes the observer after the first resume event, whether or not the fragment was shown.
 */

public final class ForegroundFragmentObserver implements LifecycleEventObserver {

    public final FragmentActivity fragment;
    public final String tag;
    public final BottomSheetDialogFragment bottomSheetFragment;

    public ForegroundFragmentObserver(
            FragmentActivity fragment,
            BottomSheetDialogFragment bottomSheetFragment,
            String tag
    ) {
        this.fragment = fragment;
        this.tag = tag;
        this.bottomSheetFragment = bottomSheetFragment;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Only ON_RESUME is handled. Every other event returns at once and leaves the observer
        // registered, so it keeps waiting for the next resume.
        if (event.compareTo(Lifecycle.Event.ON_RESUME) == 0) {
            try {
                // This is checked first, so a finishing or destroyed activity never reaches the
                // fragment manager lookup.
                if (fragment.isDestroyed() || fragment.isFinishing()) {
                    OTLogger.b(6, "OneTrust",
                            "showUIOnForeground, onResume : Activity is destroyed - ".concat(tag));
                } else {
                    FragmentManager fragmentManager = fragment.getSupportFragmentManager();
                    // Ensure the FragmentManager is alive before calling show().
                    if (!fragmentManager.isDestroyed()) {
                        bottomSheetFragment.show(fragmentManager, tag);
                    } else {
                        OTLogger.b(6, "OneTrust",
                                "showUIOnForeground, onResume : FragmentManager is destroyed - ".concat(tag));
                    }
                }
            } catch (IllegalStateException e) {
                OTLogger.b(6, "OneTrust",
                        "showUIOnForeground, Failed to show fragment: " + e.getMessage());
            } finally {
                // This sits in finally, so it runs after a shown sheet, after either logged guard,
                // and after a caught IllegalStateException. Exceptions of other types still
                // propagate once it has run.
                fragment.getLifecycle().removeObserver(this);
            }
        }
    }
}
