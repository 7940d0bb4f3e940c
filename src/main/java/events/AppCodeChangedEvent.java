package events;

/** The app code changed; pushToken is the one registered under the old code. */
public final class AppCodeChangedEvent {
    public final String appCode;
    public final String pushToken;

    public AppCodeChangedEvent(String appCode, String pushToken) {
        this.appCode = appCode;
        this.pushToken = pushToken;
    }
}
