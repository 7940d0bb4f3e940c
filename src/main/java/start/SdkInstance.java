package start;

import setup.InitParams;

/** The started push SDK: its start worker and the app-version check. */
public final class SdkInstance {
    public static SdkInstance instance;

    public final InitParams params;
    public final StartWorker startWorker;
    public final VersionProvider versionProvider = new VersionProvider();

    public SdkInstance(InitParams params) {
        this.params = params;
        this.startWorker = new StartWorker(params);
    }
}
