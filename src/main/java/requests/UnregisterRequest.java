package requests;

/** Unregisters a push token. */
public final class UnregisterRequest {
    public final String pushToken;

    public UnregisterRequest(String pushToken) {
        this.pushToken = pushToken;
    }
}
