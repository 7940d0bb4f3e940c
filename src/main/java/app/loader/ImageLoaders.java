/*
 * Builds one shared CustomPrefsData loader on first use, along with a shared NotificationDb disk
 * cache, and passes it the executors that are created when the class loads. getLoader takes
 * loaderLock and then cacheLock inside it, so the loader and the cache are each built at most
 * once. The volatile fields make both objects visible to other threads once they are set.
 */
package app.loader;

import Fc.AppInfo;
import Tc.NotificationDb;
import app.consent.flow.ConsentSyncManager;
import app.inapp.InAppResourceHandler;
import java.util.concurrent.Executors;
import r7.CustomPrefsData;

public abstract class ImageLoaders {

    public static volatile NotificationDb diskCache;
    public static volatile CustomPrefsData loader;

    public static final ConsentSyncManager diskExecutor =
            new ConsentSyncManager(AppInfo.getContext(), 3);
    public static final InAppResourceHandler taskExecutor =
            new InAppResourceHandler(diskExecutor, 9);
    public static final InAppResourceHandler ioExecutor =
            new InAppResourceHandler(diskExecutor, 28);

    public static final Object cacheLock = new Object();
    public static final Object loaderLock = new Object();

    public static CustomPrefsData getLoader() {
        synchronized (loaderLock) {
            if (loader == null) {
                // With no application context it returns null and builds nothing; loader stays
                // null, so a later call tries again.
                if (AppInfo.getContext() == null) return null;

                // Without a context the loader is still built, with no disk cache
                NotificationDb cache;
                synchronized (cacheLock) {
                    cache = diskCache;
                    if (cache == null) {
                        // The context is read again here, and if it has become null, cache stays
                        // null and the loader is built without one.
                        if (AppInfo.getContext() != null) {
                            cache = new NotificationDb(AppInfo.getContext(), 0);
                            diskCache = cache;
                        }
                    }
                }

                // Besides the three shared executors, each new loader gets its own single-thread
                // executor created here.
                loader = new CustomPrefsData(
                        cache,
                        taskExecutor,
                        ioExecutor,
                        diskExecutor,
                        Executors.newSingleThreadExecutor());
            }
            return loader;
        }
    }
}
