package summary;

/** The step that builds the group summary notification. */
public final class SummaryBuilderStep {
}
