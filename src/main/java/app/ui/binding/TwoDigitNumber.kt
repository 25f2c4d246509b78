/*
 * Wraps an int that compares and hashes by value and prints zero-padded to two digits in the
 * default locale, so 7 prints as "07" and 123 as "123".
 */
package app.ui.binding

import java.util.Locale

class TwoDigitNumber(val value: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TwoDigitNumber) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString() = "%02d".format(Locale.getDefault(), value)
}
