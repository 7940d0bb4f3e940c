package prefs;

/** The stored push registration: app code, base URL, token and sync state. */
public final class RegistrationPrefs {
    public final PrefValue appCode = new PrefValue("");
    public final PrefValue baseUrl = new PrefValue("");
    public final PrefValue pushToken = new PrefValue("");
    public final PrefValue registered = new PrefValue(false);
    public final PrefValue lastRegistration = new PrefValue(0L);
    public final PrefValue syncState = new PrefValue(0);
    public final PrefValue initialSyncState = new PrefValue(0);
    public final ManifestConfig manifestConfig = new ManifestConfig();

    /** Stores a base URL that starts with http(s) and returns it; null rejects it. */
    public Object applyBaseUrl(String url) {
        if (url == null || !(url.startsWith("https://") || url.startsWith("http://"))) {
            return null;
        }
        baseUrl.set(url);
        return url;
    }
}
