/*
 * Splits a byte stream into JPEG images by scanning for marker pairs, and decodes each one with
 * BitmapFactory. close closes the buffered stream and the stream beneath it.
 */
package app.mjpegview

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.InputStream

/**
 * Reads the JPEG frames of a multipart/x-mixed-replace stream, each from its SOI marker (FF D8) to
 * its EOI marker (FF D9); part headers and boundaries in between are skipped.
 */
class FrameSource(stream: InputStream) : Closeable {
    private val input = BufferedInputStream(stream)

    /** The next frame, or null at the end of the stream. A frame that doesn't decode is skipped. */
    fun nextFrame(): Bitmap? {
        var previous = -1
        var b = input.read()
        // Bytes before the FF D8 pair, such as part headers and boundaries, are dropped. previous
        // always holds the byte read just before b.
        while (b != -1 && !(previous == 0xFF && b == 0xD8)) {
            previous = b
            b = input.read()
        }
        val jpeg = ByteArrayOutputStream()
        // The FF of the start pair was consumed during the scan, so it is written back before D8
        // itself.
        jpeg.write(0xFF)
        while (b != -1) {
            jpeg.write(b)
            if (previous == 0xFF && b == 0xD9) {
                // When decoding returns null, the method calls itself to read the following frame.
                return BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size()) ?: nextFrame()
            }
            previous = b
            b = input.read()
        }
        // Reaching the end of the stream inside a frame drops that partial frame and returns null.
        return null
    }

    override fun close() = input.close()
}
