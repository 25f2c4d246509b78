package bitmaps

import android.graphics.Bitmap

/**
 * Stand-in for the image loader's bitmap formats (outside code). supported holds the formats a
 * decoded bitmap is drawn and transformed in as it is (8-bit ARGB, and 16-bit float RGBA); a bitmap
 * in any other format is redrawn in the requested one. configs holds every format a decode may
 * ask for.
 */
object BitmapConfigs {
    @JvmField
    val supported: Set<Bitmap.Config> = setOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)

    @JvmField
    val configs: List<Bitmap.Config> = Bitmap.Config.values().toList()
}
