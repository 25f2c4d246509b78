/*
 * Pairs a string with an int code and is equal only when both match; toString shows just the
 * string, so different codes print alike.
 */
package app.ui.binding

class ValueWithCode(val value: String, val code: Int) {
    override fun equals(other: Any?) =
        this === other || (
                other is ValueWithCode
                        && value == other.value
                        && code == other.code)

    override fun hashCode() = value.hashCode() * 31 + code.hashCode()
    override fun toString() = value
}
