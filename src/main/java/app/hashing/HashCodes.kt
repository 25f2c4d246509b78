package app.hashing

/**
 * Hash helpers for value classes that combine their fields' hashes one after another.
 */
object HashCodes {
    /**
     * Adds [value]'s hash to [acc], then multiplies by [multiplier] so the next field lands on a
     * fresh factor.
     */
    @JvmStatic
    fun mixLong(value: Long, acc: Int, multiplier: Int): Int = (acc + value.hashCode()) * multiplier
}
