package app.paymentmethods

/**
 * A payment method as the method lists sort it: preferred methods first, the rest by the order of
 * their group, ascending (SwitchComparator kind 8).
 */
interface PaymentMethod {
    fun isPreferred(): Boolean

    fun getGroup(): Group

    /**
     * What the payment methods screen shows of a method (MappingFunction kind 25): its id, card
     * details, title, number and whether it is the default one.
     */
    fun id(): Any?

    val details: Any?

    fun title(): Any?

    fun number(): Any?

    fun isDefault(): Boolean

    /** The group a method is listed under; groups are shown by ascending order. */
    interface Group {
        fun getOrder(): Int
    }
}
