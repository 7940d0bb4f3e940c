package app.billing

import android.util.Log

/*
 * The billing library's log records (its internal protocol-buffer messages and their builders,
 * which the library keeps package-private) as the billing-log role of TaggedWrapper builds them.
 * Member names are those that role calls; each builder's zzi() builds its record.
 */

/** Logging of the billing library's own failures. */
object BillingLog {
    @JvmStatic
    fun zzo(tag: String, message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }
}

/** A broadcast seen by the billing library's proxy receiver. */
class BroadcastRecord(@JvmField val action: String?)

/** A free-form billing record. */
class BillingRecord(@JvmField val data: Any?)

/** A product's status. */
class ProductStatus(@JvmField val status: Int)

/** Kinds of billing action. */
enum class BillingActionType {
    IN_APP_BILLING_RESULT_UPDATE_ACTION,
}

/** The context every log entry carries: the index of the operation and its time. */
class LogContext(@JvmField val index: Int = 0, @JvmField val timeMillis: Long = 0L) {
    fun zzq(): Any = LogContextBuilder(index, timeMillis)
}

class LogContextBuilder(private var index: Int, private var timeMillis: Long) {
    fun zzc(index: Int) {
        this.index = index
    }

    fun zze(timeMillis: Long) {
        this.timeMillis = timeMillis
    }

    fun zzi(): Any = LogContext(index, timeMillis)
}

/** The details of a billing event: whether it came from a flagged call. */
class EventDetails(@JvmField val flag: Boolean = false) {
    fun zzq(): Any = EventDetailsBuilder(flag)
}

class EventDetailsBuilder(private var flag: Boolean) {
    fun zza(flag: Boolean) {
        this.flag = flag
    }

    fun zzi(): Any = EventDetails(flag)
}

/** A billing event with its details. */
class BillingEvent(@JvmField val type: Int = 0, @JvmField val details: EventDetails = EventDetails()) {
    fun zze(): EventDetails = details

    fun zzq(): Any = BillingEventBuilder(type, details)
}

class BillingEventBuilder(private val type: Int, private var details: EventDetails) {
    fun zzd(details: EventDetailsBuilder) {
        this.details = details.zzi() as EventDetails
    }

    fun zzi(): Any = BillingEvent(type, details)
}

/** A billing result's code and message. */
class ResultDetails(@JvmField val responseCode: Int, @JvmField val debugMessage: String?) {
    companion object {
        @JvmStatic
        fun zza(): ResultDetailsBuilder = ResultDetailsBuilder()
    }
}

class ResultDetailsBuilder {
    private var responseCode: Int = 0
    private var debugMessage: String? = null

    fun zzp(responseCode: Int) {
        this.responseCode = responseCode
    }

    fun zzb(debugMessage: String?) {
        this.debugMessage = debugMessage
    }

    fun zzi(): Any = ResultDetails(responseCode, debugMessage)
}

/** An action the billing library took: its name, type, broadcast, action kind and result. */
class BillingAction(
    @JvmField val name: String?,
    @JvmField val type: Int,
    @JvmField val broadcast: BroadcastRecord?,
    @JvmField val actionType: BillingActionType?,
    @JvmField val result: ResultDetails?,
) {
    companion object {
        @JvmStatic
        fun zza(): BillingActionBuilder = BillingActionBuilder()
    }
}

class BillingActionBuilder {
    private var name: String? = null
    private var type: Int = 0
    private var broadcast: BroadcastRecord? = null
    private var actionType: BillingActionType? = null
    private var result: ResultDetails? = null

    fun zzc(name: String?) {
        this.name = name
    }

    fun zze(type: Int) {
        this.type = type
    }

    fun zzd(broadcast: BroadcastRecord?) {
        this.broadcast = broadcast
    }

    fun zza(actionType: BillingActionType?) {
        this.actionType = actionType
    }

    fun zzb(result: ResultDetailsBuilder) {
        this.result = result.zzi() as ResultDetails
    }

    fun zzi(): Any = BillingAction(name, type, broadcast, actionType, result)
}

/** One log entry: the context and one of an action, a record, a product status or an event. */
class LogEntry(
    @JvmField val context: LogContext?,
    @JvmField val action: BillingAction?,
    @JvmField val record: BillingRecord?,
    @JvmField val productStatus: ProductStatus?,
    @JvmField val event: BillingEvent?,
) {
    override fun toString(): String =
        "LogEntry{context=$context, action=$action, record=$record, productStatus=$productStatus, event=$event}"

    companion object {
        @JvmStatic
        fun zza(): LogEntryBuilder = LogEntryBuilder()
    }
}

class LogEntryBuilder {
    private var context: LogContext? = null
    private var action: BillingAction? = null
    private var record: BillingRecord? = null
    private var productStatus: ProductStatus? = null
    private var event: BillingEvent? = null

    fun zzp(context: LogContext?) {
        this.context = context
    }

    fun zzd(action: BillingActionBuilder) {
        this.action = action.zzi() as BillingAction
    }

    fun zzq(record: BillingRecord?) {
        this.record = record
    }

    fun zzb(productStatus: ProductStatus?) {
        this.productStatus = productStatus
    }

    fun zza(event: BillingEvent?) {
        this.event = event
    }

    fun zzi(): Any = LogEntry(context, action, record, productStatus, event)
}
