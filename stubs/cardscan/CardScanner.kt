package cardscan

import android.app.Activity

/**
 * Stand-in for the card scanning library's scanner (outside code, a camera feature): made for the
 * activity it scans from, it hands each card number it reads to onScanned. No camera runs here, so
 * it reads none.
 */
class CardScanner(
    @JvmField val activity: Activity,
    @JvmField val onScanned: (String) -> Unit,
)
