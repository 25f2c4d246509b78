@file:JvmName("TextStyles")

package app.text

import app.decode.Annotation2
import app.decode.TextStyleSet
import parsing.FamilySpec
import parsing.FareValue
import parsing.WeightSpec

/**
 * Stand-in for the UI toolkit's text style constructor (outside code). The text composables here
 * draw nothing, so only the span part the app reads to pick a font (family, weight, style) is
 * kept; the colour, sizes, letter spacing, alignment and the mask of defaulted arguments are taken
 * and left unused.
 */
fun TextStyle(
    color: Long,
    fontSize: Long,
    fontWeight: WeightSpec?,
    fontFamily: FamilySpec?,
    letterSpacing: Long,
    textAlign: Int,
    lineHeight: Long,
    fontStyle: FareValue?,
    defaults: Int
): TextStyleSet = TextStyleSet(Annotation2(fontFamily, fontWeight, fontStyle, null))
