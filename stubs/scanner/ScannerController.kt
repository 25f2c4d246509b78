package scanner

import android.app.Activity
import cardscanner.CardScanner

/**
 * Stand-in for the card scanning library's screen controller (outside code, a camera feature):
 * drives the scan screen of the activity with the scanner the activity supplies, read through
 * scanner only when the scan runs, so the activity may assign it after building the controller.
 */
class ScannerController(
    @JvmField val activity: Activity,
    @JvmField val scanner: () -> CardScanner,
)
