package cardscanner

/**
 * Stand-in for the card scanning library's scanner as the card scanner state activity names it
 * (outside code, a camera feature): the activity keeps one and hands it, when asked, to the scan
 * controller it builds. No caller calls anything on it.
 */
class CardScanner
