package livedata

import androidx.lifecycle.LiveData

/** The LiveData helpers under the name the decompiled Java-style callers use. */
object LiveDataUtils {
    /** The current value; fails when none is set (see requireLiveDataValue). */
    @JvmStatic
    fun <T> requireValue(data: LiveData<T>): T & Any = data.requireLiveDataValue()
}
