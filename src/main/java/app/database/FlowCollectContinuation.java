/*
 * Lets EmptyItem.collect suspend and resume. currentFlow holds its state, and labelState holds the
 * resume point. invokeSuspend stores the resumed value, sets labelState's sign bit, and calls
 * collect again with this object.
 */
package app.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public EmptyItem currentFlow;
    public final EmptyItem owner;
    public Object result;
    public int labelState;

    public FlowCollectContinuation(EmptyItem emptyItem, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = emptyItem;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}
