/*
 * Wraps one no-argument DataManagerProvider step as a Runnable, so the step can be passed wherever
 * a Runnable is accepted. The mode fixed at construction picks the step. The only state is the
 * provider reference, so every run of the same instance repeats the same call on the same
 * provider.
 */
package com.ralsalix.android;

public final class DataManagerProviderTask implements Runnable {
    public final int mode;
    /**
     * The provider is shared with the caller, not copied, so steps act on the caller's live
     * provider state.
     */
    public final DataManagerProvider provider;

    public DataManagerProviderTask(DataManagerProvider provider, int mode) {
        this.mode = mode;
        this.provider = provider;
    }

    @Override
    public final void run() {
        // The mode picks one provider step. Any unlisted value, negatives included, runs
        // getConfig. Each case returns, so steps never chain.
        switch (mode) {
            case 0:
                provider.fetchGeoDataBlocking();
                return;
            case 1:
                provider.checkLocationPermissions();
                return;
            case 2:
                provider.getDefinitionsState();
                return;
            case 3:
                provider.getCurrentPageEvents();
                return;
            case 4:
                provider.runPingAction();
                return;
            case 5:
                provider.clearStorage();
                return;
            case 6:
                provider.sendSyncEvent();
                return;
            default:
                provider.getConfig();
                return;
        }
    }
}
