package topup

import profile.MethodItem

/**
 * A screen of the top-up flow that shows the payment method picked for the top-up.
 */
interface TopUpView {
    fun show(item: MethodItem)
}
