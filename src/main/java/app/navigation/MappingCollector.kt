package app.navigation

import androidx.compose.ui.geometry.Size
import app.billing.wrapper.BillingUpdate
import app.datastore.Result
import app.scroll.ImageSize
import app.scroll.PixelDimension
import app.scroll.UndefinedDimension
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

/**
 * A wrapper around `FlowCollector<Any?>` that maps an input value into an
 * output value and emits it downstream. The `kind` parameter selects which
 * mapping logic to apply:
 *
 * - `kind == 0` and `kind == 1` : converts a `Number` to an `Int` using
 *   `Number.toInt()` and emits it.
 * - `kind == 2` : pass-through for `BillingUpdate` instances; other values
 *   are dropped.
 * - `kind == 3` : converts a `Size` into an `ImageSize`. An unspecified size
 *   maps to `ImageSize.Original`, a size below half a pixel in either
 *   dimension is dropped, and non-finite dimensions become undefined.
 * - any other `kind` : handles `Result` values, throwing on errors and empty
 *   results and emitting the inner value for `Result.Success`.
 */
class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int
) : FlowCollector<Any?> {
    /**
     * A value of the wrong type throws ClassCastException from the casts, except under kind 2,
     * which drops it without emitting.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val v = (value as Number).toInt()
                downstream.emit(v)
                return
            }
            1 -> {
                val v = (value as Number).toInt()
                downstream.emit(v)
                return
            }
            2 -> {
                val item = value as? BillingUpdate ?: return
                downstream.emit(item)
                return
            }
            3 -> {
                val size = value as Size
                val mapped = if (size == Size.Unspecified) {
                    ImageSize.Original
                } else if (size.width >= 0.5f && size.height >= 0.5f) {
                    val width = if (size.width.isInfinite() || size.width.isNaN()) {
                        UndefinedDimension
                    } else {
                        // roundToInt rounds halves up, so a width of 99.5 becomes 100 and 0.5
                        // becomes 1.
                        PixelDimension(size.width.roundToInt())
                    }
                    
                    val height = if (size.height.isInfinite() || size.height.isNaN()) {
                        UndefinedDimension
                    } else {
                        PixelDimension(size.height.roundToInt())
                    }
                    
                    ImageSize(width, height)
                } else {
                    null
                }
                
                // A size under half a pixel emits nothing, so downstream gets no value for it.
                if (mapped != null) {
                    downstream.emit(mapped)
                }
            }
            else -> {
                // A null value matches no branch and throws NoWhenBranchMatchedException.
                when (val result = value as Result<*>?) {
                    is Result.Error -> throw result.error
                    is Result.Fatal -> throw result.error
                    is Result.Success -> downstream.emit(result.value as Any?)
                    is Result.Empty -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
