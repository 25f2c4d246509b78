package app.pricing

import app.payment6.Money

/**
 * An option offered at a price, null where it has none. Options are sorted cheapest first, those
 * without a price ahead of all (SwitchComparator kind 0).
 */
interface PriceOption {
    val price: Money?
}
