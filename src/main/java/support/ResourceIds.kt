package support

import android.content.Context

/** Resource ids looked up by name in the app's package. */
object ResourceIds {
    /** The id of drawable [name]; 0 when there is none or no name. */
    @JvmStatic
    fun drawable(context: Context, name: String?): Int =
        if (name.isNullOrEmpty()) 0 else context.resources.getIdentifier(name, "drawable", context.packageName)
}
