package app.amounts

import app.payment6.Money

/**
 * One preset amount offered to pick from, and whether it is the one currently chosen.
 */
class AmountOption {
    var amount: Money? = null
    var selected: Boolean = false
}
