package com.lansano.otpublishers.headless.qrcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import app.service.ColorUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

/**
 * Draws QR codes for the TV consent screens (banner and vendor QR sheet) with ZXing: the code's
 * modules in [foregroundColor] (black when absent or unparsable) on [backgroundColor] (white when
 * absent or unparsable), sized to the image view (300 px while it is not laid out yet).
 */
object OTQRCodeUtils {
    private const val DEFAULT_SIZE = 300

    /**
     * Whether a QR code may be shown on [screen] ("OT_BANNER" or "OT_PC"): it needs a host
     * [context] to draw in; no app setting turns the codes off.
     */
    @JvmStatic
    fun isQrCodeAllowed(context: Context?, screen: String): Boolean = context != null

    @JvmStatic
    fun generateQrCode(value: String?, context: Context, backgroundColor: String?, foregroundColor: String?, imageView: ImageView) {
        if (value.isNullOrEmpty()) return
        val size = maxOf(imageView.width, imageView.height).takeIf { it > 0 } ?: DEFAULT_SIZE
        val background = ColorUtils.parseColor(Color.WHITE, backgroundColor)
        val foreground = ColorUtils.parseColor(Color.BLACK, foregroundColor)
        try {
            val matrix = QRCodeWriter().encode(value, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))
            val pixels = IntArray(matrix.width * matrix.height)
            for (y in 0 until matrix.height) {
                for (x in 0 until matrix.width) {
                    pixels[y * matrix.width + x] = if (matrix.get(x, y)) foreground else background
                }
            }
            val bitmap = Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
            imageView.setImageBitmap(bitmap)
        } catch (e: WriterException) {
            OTLogger.log(6, "OTQRCodeUtils", "QR code generation failed: ${e.message}")
        } catch (e: IllegalArgumentException) {
            OTLogger.log(6, "OTQRCodeUtils", "QR code generation failed: ${e.message}")
        }
    }
}
