/*
 * View binding for a RelativeLayout-rooted row whose webView field holds a WebView for kind 0 or a
 * BoldHebrewCheckTextView for kind 1. getRoot returns container for either kind.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.renvevik.custom.BoldHebrewCheckTextView;

public final class WebRowBinding implements ViewBinding {

    public final RelativeLayout container;
    public final ImageView icon;
    public final RelativeLayout extraRow;
    /**
     * Typed as View so it can hold either widget; check kind before casting it.
     */
    public final View webView;
    public final int kind;

    public WebRowBinding(final RelativeLayout container,
                         final ImageView icon,
                         final RelativeLayout extraRow,
                         final RelativeLayout divider,
                         WebView webView) {
        this.kind = 0;
        this.container = container;
        this.icon = icon;
        this.extraRow = extraRow;
        this.webView = webView;
    }

    /**
     * icon and extraRow swap places relative to the first constructor, and the type of the last
     * argument picks which constructor and kind apply.
     */
    public WebRowBinding(RelativeLayout container,
                         RelativeLayout extraRow,
                         ImageView icon,
                         RelativeLayout divider,
                         BoldHebrewCheckTextView webView) {
        this.kind = 1;
        this.container = container;
        this.extraRow = extraRow;
        this.icon = icon;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return this.container;
            default:
                return this.container;
        }
    }
}
