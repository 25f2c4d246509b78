package app.paymentmethods

/**
 * A payment method as the method lists sort it: preferred methods first, the rest by the order of
 * their group, ascending (SwitchComparator kind 8).
 */
interface PaymentMethod {
    fun isPreferred(): Boolean

    fun getGroup(): Group

    /** The group a method is listed under; groups are shown by ascending order. */
    interface Group {
        fun getOrder(): Int
    }
}
