package crash

/** The kinds of crash the SDK instrumentation records. */
enum class CrashType {
    Unknown,
    Analysis,
    AnrReport,
    CrashReport,
    FensaTix,
    ThreadCheck,
}
