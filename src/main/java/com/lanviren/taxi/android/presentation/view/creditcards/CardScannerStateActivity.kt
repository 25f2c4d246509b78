package com.lanviren.taxi.android.presentation.view.creditcards

import com.lanviren.taxi.android.presentation.FullScreenStateActivity
import scanner.ScannerController
import cardscanner.CardScanner

class CardScannerStateActivity: FullScreenStateActivity() {

    lateinit var cardScanner: CardScanner

    /**
     * The lambda reads cardScanner only when called, so it must be assigned before then or the
     * read throws.
     */
    val scannerController = ScannerController(this) { cardScanner }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
