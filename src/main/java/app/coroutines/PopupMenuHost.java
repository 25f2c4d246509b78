/*
 * Coordinator node holding a content function, identified by MenuTraverseKey.INSTANCE returned
 * from getPlaceholder.
 */
package app.coroutines;

import app.chain.CoordinatorNode;

import node.KeyedNode;

public final class PopupMenuHost extends CoordinatorNode implements KeyedNode {
    public DispatchFunction1 content;

    @Override
    public final Object getPlaceholder() {
        return MenuTraverseKey.INSTANCE;
    }
}
