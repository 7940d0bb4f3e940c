/*
 * Receives the outcome of each report resent by AnrWatchdog's constructor and only logs it at
 * debug level. That constructor has already removed the report from storage, so a failure is
 * logged and the report is not kept.
 */
package anr;

import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpManager;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

import messaging.util.MessageUtils;

public final class KustoResponseCallback implements HttpManager.NetworkResponse {
    @Override
    public final void onError(HttpError httpError) {
        int i = AnrWatchdog.MSG_ANR_CHECK;
        MessageUtils.logDebug("b", "TBLANRHandler | reportFailureToKusto() | Fetch failure, error: " + httpError);
    }

    @Override
    public final void onResponse(HttpResponse httpResponse) {
        int i = AnrWatchdog.MSG_ANR_CHECK;
        MessageUtils.logDebug("b", "TBLANRHandler | reportSuccessToKusto() | Fetch success, response: " + httpResponse);
    }
}
