/*
 * A callback run with a FocusEventHolder that repeats a focus search only while focus is still on
 * the node captured at creation. It reads the focused node from the owner of node, and if focus
 * has moved it returns true without searching. Type 0 searches from node toward payload as a
 * FocusNode; any other type tries payload as a FocusCandidate.
 */
package app.focus

import app.dispatch3.ActionLambda
import layout.FocusEventHolder
import node.FocusNodeUtils
import platform.OwnerView
import search.FocusCandidate

class FocusSearchLambda(val focusedNode: FocusNode, val node: FocusNode, val payload: Any, val direction: Int, val searchCallback: ActionLambda, val type: Int) : (Any) -> Any? {
    override fun invoke(eventHolder: Any): Any? {
        if (type == 0) {
            val holder = eventHolder as FocusEventHolder
            val localNode = node
            val ownerImpl = ((FocusNodeUtils.ownerOf(localNode) as OwnerView).focusOwner as FocusOwnerImpl)
            val focused = ownerImpl.focusedNode
            return if (focusedNode !== focused) {
                true
            } else {
                val result = FocusTraversal.searchFrom(localNode, payload as FocusNode, direction, searchCallback)
                // A false result becomes null while the holder is pending; otherwise the Boolean
                // is returned as is.
                if (!result && holder.isPending()) null else result
            }
        } else {
            val holder = eventHolder as FocusEventHolder
            val localNode = node
            val ownerImpl = ((FocusNodeUtils.ownerOf(localNode) as OwnerView).focusOwner as FocusOwnerImpl)
            val focused = ownerImpl.focusedNode
            return if (focusedNode !== focused) {
                true
            } else {
                val candidate = payload as FocusCandidate
                val result = FocusTraversal.tryCandidate(direction, searchCallback, localNode, candidate)
                if (!result && holder.isPending()) null else result
            }
        }
    }
}
