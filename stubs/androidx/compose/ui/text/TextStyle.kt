package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

/**
 * Stand-in for Compose UI's text style (outside code): the colour and alignment text is shown
 * with; what is not given is left to the caller's defaults. merge lays another style over this one.
 */
data class TextStyle(val color: Color? = null, val textAlign: TextAlign? = null) {
    fun merge(other: TextStyle?): TextStyle =
        if (other == null) this else TextStyle(other.color ?: color, other.textAlign ?: textAlign)
}
