package payments

import models.Balance

/**
 * A voucher to pay: when it stops being payable, as the server gives it (0 when the JSON has none),
 * its number and the page that shows it (null when absent).
 */
data class VoucherDetails(
    val expiresAfter: Int,
    val number: String?,
    val hostedVoucherUrl: String?,
) : Balance
