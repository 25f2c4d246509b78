package topup

/**
 * The screen that tops the wallet up with a coupon code (CustomerTopUpByCouponActivity). It
 * declares nothing of its own.
 */
interface TopUpByCouponView
