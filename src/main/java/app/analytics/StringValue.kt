/*
 * Wraps a string so that equality, hash and text form all come from it.
 */
package app.analytics

class StringValue(val value: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringValue) return false
        return value == other.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}
