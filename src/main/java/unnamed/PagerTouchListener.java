/*
 * Touch listener that either turns a touch into a click or keeps a ViewPager2 from swiping while a
 * child is touched. When isMainFragment is false, it calls performClick on ACTION_UP and consumes
 * every event. When it is true, it finds the pager through the fragment's pagerFragment. It
 * disables the pager's user input for in-progress actions, enables it again on UP or CANCEL, and
 * returns false so the view still gets the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.renvevik.fragments.SectionPageFragmentCompose;
import com.renvevik.fragments.SectionPagerFragment;

public final class PagerTouchListener implements View.OnTouchListener {
    public final int caseIndex;
    public final boolean isMainFragment;
    public final Fragment fragment;

    public PagerTouchListener(boolean z, Fragment fragment, int i) {
        this.caseIndex = i;
        this.isMainFragment = z;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        int i = this.caseIndex;
        Fragment fragment = this.fragment;
        boolean z = this.isMainFragment;
        switch (i) {
            case 0:
                if (!z) {
                    if (event.getAction() == 1) {
                        v.performClick();
                    }
                    // Returning true consumes the whole gesture, so the view's own touch handling
                    // never sees it and the click comes only from performClick.
                    return true;
                }
                // Case 0 casts without checking, so a fragment that is not a
                // SectionPageFragmentCompose throws ClassCastException here. The default case
                // checks the type first.
                SectionPagerFragment sectionPagerFragment = ((SectionPageFragmentCompose) fragment).pagerFragment;
                ViewPager2 pager = sectionPagerFragment != null ? sectionPagerFragment.getPager() : null;
                if (pager != null) {
                    boolean z2 = true;
                    // Action 1 is ACTION_UP and 3 is ACTION_CANCEL. A DOWN turns pager swiping
                    // off, and only the end or cancel of the gesture turns it back on.
                    if (event.getAction() != 1 && event.getAction() != 3) {
                        z2 = false;
                    }
                    pager.setUserInputEnabled(z2);
                }
                return false;
            default:
                if (!z) {
                    if (event.getAction() == 1) {
                        v.performClick();
                    }
                    return true;
                }
                if (!(fragment instanceof SectionPageFragmentCompose)) {
                    return false;
                }
                SectionPagerFragment sectionPagerFragment2 = ((SectionPageFragmentCompose) fragment).pagerFragment;
                ViewPager2 pager2 = sectionPagerFragment2 != null ? sectionPagerFragment2.getPager() : null;
                if (pager2 != null) {
                    boolean z3 = true;
                    if (event.getAction() != 1 && event.getAction() != 3) {
                        z3 = false;
                    }
                    pager2.setUserInputEnabled(z3);
                }
                return false;
        }
    }
}
