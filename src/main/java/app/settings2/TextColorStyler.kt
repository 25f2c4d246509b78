/*
 * Sets a TextView's text color from a StatusKind, with the palette chosen by a colorMode fixed at
 * construction. Mode 0 maps each ordinal to a theme color and mode 1 to color resources. The
 * remaining modes treat only ERROR apart and give every other status one shared color.
 */
package app.settings2

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat as ColorCompat
import app.theme.ColorSchemes
import app.ui.binding.ValueBinding
import com.taxif.passenger.R
import ui.widget.StatusKind

class TextColorStyler : ValueBinding {
    val colorMode: Int

    /**
     * Both constructors pass 0 to the base binding and differ only in how the view is found.
     */
    constructor(activity: Activity, viewId: Int, colorMode: Int) : super(activity, viewId, 0) {
        this.colorMode = colorMode
    }

    constructor(textView: View, viewId: Int, colorMode: Int) : super(textView, viewId, 0) {
        this.colorMode = colorMode
    }

    override fun bindValue(style: StatusKind) {
        when (colorMode) {
            0 -> {
                val textView = view as TextView
                val colors = ColorSchemes.from(textView.context)
                textView.setTextColor(
                    when (style.ordinal) {
                        // Only ordinals 0 to 2 are mapped, so any later StatusKind constant makes
                        // this mode throw.
                        0 -> colors.neutral.shade(5)
                        1 -> colors.accent.color
                        2 -> colors.alert.color
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }
            1 -> {
                val textView = view as TextView
                textView.setTextColor(
                    textView.context.getColor(
                        when (style.ordinal) {
                            // Ordinal 0, and any ordinal above 2, falls back to technical_6, so
                            // this mode never throws.
                            1 -> R.color.accent_positive
                            2 -> R.color.accent_negative
                            else -> R.color.technical_6
                        }
                    )
                )
            }
            // Modes 2 to 4 compare against the ERROR constant itself, so they do not depend on its
            // ordinal position.
            2 -> {
                val textView = view as TextView
                textView.setTextColor(
                    when (style) {
                        StatusKind.ERROR -> textView.context.getColor(R.color.technical_6)
                        else -> ColorSchemes.from(textView.context).accent.color
                    }
                )
            }
            3 -> {
                val textView = view as TextView
                textView.setTextColor(
                    when (style) {
                        // Mode 3 uses accent_negative for errors and neutral shade 3 otherwise,
                        // for example a SUCCESS-like status.
                        StatusKind.ERROR -> textView.context.getColor(R.color.accent_negative)
                        else -> ColorSchemes.from(textView.context).neutral.shade(3)
                    }
                )
            }
            else -> {
                val textView = view as TextView
                textView.setTextColor(
                    when (style) {
                        // Every mode above 3, and any negative mode, ends up here. Non-error
                        // statuses take the selector's default color, which is the color used when
                        // no state matches.
                        StatusKind.ERROR -> ColorSchemes.from(textView.context).alert.color
                        else -> ColorCompat.getColorStateList(
                            textView.context,
                            R.color.selector_classic_basic_content
                        )!!.defaultColor
                    }
                )
            }
        }
    }
}
