package topupstatus

/**
 * The screen that shows how a wallet top-up ended (TopUpStatusActivity). It declares nothing of its own.
 */
interface TopUpStatusScreen
