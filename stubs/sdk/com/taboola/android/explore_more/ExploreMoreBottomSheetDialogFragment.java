package com.taboola.android.explore_more;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Stand-in for the Taboola SDK's Explore More sheet (not served by Maven Central). It shows an
 * empty sheet whose window background is a dimmed capture of the screen behind it: the app's
 * ui.dialogs.LayoutChangeListener (kind 0) captures and crops it into {@link #P}, and
 * ui.dialogs.DialogShowListener (kind 0) sets it as the window background once the sheet shows.
 */
public class ExploreMoreBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /** The background capture; null until the first layout of the screen behind the sheet. */
    public Bitmap P;

    /** Draws {@code view} into a new bitmap of its size; null while it has no size yet. */
    public static Bitmap q(ExploreMoreBottomSheetDialogFragment fragment, View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The status bar height in pixels (0 when the system does not name one). */
    public static int r(ExploreMoreBottomSheetDialogFragment fragment) {
        Resources resources = fragment.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** The screen height in pixels. */
    public int s() {
        return getResources().getDisplayMetrics().heightPixels;
    }
}
