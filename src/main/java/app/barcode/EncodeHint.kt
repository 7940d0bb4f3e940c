package app.barcode

/** Options a [BarcodeWriter] reads from its hints map. MARGIN is the quiet zone in modules. */
enum class EncodeHint {
    MARGIN,
}
