package com.taboola.android;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Taboola SDK's web view page handler (not served by Maven Central; R8 name as
 * the app code calls it): the error filter, the unit, the preloader, and the plugin bridge.
 */
public class N_2 {
    public static String U = "N";

    /** Error descriptions that are only logged. */
    public static final class Filter {
        public final Set<String> a = new HashSet<>();
    }

    /** The SDK's services: the diagnostics handler. */
    public static final class Services {
        public final KustoHandler kustoHandler = new KustoHandler();

        public KustoHandler getKustoHandler() {
            return kustoHandler;
        }
    }

    /** Sends diagnostics events (nowhere, here). */
    public static final class KustoHandler {
        public void sendEventToKusto(Object event, Object listener) {
        }
    }

    /** The preloaded web views by hash code, the failures counted and the limit. */
    public static final class Preloader {
        public final HashMap<Integer, Object> G = new HashMap<>();
        public int F;
        public int w = 3;
        public final Services f = new Services();
    }

    /** The loaded plugin and its reflective "opening method enabled" accessor. */
    public static final class PluginBridge {
        public Method enableOpeningMethod;
        public Object plugin;
    }

    public static final class PluginHolder {
        public PluginBridge a;
    }

    public final Filter Q = new Filter();
    public TBLClassicUnit H;
    public Preloader R;
    public Object S;
    public final PluginHolder T = new PluginHolder();
}
