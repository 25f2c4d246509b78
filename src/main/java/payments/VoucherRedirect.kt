package payments

import models.Balance

/**
 * A voucher payment's next step: the page the payer is sent to see and pay the voucher. The URL
 * is null when the server JSON has none.
 */
data class VoucherRedirect(
    val hostedVoucherUrl: String?,
) : Balance
