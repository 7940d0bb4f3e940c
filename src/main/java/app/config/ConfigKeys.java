package app.config;

/**
 * Codes of the ad configuration keys: ConfigManager never reads the remote value of a key whose
 * code is 34 or 35. The app reserves no key, so every key has code 0.
 */
public final class ConfigKeys {
    private ConfigKeys() {
    }

    public static int a(String key) {
        return 0;
    }
}
