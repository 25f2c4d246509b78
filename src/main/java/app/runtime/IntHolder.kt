/*
 * Wraps one mutable Int; toString shows it with the hex hashCode.
 */
package app.runtime

/**
 * Mutable Int holder
 */
class IntHolder {
    @JvmField
    var value: Int = 0

    override fun toString(): String {
        val v = value
        return "IntRef(element = " + v + ")@" + hashCode().toString(16)
    }
}
