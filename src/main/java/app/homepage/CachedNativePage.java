/*
 * Extends the native page so that clearing also releases pending native units, and so that extra
 * page properties are filtered before they reach the base class. clear walks the pending map,
 * clears each holder's unit and nulls it, then empties both the cache and pending maps.
 * setPageExtraProperties copies every key but one into a fresh map and passes only that copy on.
 */
package app.homepage;

import androidx.datastore.preferences.protobuf.S_2;

import app.config.ConfigManager;

import com.taboola.android.TBLPublisherInfo;
import com.taboola.android.global_components.network.TBLNetworkManager;
import com.taboola.android.tblnative.TBLNativePage;
import com.taboola.android.tblnative.TBLNativeUnit;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import messaging.util.MessageUtils;

import monitor.PageMonitor;

import placement.PlacementRequest;

import session.PageSession;

import util.ArrayUtils;

public final class CachedNativePage extends TBLNativePage {
    /**
     * cache and pending are plain HashMaps with no synchronisation; clear reads pending's values
     * as NativeUnitHolder and simply drops cache's contents.
     */
    public final HashMap cache;
    public final HashMap pending;

    public CachedNativePage(TBLNetworkManager tBLNetworkManager, ConfigManager configManager, PlacementRequest placementRequest, TBLPublisherInfo tBLPublisherInfo, PageSession pageSession, PageMonitor pageMonitor) {
        super(tBLNetworkManager, configManager, placementRequest, tBLPublisherInfo, pageSession, pageMonitor);
        new ConcurrentHashMap();
        this.cache = new HashMap();
        this.pending = new HashMap();
    }

    @Override
    public final void clear() {
        HashMap hashMap = this.pending;
        // Units are cleared before the maps are emptied, because once hashMap.clear() runs the
        // holders can no longer be reached from here.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            NativeUnitHolder nativeUnitHolder = (NativeUnitHolder) entry.getValue();
            TBLNativeUnit tBLNativeUnit = nativeUnitHolder.unit;
            if (tBLNativeUnit != null) {
                tBLNativeUnit.clear();
                // Nulling the reference means a holder met again fails the null check and is not
                // cleared a second time.
                nativeUnitHolder.unit = null;
            }
        }
        this.cache.clear();
        hashMap.clear();
    }

    @Override
    public final TBLNativePage setPageExtraProperties(Map map) {
        // A null or empty map returns this without calling the base class, so the base class
        // receives nothing for that call.
        if (map != null && !map.isEmpty()) {
            HashMap<String, String> hashMap = new HashMap<>();
            for (String key : (Set<String>) map.keySet()) {
                String value = (String) map.get(key);
                // The minimum interval property is parsed instead of being forwarded
                if (ArrayUtils.codeOf(S_2.a(key)) != 37) {
                    hashMap.put(key, value);
                } else {
                    try {
                        Integer.parseInt(value);
                        throw null;
                    } catch (Throwable th) {
                        MessageUtils.logErrorWithThrowable("a", "Failed to parse minimum interval, value is ".concat(String.valueOf(value)), th);
                    }
                }
            }
            // The base class gets the filtered copy, and the caller's map is left unmodified.
            super.setPageExtraProperties(hashMap);
        }
        return this;
    }
}
