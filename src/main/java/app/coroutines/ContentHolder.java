/*
 * Composite local-consumer node whose only state is a mutable PopupScope.
 */
package app.coroutines;

import node.CompositeNode;
import node.LocalConsumerNode;

import popup.PopupScope;

public final class ContentHolder extends CompositeNode implements LocalConsumerNode {
    public PopupScope scope;
}
