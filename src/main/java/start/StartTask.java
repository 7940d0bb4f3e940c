package start;

/** One start-up step: 0 fetches the device id, 1 the app code, 2 waits for the reverse proxy. */
public final class StartTask {
    public final Object worker;
    public final int kind;

    public StartTask(Object worker, int kind) {
        this.worker = worker;
        this.kind = kind;
    }
}
