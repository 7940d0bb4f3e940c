package validation

import com.lansano.otpublishers.headless.Internal.Log.OTLogger

/** Logs a UI property that the fetched data leaves out (its default is used). */
fun validateProperty(value: String?, name: String) {
    if (value.isNullOrEmpty()) OTLogger.log(3, "OTCMP", "UI property $name not set, default used")
}
