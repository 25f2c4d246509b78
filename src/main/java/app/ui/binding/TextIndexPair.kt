/*
 * Holds a display string with its index. Equality and hash use both fields, so the same text at
 * different indexes stays distinct, while toString returns only the text.
 */
package app.ui.binding

class TextIndexPair(val value: String, val index: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextIndexPair) return false

        if (value != other.value) return false
        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + index.hashCode()
        return result
    }

    override fun toString(): String = value

}
