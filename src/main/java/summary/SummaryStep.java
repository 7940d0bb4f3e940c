package summary;

/** A step around building a group summary notification (1 before, 0 after). */
public final class SummaryStep {
    public final int kind;

    public SummaryStep(int kind) {
        this.kind = kind;
    }
}
