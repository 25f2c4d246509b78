package app.presentation.callbacks

/**
 * A callback that takes one value. CallbackConsumer implements it, each kind reading the value as
 * its own type.
 */
interface CallbackAdapter {
    fun accept(arg: Any?)
}
