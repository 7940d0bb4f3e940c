package cmpdata

import android.app.AlertDialog
import android.content.Context

/**
 * The consent UI's view of the fetched CMP data: whether the preference centre data still has to
 * be fetched, and the error shown when a fetch fails.
 */
object CmpApiHelper {
    private const val PREFERENCES = "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER"

    /** The CMP server environment ("prod", "dev" or "qa"). */
    @JvmStatic
    var environment: String = "prod"

    /** True while no preference centre data (OT_CMP_PC_DATA) is stored. */
    @JvmStatic
    fun isDataFetchRequired(context: Context): Boolean =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getString("OT_CMP_PC_DATA", "").isNullOrEmpty()

    /** Shows the fetch error; a null message shows the generic one. */
    @JvmStatic
    fun showErrorDialog(context: Context, message: String?) {
        AlertDialog.Builder(context)
            .setMessage(message ?: "Failed to fetch OT CMP data")
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
