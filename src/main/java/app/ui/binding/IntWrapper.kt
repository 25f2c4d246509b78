package app.ui.binding

/**
 * One whole number as a wheel shows it, such as a year of [YearRange]: equality uses value only,
 * and the wheel's text is the plain number.
 */
class IntWrapper(val value: Int) {
    override fun equals(other: Any?): Boolean = other is IntWrapper && value == other.value

    override fun hashCode(): Int = value

    override fun toString(): String = value.toString()
}
