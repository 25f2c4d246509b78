/*
 * Groups nodes under a ConsumerNode delegate that wraps the given consumer and is the first child.
 * complete() acts only once: it marks the group completed and closed, detaches the nodes after the
 * delegate, disposes the delegate, then calls finish(true).
 */
package app.order.confirm;

import java.util.ArrayList;
import java.util.function.Consumer;

import app.core7.NodeGroup;

import app.signin.ConsumerNode;

import app.tree.Node;

public final class Subscription extends NodeGroup {
    public final ConsumerNode delegate;
    public boolean completed;

    public Subscription(Consumer consumer) {
        super();

        ConsumerNode delegate = new ConsumerNode(consumer, 2);

        this.delegate = delegate;
        this.delegate.owner = this;

        ((ArrayList) this.children).add(this.delegate);
    }

    public final void complete() {
        if (completed) {
            return;
        }
        completed = true;
        closed = true;
        // Release every node that follows the delegate, then dispose the delegate itself.
        Node node = delegate;
        // Starting at the delegate's successor keeps the delegate out of the detach loop, since it
        // is disposed on its own afterwards.
        node = next(node);
        while (node != null) {
            node.detach();
            node = node.owner.next(node);
        }
        node = delegate;
        node.dispose();
        finish(true);
    }
}
