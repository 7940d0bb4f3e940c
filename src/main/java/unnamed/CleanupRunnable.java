/*
 * Bundles four teardown actions behind one run method, chosen by kind, each using the captured
 * owner, key and value. Kind 0 passes the key to the owner's lifecycle and then destroys the ad
 * view. Kinds 1 and 2 remove the same key or back-stack entry from two places. Any other kind
 * updates a snapshot map only while the owner still maps the key to the captured value.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

import ads.AdViewController;
import compose.PlayerCallback;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.navigation.NavBackStackEntry;
import navhost.ObserverRegistry;
import state.ViewModelHolder;
import views.ArticleViewState;

public final class CleanupRunnable implements PlayerCallback {
    public final int kind;
    public final Object owner;
    public final Object key;
    public final Object value;

    /**
     * kind comes last. owner, key and value must have the types the chosen branch casts to, or run
     * throws ClassCastException.
     */
    public CleanupRunnable(Object owner, Object key, Object value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) owner;
                // Runs before destroy, so the ad view is destroyed only after the lifecycle call
                // returns.
                lifecycleOwner.getLifecycle().c((ConsentSaver) key);
                ((AdViewController) value).destroy();
                return;
            }
            case 1: {
                ViewModelHolder holder = (ViewModelHolder) owner;
                Object key = this.key;
                holder.remove(key);
                ((ArticleViewState) value).items.remove(key);
                return;
            }
            case 2: {
                ObserverRegistry registry = (ObserverRegistry) owner;
                NavBackStackEntry entry = (NavBackStackEntry) key;
                // The entry is unregistered from the observers before the holder drops it.
                registry.observers().unregister(entry);
                ((ViewModelHolder) value).remove(entry);
                return;
            }
            default: {
                // Only acts while the registry still holds this entry: an empty map is dropped, otherwise stored.
                CompositionLocalMap registry = (CompositionLocalMap) owner;
                Object key = this.key;
                Object current = registry.values.get(key);
                ProvidedValue noChanges = (ProvidedValue) value;
                // Identity comparison, not equals, so an equal but different object leaves
                // snapshots unchanged.
                if (current == noChanges) {
                    Map map = noChanges.getMap();
                    boolean isEmpty = map.isEmpty();
                    Map snapshots = registry.snapshots;
                    if (isEmpty) {
                        snapshots.remove(key);
                    } else {
                        snapshots.put(key, map);
                    }
                }
                return;
            }
        }
    }
}
