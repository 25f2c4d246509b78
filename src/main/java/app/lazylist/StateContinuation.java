/*
 * Continuation for PassengerDetailsHolder.scroll. invokeSuspend stores the resumed result, sets
 * the top bit of label, and calls scroll again with null priority and block, passing itself as the
 * continuation.
 */
package app.lazylist;

import continuation.ContinuationBase;
import continuation.SuspendBlock;

import mutation.Priority;

public final class StateContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public SuspendBlock state;
    public Priority layoutInfo;
    public final PassengerDetailsHolder owner;

    public StateContinuation(final PassengerDetailsHolder owner, final ContinuationBase contextualException) {
        super(contextualException);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scroll(null, null, this);
    }
}
