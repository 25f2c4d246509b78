/*
 * Wraps a one-argument function as a coordinator node, and configure hands the semantics scope to
 * that function.
 */
package app.autofill

import app.chain.CoordinatorNode
import app.nodes.NodeCallback

import kotlin.jvm.internal.Lambda

class FunctionConsumer(function: Function1<*, *>) : CoordinatorNode(), NodeCallback {
    /**
     * A function that is not a Lambda throws ClassCastException here.
     */
    @JvmField
    val function: Lambda<*> = function as Lambda<*>

    @Suppress("UNCHECKED_CAST")
    override fun configure(scope: SemanticsScope) {
        (function as (Any?) -> Any?).invoke(scope)
    }
}
