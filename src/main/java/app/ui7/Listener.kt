package app.ui7

/**
 * A lifecycle listener of a screen, fed by a [CompositeListener]. Every callback does nothing
 * unless overridden, so a listener overrides only the ones it needs; which screen event calls
 * which callback is the screen's choice.
 */
interface Listener {
    fun onCreate() {}

    fun onStart() {}

    fun onStop() {}

    fun onDestroy() {}

    fun onSizeChanged(w: Int, h: Int) {}
}
