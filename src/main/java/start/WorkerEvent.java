package start;

/** The start worker changed state. */
public final class WorkerEvent {
}
