package app.listeners

import app.image.TypedHolder
import java.util.function.Consumer

/**
 * The listener that a TypedHolder of kind 14 subscribes for the disposal of coupons, picked by kind
 * (21 there). No caller shows what a kind does with the disposal, so none is handled here.
 */
class HolderListener(@JvmField val holder: TypedHolder, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(disposed: Any?): Unit =
        throw UnsupportedOperationException("No handling is known for kind $kind")
}
