package app.stripe.ui

import android.content.Context
import android.util.TypedValue

class ThemeColors(val context: Context) {

    /**
     * All colors are resolved once, at construction; later theme changes are not picked up.
     */
    val colorAccent = resolveThemeAttribute(android.R.attr.colorAccent).data
    val colorControlNormal = resolveThemeAttribute(android.R.attr.colorControlNormal).color()
    val textColorPrimary = resolveThemeAttribute(android.R.attr.textColorPrimary).color()
    val textColorSecondary = resolveThemeAttribute(android.R.attr.textColorSecondary).color()
    val colorPrimary = resolveThemeAttribute(android.R.attr.colorPrimary).data

    /**
     * With resolveRefs true, references are followed to the final value. If the attribute is not
     * found, data keeps its default of 0.
     */
    fun resolveThemeAttribute(attr: Int): TypedValue =
        TypedValue().apply {
            context.theme.resolveAttribute(attr, this, true)
        }

    /**
     * A colour resource is read through getColor, which gives a colour state list's default
     * colour; a state list's data is not a colour. Otherwise data holds the colour itself.
     */
    private fun TypedValue.color(): Int = if (resourceId != 0) context.getColor(resourceId) else data
}
