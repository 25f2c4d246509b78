package design

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import com.taxif.passenger.R

/**
 * The touch feedback background of a tappable button: a ripple in the content colour at low alpha,
 * kept inside a rounded rectangle. A null cornerRadius takes the app's general corner radius.
 * Each call makes a new drawable, so every view gets its own ripple state.
 */
object SelectableBackground {
    @JvmStatic
    fun create(context: Context, cornerRadius: Float?): Drawable {
        val radius = cornerRadius ?: context.resources.getDimension(R.dimen.general_corner_radius)
        val mask = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = radius
            setColor(Color.WHITE)
        }
        val content = context.getColor(R.color.technical_content_color)
        val rippleColor = (0x1F shl 24) or (content and 0xFFFFFF)
        return RippleDrawable(ColorStateList.valueOf(rippleColor), null, mask)
    }
}
