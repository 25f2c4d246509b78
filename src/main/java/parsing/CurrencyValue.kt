package parsing

/**
 * The weight of a font, from 1 to 1000 (400 is normal, 700 bold). Equal weights are equal values;
 * the font code divides it by 100 to pick the nearest weight of a family.
 */
class CurrencyValue(val value: Int) {
    override fun equals(other: Any?): Boolean = other is CurrencyValue && other.value == value

    override fun hashCode(): Int = value

    override fun toString(): String = "FontWeight(weight=$value)"

    companion object {
        /** The normal weight, used when a text asks for none. */
        @JvmField
        val DEFAULT = CurrencyValue(400)
    }
}
