package app.flow2;

import java.util.function.Consumer;

import subjects.CallbackList;

/**
 * Forwards each value it is given to the subject, in order: kind 0 passes a present prefill on to
 * the screen's prefill subject.
 */
public final class ValueForwarder implements Consumer {
    public final int kind;

    public final CallbackList subject;

    public ValueForwarder(final CallbackList subject, final int kind) {
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public final void accept(final Object value) {
        this.subject.onNext(value);
    }
}
