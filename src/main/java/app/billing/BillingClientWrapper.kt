package app.billing

import android.content.Context

/** Product types of the billing library. */
enum class ProductType(val value: String) { INAPP("inapp"), SUBS("subs") }

/** The billing library version the history is logged for. */
class BillingClientVersion(@JvmField val version: String)

/** Receives purchase history records (JSON) of a product type. */
class HistoryCallback(@JvmField val version: BillingClientVersion, @JvmField val context: Context, @JvmField val kind: Int) {
    @Volatile
    var records: List<String> = emptyList()
        private set

    fun onHistory(records: List<String>) {
        this.records = records
    }
}

/** Queries the billing client; the app is never paid here, so every history is empty. */
class BillingClientWrapper {
    fun query(type: ProductType, callback: HistoryCallback) {
        callback.onHistory(emptyList())
    }
}
