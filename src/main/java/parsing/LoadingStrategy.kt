package parsing

/**
 * How a resource font is loaded: [Blocking] loads it before the text is drawn. Values are equal
 * when their codes are.
 */
class LoadingStrategy private constructor(val value: Int) {
    override fun equals(other: Any?): Boolean = other is LoadingStrategy && other.value == value

    override fun hashCode(): Int = value

    override fun toString(): String = if (value == 0) "Blocking" else "LoadingStrategy($value)"

    companion object {
        @JvmField
        val Blocking = LoadingStrategy(0)
    }
}
