package holder;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Date;

/**
 * The measurement script's side of an ad session: the web view it runs in, the session id it is
 * told, the time before which view-hierarchy payloads are ignored, and the last payload state
 * sent (2 a changed payload, 3 the full payload).
 */
public class AdSessionHolder {
    public final WeakReference sessionRef;
    public final String adSessionId;
    public String extra;
    public long threshold;
    public int state;
    public Date lastChangeTime;

    public AdSessionHolder(WebView webView, String adSessionId) {
        this.sessionRef = new WeakReference(webView);
        this.adSessionId = adSessionId;
        this.extra = adSessionId;
    }

    public WebView getWebView() {
        return (WebView) this.sessionRef.get();
    }

    public void setLastChangeTime(Date date) {
        this.lastChangeTime = date;
    }
}
