/*
 * Holds the label and the latest result for a suspended ContinuationF.handle, with no spilled
 * locals. On resumption it calls handle again, passing null as the first argument and itself as
 * the continuation.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationD extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationF owner;

    public ContinuationD(ContinuationF owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // app.coroutine.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
