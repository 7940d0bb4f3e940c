package com.ralsalix.android;

public final class DataManagerProviderTask implements Runnable {
    public final int mode;
    public final DataManagerProvider provider;

    public DataManagerProviderTask(DataManagerProvider provider, int mode) {
        this.mode = mode;
        this.provider = provider;
    }

    @Override
    public final void run() {
        // The mode picks one provider step. Any unlisted value, negatives included, runs
        // fetchConfig. Each case returns, so steps never chain.
        switch (mode) {
            case 0:
                DataManagerProvider.fetchGeoData(provider);
                return;
            case 1:
                DataManagerProvider.applyGeoPermission(provider);
                return;
            case 2:
                DataManagerProvider.fetchDefinitionsState(provider);
                return;
            case 3:
                DataManagerProvider.fetchCurrentPageEvents(provider);
                return;
            case 4:
                DataManagerProvider.startPingAction(provider);
                return;
            case 5:
                DataManagerProvider.resetStorage(provider);
                return;
            case 6:
                DataManagerProvider.triggerSyncEvent(provider);
                return;
            default:
                DataManagerProvider.fetchConfig(provider);
                return;
        }
    }
}
