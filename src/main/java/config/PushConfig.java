package config;

import java.util.ArrayList;

/** The push SDK's settings: app id, plugins, deferred start, reverse proxy. */
public final class PushConfig {
    public boolean deferStart;
    public boolean reverseProxyEnabled;
    public String appId;
    public ArrayList plugins = new ArrayList();
}
