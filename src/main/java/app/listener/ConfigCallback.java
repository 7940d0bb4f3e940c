package app.listener;

/**
 * Listener of the ad SDK's configuration manager (app.config.ConfigManager): told once the remote
 * configuration has loaded and been applied, or that fetching it failed with a message.
 */
public interface ConfigCallback {
    void onConfigLoaded();

    void onConfigError(String message);
}
