/*
 * Holds the views of a RelativeLayout-rooted pager screen, including a nested WebRowBinding, and
 * returns that RelativeLayout as the binding root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.lansano.otpublishers.headless.databinding.f_2;

public final class PagerBinding implements ViewBinding {

    public final RelativeLayout root;
    public final f_2 toolbarBinding;
    public final LinearLayout tabs;
    public final WebRowBinding content;
    public final ViewPager2 pager;

    /**
     * Arguments are stored by position under other names: base fills tabs, imageView fills content
     * and legalText fills pager.
     */
    public PagerBinding(RelativeLayout root,
                        f_2 toolbarBinding,
                        LinearLayout base,
                        RelativeLayout textView,
                        WebRowBinding imageView,
                        ViewPager2 legalText) {
        this.root = root;
        this.toolbarBinding = toolbarBinding;
        this.tabs = base;
        this.content = imageView;
        this.pager = legalText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
