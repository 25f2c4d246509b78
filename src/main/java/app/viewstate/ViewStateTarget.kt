package app.viewstate

/**
 * A list row whose enabled and selected states a ViewStateAdapter shows (CouponHolder). It
 * declares nothing of its own.
 */
interface ViewStateTarget
