/*
 * Keeps a list of entries that callers iterate through iterator. addEncodedParam appends key=value
 * strings with the value URL-encoded, and applyToPath walks the list backwards, casting each entry
 * to ComposableSingletons and passing its scaled offsets and rotation to
 * DensityUtils.transformPath.
 */
package app.net.graphics

import android.graphics.Path
import content.ComposableSingletons
import params.ParamSink
import paths.DensityUtils
import styles.ArticleStyleKeys
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

class QueryParams(
    val items: ArrayList<Any?>,
    val kind: Int,
) : ParamSink, ArticleStyleKeys {

    constructor() : this(ArrayList(), 3)

    @Throws(UnsupportedEncodingException::class)
    override fun addEncodedParam(key: String, value: String) {
        // Only the value is URL-encoded, so key "q" with value "a b" gives "q=a+b", and Locale.US
        // keeps the format the same on every device locale.
        val entry = String.format(Locale.US, "%s=%s", *arrayOf(key, URLEncoder.encode(value, "UTF-8")))
        items.add(entry)
    }

    override fun iterator(): Iterator<Any?> {
        return items.iterator()
    }

    // Applies every visible entry to the path, last entry first
    fun applyToPath(path: Path) {
        var i = items.size - 1
        while (i >= 0) {
            val item = items[i] as ComposableSingletons?
            val backoff = DensityUtils.retryBackoff
            // Null and hidden entries are skipped; for the rest, translations are divided by 100
            // and rotation by 360, so a rotation of 90 is passed as 0.25.
            if (item != null && !item.hidden) {
                DensityUtils.transformPath(
                    path,
                    item.translateX.floatValue() / 100.0f,
                    item.translateY.floatValue() / 100.0f,
                    item.rotation.floatValue() / 360.0f
                )
            }
            i--
        }
    }
}
