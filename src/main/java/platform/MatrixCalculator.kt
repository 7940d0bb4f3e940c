package platform

import android.view.View

/** Fills a 4x4 matrix (column-major, 16 floats) with the transform from [view] to its window. */
interface MatrixCalculator {
    fun calculateMatrix(view: View, fs: FloatArray)
}
