package theme

import android.content.Context
import android.content.res.ColorStateList
import app.theme.ColorSchemes

/**
 * The default text colour of the order-summary rows and buttons (ButtonHolder,
 * OrderSummaryTimeStyler): the body text colour of the scheme for the context's day/night mode,
 * as an int or as a single-colour list.
 */
object ColorDefaults {
    @JvmField
    val defaultText = DefaultText()

    class DefaultText {
        fun colorFor(context: Context): Int = ColorSchemes.from(context).defaultTextColor()

        fun stateListFor(context: Context): ColorStateList = ColorStateList.valueOf(colorFor(context))
    }
}
