/*
 * Keeps an attached WebView on a hardware layer while an animation runs, switches it back to no
 * layer when the animation ends, and then passes the end event on to the wrapped listener.
 */
package app.webview;

import A4.f_2;

import android.view.animation.Animation;
import android.webkit.WebView;

public final class WebViewAnimationListener implements Animation.AnimationListener {

    public final WebView webView;

    public final f_2 listener;

    public WebViewAnimationListener(WebView webView, f_2 listener) {
        this.webView = webView;
        this.listener = listener;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        WebView webView = this.webView;
        // A null or detached WebView is left untouched; 2 is View.LAYER_TYPE_HARDWARE.
        if (webView != null && webView.isAttachedToWindow()) {
            webView.setLayerType(2, null);
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        WebView webView = this.webView;
        if (webView != null && webView.isAttachedToWindow()) {
            // 0 is View.LAYER_TYPE_NONE.
            webView.setLayerType(0, null);
        }
        // The listener is called even when the WebView was skipped; only the end event is
        // forwarded, not start or repeat.
        this.listener.onAnimationEnd(animation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
