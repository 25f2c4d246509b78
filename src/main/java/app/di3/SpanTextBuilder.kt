/*
 * Converts a FormattedText into an immutable Android SpannedString by appending each span's text
 * in order, unstyled when it has no attributes. An attributed segment gets one Android span per
 * supported attribute over its whole length; unsupported attributes are logged and skipped.
 */
package app.di3

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import com.taxif.passenger.R
import formatting.ColorAttribute
import formatting.CustomColor
import formatting.CustomColorAttribute
import formatting.FormattedText
import formatting.FormattedTextStyle
import formatting.StrikethroughAttribute
import formatting.StyleAttribute
import formatting.UnderlineAttribute
import logging.Logger
import logging.logger
import theme.ColorSchemes

object SpanTextBuilder {

    /**
     * Built on first use, which only the warning path reaches, so text without unsupported
     * attributes never creates the logger.
     */
    private val logger: Logger by lazy {
        logger<SpanTextBuilder>()
    }

    fun buildSpannedString(
        context: Context,
        spannableString: FormattedText,
    ): SpannedString {
        val resultBuilder = SpannableStringBuilder()
        // With "Hello " unstyled and "world" underlined, the result is "Hello world" with the
        // underline on offsets 6 to 11 only, since each segment gets its spans before being
        // appended.
        spannableString.spans.forEach { span ->
            if (span.attributes.isEmpty()) {
                resultBuilder.append(span.text)
            } else {
                val spanBuilder = SpannableString(span.text)
                // Sorting by type fixes the order spans are attached, whatever order the
                // attributes arrive in.
                span.attributes.sortedBy { it.type }.forEach {
                    when (it) {
                        is StyleAttribute -> {
                            // As a when expression over an enum this must cover every
                            // FormattedTextStyle, so a new style fails to compile until it is
                            // mapped here.
                            val textStyle = when (it.style) {
                                FormattedTextStyle.H1 -> R.style.text_01_H1
                                FormattedTextStyle.H2 -> R.style.text_02_H2
                                FormattedTextStyle.H3 -> R.style.text_03_H3
                                FormattedTextStyle.B1 -> R.style.text_04_B1
                                FormattedTextStyle.P1 -> R.style.text_05_P1
                                FormattedTextStyle.C1 -> R.style.text_06_C1
                                FormattedTextStyle.C2 -> R.style.text_07_C2
                                FormattedTextStyle.T2 -> R.style.text_08_T2
                            }
                            TextAppearanceSpan(context, textStyle)
                        }
                        is UnderlineAttribute -> UnderlineSpan()
                        is StrikethroughAttribute -> StrikethroughSpan()
                        is ColorAttribute -> ForegroundColorSpan(it.argbColor)
                        is CustomColorAttribute -> {
                            // The scheme is looked up from the given context for each custom color
                            // attribute.
                            val color = ColorSchemes.from(context)
                            val argbColor = when (it.color) {
                                CustomColor.BLUE -> color.blue
                                CustomColor.HIGHLIGHTED -> color.highlighted
                                CustomColor.PRIMARY -> color.primary
                                CustomColor.MINOR -> color.minor
                            }.argb
                            ForegroundColorSpan(argbColor)
                        }
                        else -> null
                    }.let { span ->
                        if (span != null) {
                            // The span runs from 0 to the segment length; SPAN_EXCLUSIVE_EXCLUSIVE
                            // keeps it from spreading to text inserted at either edge.
                            spanBuilder.setSpan(span, 0, spanBuilder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                        } else {
                            logger.warn("Unsupported attribute on android used: $it")
                        }
                    }
                }
                resultBuilder.append(spanBuilder)
            }
        }
        // Copying into SpannedString fixes text and spans so callers cannot change them.
        return SpannedString(resultBuilder)
    }
}
