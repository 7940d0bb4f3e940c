package worker;

/** Schedules the push SDK background work. */
public final class WorkerScheduler {
    public boolean started;

    public void start() {
        started = true;
    }
}
