/*
 * Process-wide holder for one mutable QueryParams settings reference, shared through INSTANCE.
 */
package push.notify2;

import app.net.graphics.QueryParams;

public final class ConfigHolder {
    public static final ConfigHolder INSTANCE = new ConfigHolder();
    public QueryParams settings;
}
