/*
 * Builds calls to the page's omidBridge object and runs them in a WebView on that view's handler
 * thread. callJs formats the arguments into a guarded script. It evaluates the script at once when
 * already on the handler's looper, and posts it otherwise. evaluateScript falls back to a
 * javascript: URL when evaluateJavascript throws IllegalStateException, and discards any other
 * exception.
 */
package app.lifecycle;

import app.task.AsyncTaskHolder;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

public final class WebViewBridge {
    public static final WebViewBridge instance = new WebViewBridge();

    public static void evaluateScript(WebView webView, String str) {
        try {
            // Null views and null or empty scripts are ignored.
            if (webView == null || TextUtils.isEmpty(str)) {
                return;
            }
            try {
                webView.evaluateJavascript(str, null);
            } catch (IllegalStateException illegalState) {
                webView.loadUrl("javascript: ".concat(str));
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void callJs(WebView webView, String str, Object... objArr) {
        if (webView != null) {
            StringBuilder sb = new StringBuilder(128);
            // The guard turns the call into a no-op on pages without omidBridge.
            sb.append("if(window.omidBridge!==undefined){omidBridge.");
            sb.append(str);
            sb.append("(");
            if (objArr.length > 0) {
                for (Object obj : objArr) {
                    if (obj == null) {
                        sb.append("null");
                    } else {
                        if (obj instanceof String) {
                            String obj2 = obj.toString();
                            // Strings starting with a brace pass through unquoted as object
                            // literals. Other strings are wrapped in double quotes as they are, so
                            // setState with backgrounded and id1 gives
                            // omidBridge.setState("backgrounded","id1").
                            if (!obj2.startsWith("{")) {
                                sb.append('\"');
                                sb.append(obj2);
                                sb.append('\"');
                            } else {
                                sb.append(obj2);
                            }
                        } else {
                            sb.append(obj);
                        }
                    }
                    sb.append(",");
                }
                // Removes the comma appended after the last argument.
                sb.setLength(sb.length() - 1);
            }
            sb.append(")}");
            String sb2 = sb.toString();
            Handler handler = webView.getHandler();
            // A view that is not attached has no handler, so the main looper is used instead.
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            if (Looper.myLooper() == handler.getLooper()) {
                evaluateScript(webView, sb2);
            } else {
                handler.post(new AsyncTaskHolder(8, this, webView, sb2, false));
            }
        }
    }
}
