package ui;

import android.os.Handler;
import android.os.Looper;

/** The push module's handler of the main thread (TaskExecutor.runOnMainThread posts to it). */
public final class MainThreadHandler {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MainThreadHandler() {
    }
}
