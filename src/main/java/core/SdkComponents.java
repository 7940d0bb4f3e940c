package core;

import android.content.Context;

import java.lang.ref.Reference;
import java.util.concurrent.ExecutorService;

import cache.Cache;
import config.NotificationChannelHelper;
import detect.ApplicationOpenDetector;
import device.DeviceRegistrar;
import holders.ContextHolder;
import plugin.ExecutorWrapper;
import system.ServiceProvider;

/** The push SDK's shared parts, built once per process by Utils.initPushwoosh. */
public final class SdkComponents {
    public static final SdkComponents instance = new SdkComponents();

    /** The application context, held weakly; a cleared reference makes init rebuild everything. */
    public Reference contextRef;
    public DeviceRegistrar deviceRegistrar;
    public ExecutorService executor;
    public ExecutorWrapper backgroundExecutor;
    public ServiceProvider serviceProvider;
    public Object platformHelper;
    public ContextHolder contextHolder;
    public ServiceProvider systemServiceProvider;
    public ApplicationOpenDetector openDetector;
    public NotificationChannelHelper channelHelper;
    public Cache cache;

    /** The application context, or null before init or once it is cleared. */
    public static Context context() {
        Reference ref = instance.contextRef;
        return ref == null ? null : (Context) ref.get();
    }
}
