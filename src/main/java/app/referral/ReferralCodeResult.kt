package app.referral

import app.payment6.EntityId
import app.payment6.Money

/**
 * A coupon the passenger holds, as the app shows and applies it: its id and company, the bonus it
 * gives (a fixed cash amount, or a discount rate capped by a limit), the uses left (null when
 * unlimited), when it expires, and whether it is active. An order refers to its coupon by
 * couponId.
 */
data class ReferralCodeResult(
    @JvmField val couponId: EntityId?,
    @JvmField val companyId: EntityId?,
    @JvmField val obsoleteCashBonus: Money?,
    @JvmField val discountBonus: Double,
    @JvmField val discountLimit: Money?,
    @JvmField val companyName: String?,
    @JvmField val usagesCountLeft: Int?,
    @JvmField val expiresAt: Long,
    @JvmField val active: Boolean,
    @JvmField val supportedVehicleTypes: List<*>?,
)
