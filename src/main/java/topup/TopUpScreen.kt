package topup

/**
 * The screen that tops the wallet up by card (TopUpActivity). It declares nothing of its own; the
 * top-up flow hands it the chosen payment method as a TopUpView.
 */
interface TopUpScreen : TopUpView
