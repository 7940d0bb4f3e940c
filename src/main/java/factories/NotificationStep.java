package factories;

/** A step around building a notification (1 before, 0 after). */
public final class NotificationStep {
    public final int kind;

    public NotificationStep(int kind) {
        this.kind = kind;
    }
}
