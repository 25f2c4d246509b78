package app.ui.binding

/**
 * A number shown as a wheel picker item, such as a year. Equality uses value only, and the item
 * shows as the plain number.
 */
class IntWrapper(val value: Int) {
    override fun equals(other: Any?): Boolean = other is IntWrapper && value == other.value

    override fun hashCode(): Int = value

    override fun toString(): String = value.toString()
}
