package app.text

import app.decode.Annotation2
import app.decode.TextStyleSet
import parsing.FamilySpec
import parsing.FareValue
import parsing.WeightSpec

/**
 * Stand-in for the UI toolkit's text style constructor and copy (outside code). The text
 * composables here draw nothing, so only the span part the app reads to pick a font (family,
 * weight, style) is kept; the colour, sizes, letter spacing, alignment and the mask of defaulted
 * arguments are taken and left unused. A copy keeps each span part of the style that is not given
 * (null).
 */
object TextStyle {
    operator fun invoke(
        color: Long,
        fontSize: Long,
        fontWeight: WeightSpec?,
        fontStyle: FareValue?,
        letterSpacing: Long,
        textAlign: Int,
        lineHeight: Long,
        fontFamily: FamilySpec?,
        defaults: Int
    ): TextStyleSet = TextStyleSet(Annotation2(fontFamily, fontWeight, fontStyle, null))

    @JvmStatic
    fun copyOf(
        style: TextStyleSet,
        color: Long,
        fontSize: Long,
        fontWeight: WeightSpec?,
        fontStyle: FareValue?,
        letterSpacing: Long,
        lineHeight: Long,
        fontFamily: FamilySpec?,
        defaults: Int
    ): TextStyleSet = TextStyleSet(
        Annotation2(
            fontFamily ?: style.style.family,
            fontWeight ?: style.style.weight,
            fontStyle ?: style.style.fare,
            style.style.fareType
        )
    )
}
