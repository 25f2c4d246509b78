package app.nodes

import app.autofill.SemanticsScope

/**
 * A layout node that fills in the semantics of its part of the tree: `configure` is handed the
 * scope to set properties and actions on, each time the node's semantics are gathered.
 */
interface NodeCallback {
    fun configure(scope: SemanticsScope)
}
