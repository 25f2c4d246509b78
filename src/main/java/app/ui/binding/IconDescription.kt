/*
 * Pairs an optional drawable with integer width and height values.
 */
package app.ui.binding

import android.graphics.drawable.Drawable

data class IconDescription(
    val drawable: Drawable?,
    val width: Int,
    val height: Int
)
