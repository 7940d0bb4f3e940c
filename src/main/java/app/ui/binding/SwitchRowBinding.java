/*
 * View binding for a row rooted at a RelativeLayout, built either from check text views with a
 * caller-chosen kind or from SwitchCompat widgets with kind 2. getRoot returns container for every
 * kind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.renvevik.custom.BoldHebrewCheckTextView;

public final class SwitchRowBinding implements ViewBinding {

    public final RelativeLayout container;
    public final ImageView icon;
    /**
     * Typed as View because it holds an ImageView from the first constructor and a SwitchCompat
     * from the second.
     */
    public final View switchView;
    public final TextView titleText;
    /**
     * Holds a BoldHebrewCheckTextView or a SwitchCompat; both fit TextView.
     */
    public final TextView checkText;
    public final RelativeLayout detailsRow;
    public final TextView subtitleText;
    /**
     * Set from a BoldHebrewCheckTextView in the first constructor and from any View in the second.
     */
    public final View divider;
    public final int kind;

    public SwitchRowBinding(RelativeLayout container,
                            ImageView icon,
                            ImageView switchView,
                            TextView titleText,
                            BoldHebrewCheckTextView checkText,
                            RelativeLayout detailsRow,
                            TextView subtitleText,
                            BoldHebrewCheckTextView divider, int kind) {
        this.kind = kind;
        this.container = container;
        this.icon = icon;
        this.switchView = switchView;
        this.titleText = titleText;
        this.checkText = checkText;
        this.detailsRow = detailsRow;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    /**
     * Argument order differs from the first constructor: the switch comes second and the icon
     * third, so a call with these types resolves here and sets kind 2.
     */
    public SwitchRowBinding(final RelativeLayout container,
                            SwitchCompat switchView,
                            ImageView icon,
                            SwitchCompat checkText,
                            final TextView titleText,
                            View divider,
                            TextView subtitleText,
                            RelativeLayout detailsRow) {
        this.kind = 2;
        this.container = container;
        this.icon = icon;
        this.switchView = switchView;
        this.checkText = checkText;
        this.titleText = titleText;
        this.detailsRow = detailsRow;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return this.container;
            case 1:
                return this.container;
            default:
                return this.container;
        }
    }
}
