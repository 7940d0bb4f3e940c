package plugin;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Runs background work of the push SDK on a pooled executor. */
public final class ExecutorWrapper implements Executor {
    public final ExecutorService executor;
    public final int kind;

    public ExecutorWrapper(ExecutorService executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
