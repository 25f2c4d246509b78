package app.ui.binding

/**
 * A screen's back action: what a back press runs instead of closing the screen, and whether back
 * presses are handled at all. A toolbar's back button mirrors its action and enabled state here.
 */
class FieldStub {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var action: Runnable? = null
}
