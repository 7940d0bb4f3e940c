package graphics

import androidx.compose.ui.graphics.Matrix

/** 16-float matrix arrays handled through Compose's public Matrix. */
object MatrixHelper {
    /** Sets [values] to the identity matrix. */
    @JvmStatic
    fun reset(values: FloatArray) {
        Matrix(values).reset()
    }

    /** Applies a translation by ([x], [y]) to [values]. */
    @JvmStatic
    fun translate(values: FloatArray, x: Float, y: Float) {
        Matrix(values).translate(x, y)
    }
}
