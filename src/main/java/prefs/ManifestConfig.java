package prefs;

/** Push settings read from the manifest. */
public final class ManifestConfig {
    /** com.pushwoosh.base_url from the manifest, or null. */
    public Object baseUrl;
}
