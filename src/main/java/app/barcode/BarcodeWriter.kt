package app.barcode

import app.barcodematrix.BarcodeBitMatrix
import java.util.EnumMap

/**
 * Turns contents into a bit matrix of the requested size. format names the symbology the caller
 * asks for; hints carry options such as [EncodeHint.MARGIN].
 */
interface BarcodeWriter {
    fun encode(contents: String, format: Int, width: Int, height: Int, hints: EnumMap<*, *>): BarcodeBitMatrix
}
