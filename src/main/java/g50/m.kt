/*
 * Parcelable completed-state value holding an encoded payment method, optional last4 and bank
 * name, and an incentive flag.
 */
package g50

import kotlinx.parcelize.Parcelize

@Parcelize
data class m(
    val encodedPaymentMethod: String,
    val last4: String?,
    val bankName: String?,
    val eligibleForIncentive: Boolean
) : o_2() {
    override fun toString(): String =
        "Completed(encodedPaymentMethod=$encodedPaymentMethod, last4=$last4, bankName=$bankName, eligibleForIncentive=$eligibleForIncentive)"
}
