package instrument;

import org.json.JSONArray;

/** One diagnostics report: its kind, cause, stack and when it happened. */
public final class ReportData {
    public ReportType type;
    public String appVersion;
    public String cause;
    public String stackTrace;
    /** Seconds since the epoch. */
    public long timestamp;
    public String fileName;
    public JSONArray featureNames;
}
