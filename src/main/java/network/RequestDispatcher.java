package network;

import appcoderesult.UnregisterCallback;

/** Sends the push SDK's requests to its server. */
public final class RequestDispatcher {
    public static final RequestDispatcher instance = new RequestDispatcher();

    public String baseUrl;

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Push requests are not sent from this build; the callback hears that at once. */
    public void send(Object request, String baseUrl, UnregisterCallback callback) {
        if (callback != null) {
            callback.onResult(false);
        }
    }
}
