package summaryholder;

/** The steps that build group summary notifications. */
public final class SummaryPipelineHolder {
    public static Object pipeline;

    private SummaryPipelineHolder() {
    }
}
