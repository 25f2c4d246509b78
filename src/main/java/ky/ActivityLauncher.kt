package ky

import app.animation.EnterAnimation

/**
 * Opens the screens that the payment flow leads to, each with the request code its result comes
 * back under: the state screen and the add-card screen with the given enter animation, the
 * payment account details screen, and the system settings page of this app.
 */
interface ActivityLauncher {
    fun startStateActivity(requestCode: Int, enterAnim: EnterAnimation?)

    fun startAddCreditCardActivity(requestCode: Int, enterAnim: EnterAnimation)

    fun openAppSettings()

    fun startPaymentAccountDetailsActivity(requestCode: Int)
}
