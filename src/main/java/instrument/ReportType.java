package instrument;

/** The kind of a diagnostics report; its file name starts with the kind. */
public enum ReportType {
    CrashReport,
    FensaTix,
    ThreadCheck,
    Analysis,
    AnrReport,
    Unknown;
}
