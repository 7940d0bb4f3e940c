/*
 * Holds the homePage JSON, cache TTL, ready flag and status for one package, and fans config
 * outcomes out to its queued status resolvers. The constructor registers a ConfigListener with the
 * config manager, which later fills these fields and calls notifyReady or notifyError.
 */
package app.homepage;

import android.content.pm.PackageInfo;

import app.config.ConfigManager;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

public final class HomePageConfig {
    public static final int DEFAULT_STATUS = 0;
    public final String packageName;
    /**
     * A concurrent queue lets resolvers remove themselves while notifyReady or notifyError is
     * iterating over it.
     */
    public final ConcurrentLinkedQueue listeners;
    public JSONObject homePage;
    public int cacheTtl = 60;
    public boolean ready = false;
    /**
     * -1 means the status is unresolved; HomePageStatusResolver stores 0 here, and a stored 0
     * makes later resolutions skip the lookup.
     */
    public int status = -1;

    public HomePageConfig(ConfigManager configManager, PackageInfo packageInfo) {
        // Without package info packageName stays null, so a conditional override that names an
        // appid can never match.
        this.packageName = packageInfo != null ? packageInfo.packageName : null;
        this.listeners = new ConcurrentLinkedQueue();
        ConfigListener configListener = new ConfigListener(this, configManager);
        configManager.listeners.add(configListener);
    }

    public final void notifyError(String str) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((HomePageStatusResolver) it.next()).onError(str);
        }
    }

    /**
     * Listeners hear onReady only when homePage was found; otherwise they receive the error path
     * instead.
     */
    public final void notifyReady() {
        if (this.homePage != null) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((HomePageStatusResolver) it.next()).onReady();
            }
            return;
        }
        notifyError("Unable to extract HomePage config");
    }
}
