package platform

/** 4x4 matrix helpers over 16-float arrays, in the layout of androidx.compose.ui.graphics.Matrix. */
object MatrixMath {
    /**
     * Replaces [matrix] with [other] applied before it: matrix = other x matrix, so a point is
     * mapped by [other] first and by the old [matrix] after.
     */
    @JvmStatic
    fun preMultiply(matrix: FloatArray, other: FloatArray) {
        val result = FloatArray(16)
        for (row in 0 until 4) {
            for (column in 0 until 4) {
                var sum = 0f
                for (k in 0 until 4) {
                    sum += other[row * 4 + k] * matrix[k * 4 + column]
                }
                result[row * 4 + column] = sum
            }
        }
        result.copyInto(matrix)
    }
}
