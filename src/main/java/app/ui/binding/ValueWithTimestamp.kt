/*
 * Pairs a string with a Long timestamp; equality and hash use both, while toString returns only
 * the string.
 */
package app.ui.binding

class ValueWithTimestamp(val value: String, val timestamp: Long) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueWithTimestamp) return false

        if (value != other.value) return false
        return timestamp == other.timestamp
    }

    override fun hashCode(): Int = value.hashCode() * 31 + timestamp.hashCode()
    override fun toString() = value
}
