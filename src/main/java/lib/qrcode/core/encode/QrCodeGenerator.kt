/*
 * Encodes a string as a QR code with zxing and paints the module matrix into an ARGB bitmap, black
 * where a module is set and white elsewhere; null or empty content gives null.
 */
package lib.qrcode.core.encode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Draws a square QR code bitmap of the given side in pixels (zxing core).
 */
object QrCodeGenerator {

    @JvmStatic
    fun createQrCode(content: String?, size: Int): Bitmap? {
        if (content.isNullOrEmpty()) return null
        // MARGIN 1 keeps a one-module quiet zone, and the matrix is scaled to size×size.
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1))
        // The index runs row by row, with x = it % size and y = it / size: with size 200, pixel
        // 401 is column 1 of row 2.
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
