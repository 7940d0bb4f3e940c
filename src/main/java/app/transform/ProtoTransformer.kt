package app.transform

import app.billing.LogEntry
import com.google.android.datatransport.Transformer

/** Turns a billing log entry into the bytes the transport sends. */
class ProtoTransformer : Transformer<LogEntry, ByteArray> {
    override fun apply(entry: LogEntry): ByteArray = entry.toString().toByteArray(Charsets.UTF_8)
}
