package startup;

/** The push SDK work that follows its start-up. */
public final class StartupTask implements Runnable {
    public final int kind;

    public StartupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
