package app.messaging;

import app.listeners.EventSink;

/**
 * Where a dispatched result goes: the sink that takes it by request code. ResultDispatcher hands
 * each result of this target to sink.
 */
public final class MessageTarget {
    public final EventSink sink;

    public MessageTarget(EventSink sink) {
        this.sink = sink;
    }
}
