/*
 * Listens for the application-code event and logs the code read from the shared context store,
 * then unsubscribes itself and counts down the shared latch. If reading the code throws, it sets
 * the shared failure flag and drains the latch so that waiters are released.
 */
package push.startup;

import core.PushContext;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import log.Logger2;

public final class StartWorkerCallback implements eventbus.Listener {

	public final PushContext context;
	public final AtomicBoolean failed;
	public final CountDownLatch latch;

	public StartWorkerCallback(PushContext context, AtomicBoolean failed, CountDownLatch latch) {
		this.context = context;
		this.failed = failed;
		this.latch = latch;
	}

	@Override
	public final void onResponse(eventbus.Event2 event) {
		CountDownLatch latch2 = latch;
		rc.ApplicationCodeEvent applicationCodeEvent = (rc.ApplicationCodeEvent) event;
		try {
			Logger2.info("PushwooshStartWorker", "fetched application code:" + (String) ((id.ValueStore) context.store).entry.value);
		} catch (Throwable e) {
			Logger2.error("PushwooshStartWorker", "can't fetch application code", e);
			// The flag is set before the latch is released, so a waiter sees the failure once its
			// await returns.
			failed.set(true);
			eventbus.AppTasks.unsubscribe(rc.ApplicationCodeEvent.class, this);
			// release every waiter so the worker does not block on a failed fetch
			while (latch2.getCount() > 0L) {
				latch2.countDown();
			}
			return;
		}
		eventbus.AppTasks.unsubscribe(rc.ApplicationCodeEvent.class, this);
		// Success releases a single count, so a latch created with a higher count keeps blocking.
		latch2.countDown();
	}
}
