/*
 * Holds references to the children of a RelativeLayout-rooted panel so callers reach them as
 * fields; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.renvevik.custom.BoldHebrewCheckTextView;
import com.renvevik.custom.CustomViewPager;

public final class PanelBinding implements ViewBinding {

    public final RelativeLayout root;
    public final RelativeLayout header;
    public final View divider;
    public final CustomViewPager pager;
    public final ImageView logo;
    public final BoldHebrewCheckTextView titleText;
    public final CheckBox checkBox;
    public final ImageView iconEnd;
    public final RelativeLayout footer;
    public final BoldHebrewCheckTextView descriptionText;
    public final ImageView arrowIcon;
    public final RelativeLayout buttonRow;
    public final ImageView closeIcon;
    public final ImageView infoIcon;

    /**
     * Arguments are stored by position, and several parameter names differ from their fields:
     * percent goes to divider, imageView to titleText, button to checkBox, checkText to
     * descriptionText, closeIcon to arrowIcon, title to buttonRow, layout to closeIcon and
     * textView to infoIcon, so keep this order when adding a child.
     */
    public PanelBinding(RelativeLayout base,
                        RelativeLayout header,
                        View percent,
                        CustomViewPager pager,
                        ImageView logo,
                        final BoldHebrewCheckTextView imageView,
                        CheckBox button,
                        ImageView iconEnd,
                        RelativeLayout footer,
                        BoldHebrewCheckTextView checkText,
                        ImageView closeIcon,
                        RelativeLayout title,
                        ImageView layout,
                        ImageView textView) {
        this.root = base;
        this.header = header;
        this.divider = percent;
        this.pager = pager;
        this.logo = logo;
        this.titleText = imageView;
        this.checkBox = button;
        this.iconEnd = iconEnd;
        this.footer = footer;
        this.descriptionText = checkText;
        this.arrowIcon = closeIcon;
        this.buttonRow = title;
        this.closeIcon = layout;
        this.infoIcon = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
