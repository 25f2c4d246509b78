/*
 * Suspension frame for FlowCollectAction.emit, keeping the collector and resume label between
 * calls. invokeSuspend stores the resumed value, sets the sign bit of labelState to mark a
 * resumption, and calls emit again with null and this continuation.
 */
package app.database;

import animation2.FlowCollectAction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flow.FlowCollector;

public final class OwnerContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public int labelState;
    public final FlowCollectAction owner;
    public Object result;

    public OwnerContinuation(FlowCollectAction flowCollectAction, Continuation continuation2) {
        super(continuation2);
        this.owner = flowCollectAction;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
