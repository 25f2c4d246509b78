package topupconfirmation

/**
 * The screen that confirms a wallet top-up by card before it is paid (TopUpConfirmationActivity). It declares nothing of its own.
 */
interface TopUpConfirmationScreen
