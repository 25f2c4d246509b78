package app.ui7

import app.permission.ScreenController as Controller
import java.util.function.Consumer

/**
 * Tells the screen's controller, handed in by the controller holder, about its activity; the kind
 * says what happened. Kind 0: the activity is being finished directly, so the controller is
 * canceled with it. No caller explains another kind.
 */
class CallbackConsumer(val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> (value as Controller).cancel()
            else -> throw UnsupportedOperationException("CallbackConsumer kind $kind")
        }
    }
}
