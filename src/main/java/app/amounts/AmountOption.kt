package app.amounts

import app.payment6.Money

/**
 * One preset amount offered to pick from, and whether it is the one currently chosen. The bonus
 * checkout reads both fields from Java and sets selected when a pick arrives.
 */
class AmountOption {
    @JvmField var amount: Money? = null
    @JvmField var selected: Boolean = false
}
