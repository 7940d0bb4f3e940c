/*
 * A process-wide singleton holding one mutable ConfigModel reference, null until some caller
 * assigns it.
 */
package app.config2;

import app.service.ConfigModel;

public final class ConfigRegistry {
    public static final ConfigRegistry INSTANCE = new ConfigRegistry();
    public ConfigModel config;
}
