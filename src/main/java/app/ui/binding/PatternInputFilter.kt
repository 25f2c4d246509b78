/*
 * Rejects edits whose result would not fully match a regular expression. The pattern comes from a
 * TextFieldBinding (kind 0), from a bare Pattern (kind 1) or from a TextFieldBinding2 (any other
 * kind). The filter builds the text the field would hold after the edit and tests the whole of it
 * with matches().
 */
package app.ui.binding

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class PatternInputFilter(val config: Any, val kind: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        return when (kind) {
            0 -> {
                val config = config as TextFieldBinding
                // A binding with no pattern accepts every edit; returning null keeps the input as
                // typed.
                if (config.validationPattern == null) {
                    null
                } else {
                    // For example, dest "ab" with range 1..1 replaced by "c" gives "acb", which is
                    // tested whole.
                    val prefix = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
                    if (config.validationPattern!!.matcher(prefix).matches()) {
                        null
                    } else if (source is Spanned) {
                        dest.subSequence(dstart, dend)
                    } else {
                        dest.subSequence(dstart, dend).toString()
                    }
                }
            }
            1 -> {
                // The same test with the Pattern passed in directly; there is no null case.
                if ((config as Pattern).matcher(StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())).matches()) {
                    null
                } else if (source is Spanned) {
                    dest.subSequence(dstart, dend)
                } else {
                    dest.subSequence(dstart, dend).toString()
                }
            }
            else -> {
                val config = config as TextFieldBinding2
                if (config.validationPattern == null) {
                    null
                } else {
                    val prefix = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
                    if (config.validationPattern!!.matcher(prefix).matches()) {
                        null
                    } else if (source is Spanned) {
                        dest.subSequence(dstart, dend)
                    } else {
                        dest.subSequence(dstart, dend).toString()
                    }
                }
            }
        }
    }
}
