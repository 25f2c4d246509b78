package app.dispatchers

import app.image.TypedHolder
import java.util.function.Function

/**
 * The handler that a TypedHolder of kind 14 registers on its event bus for one message id, picked
 * by kind (27 there). No caller shows how a kind handles the message, so none is handled here.
 */
class HolderCallback(@JvmField val holder: TypedHolder, @JvmField val kind: Int) : Function<Any?, Any?> {
    override fun apply(message: Any?): Any? =
        throw UnsupportedOperationException("No handling is known for kind $kind")
}
