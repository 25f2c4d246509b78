package app.signin;

import java.util.function.Consumer;

import app.tree.Node;

/**
 * The node of a subscription tree that hands each value on to its consumer. Once detached it
 * passes nothing more; disposing it also lets go of the consumer. The kind is kept as the callers
 * give it (a subscription's delegate is kind 2).
 */
public final class ConsumerNode extends Node implements Consumer<Object> {
    public final int kind;
    public Consumer consumer;
    public boolean detached;

    public ConsumerNode(Consumer consumer, int kind) {
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        Consumer consumer = this.consumer;
        if (!this.detached && consumer != null) {
            consumer.accept(value);
        }
    }

    @Override
    public void detach() {
        this.detached = true;
    }

    @Override
    public void dispose() {
        this.detached = true;
        this.consumer = null;
    }
}
