package app.purchases

import android.content.Context
import java.lang.reflect.Method

/**
 * Reads purchases through the Play billing service interface by reflection. The app binds no
 * billing service here, so every list is empty: billing answers unpaid.
 */
class BillingHelper {
    fun loadClass(context: Context, name: String): Class<*>? = try {
        context.classLoader.loadClass(name)
    } catch (ex: ClassNotFoundException) {
        null
    }

    fun findMethod(owner: Class<*>, name: String): Method? = owner.methods.firstOrNull { it.name == name }

    fun getPurchaseHistory(context: Context, service: Any?): ArrayList<String> = ArrayList()

    fun getPurchasesOfType(context: Context, service: Any?, type: String): ArrayList<String> = ArrayList()

    /** Keeps the entries that are JSON purchase records. */
    fun filterPurchases(purchases: ArrayList<String>): ArrayList<String> =
        purchases.filterTo(ArrayList()) { it.trim().startsWith("{") }

    companion object {
        @JvmField
        val instance: BillingHelper = BillingHelper()

        /** In-app purchases of the bound service (none without one). */
        @JvmStatic
        fun getPurchases(context: Context, service: Any?): ArrayList<String> =
            if (service == null) ArrayList() else instance.filterPurchases(instance.getPurchasesOfType(context, service, "inapp"))
    }
}

/** Logs purchases that were not logged before. */
object PurchaseSync {
    @JvmField
    @Volatile
    var billingService: Any? = null

    private val logged = HashSet<String>()

    @JvmStatic
    @Synchronized
    fun logPurchases(context: Context, purchases: ArrayList<String>?, subscription: Boolean) {
        purchases?.forEach { logged.add((if (subscription) "subs:" else "inapp:") + it) }
    }
}

/** Sends the purchases logged so far. */
object Flusher {
    @JvmStatic
    fun flush() {
        app.misc.PushRegistry.flush()
    }
}
