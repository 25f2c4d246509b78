/*
 * A zero-argument function object whose kind picks one of two actions on node. Kind 0 looks up the
 * current indication for the node and stores it in F0. When it replaces a different, non-null
 * earlier value, it detaches the node's delegate and calls W0. Any other kind runs D0 and returns
 * true.
 */
package app.compose.internal

import app.compose.internal.h0_2
import app.compose.internal.l0_2
import app.compose.internal.r_2

class ClickableInvoker(val node: r_2, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val indication = w3.f_2.i(node, androidx.compose.foundation.c_2.a) as h0_2?
                if (indication !is l0_2) {
                    // A null lookup also reaches this call, because null is not an l0_2.
                    l1.a_2.a("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. You can also use ComposeFoundationFlags.isNonComposedClickableEnabled to temporarily opt-out; note that this flag will be removed in a future release and is only intended to be a temporary migration aid. The Indication instance provided here was: " + indication)
                }
                val previous: l0_2? = node.F0
                val current = indication as l0_2?
                node.F0 = current

                // A changed indication drops the current delegate and resets the node.
                if (previous != null && current != previous) {
                    val currentDelegate: w3.l? = node.G0
                    // Nothing is torn down when there is no delegate and M0 is true.
                    if (currentDelegate != null || !node.M0) {
                        if (currentDelegate != null) {
                            node.R0(currentDelegate)
                        }
                        node.G0 = null
                        node.W0()
                    }
                }
                return Unit
            }

            else -> {
                node.D0.invoke()
                return true
            }
        }
    }
}
