package com.ralsalix.android;

import java.util.function.Function;

public final class DataManagerProviderFunction implements Function {
    public final int mode;
    public final Object target;

    public DataManagerProviderFunction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        // The type of target depends on the mode. Modes 0 and 1 need a DataManagerProvider and a
        // String id; every other mode needs an AsyncEventsQueue and a Runnable.
        switch (mode) {
            case 0:
                return DataManagerProvider.createEnterStatisticRequest((DataManagerProvider) this.target, (String) obj);
            case 1:
                return DataManagerProvider.createExitStatisticRequest((DataManagerProvider) this.target, (String) obj);
            default:
                return AsyncEventsQueue.runTaskAsync((AsyncEventsQueue) this.target, (Runnable) obj);
        }
    }
}
