package livedata

import androidx.lifecycle.LiveData

/** The LiveData's current value; throws IllegalStateException when none is set yet. */
fun <T> LiveData<T>.requireLiveDataValue(): T & Any =
    value ?: throw IllegalStateException("LiveData has no value yet")
