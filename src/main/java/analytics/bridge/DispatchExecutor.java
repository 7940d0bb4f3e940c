package analytics.bridge;

import app.threading.ConfigHolder;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final int kind;

    public DispatchExecutor(int i) {
        this.kind = i;
    }

    // Kind 1 posts the task to the handler, every other kind runs it on the calling thread
    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                runnable.run();
                return;
            case 1:
                // The posted task runs later on the handler's thread, so execute returns before it
                // finishes.
                ConfigHolder.getHandler().post(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
