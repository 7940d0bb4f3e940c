package orientation

/**
 * State of the low-pass smoothing of orientation readings kept by a PreferenceCache in its rotation
 * matrix role: whether a first reading was taken, and the filter's last values. kind is the call
 * site's branch number.
 */
class SmoothingState(@JvmField var initialized: Byte, @JvmField val kind: Int) {
    @JvmField
    val last: FloatArray = FloatArray(3)
}
