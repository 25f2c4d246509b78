/*
 * Holds the suspended state of ContinuationE.load: its label, the latest result and the owner kept
 * across a suspension. On resumption the result is stored and load is re-entered with this object,
 * so it continues from its label.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationC extends ContinuationImpl {
    public ContinuationE spilledOwner;
    public Object result;
    public int label;
    public final ContinuationE owner;

    public ContinuationC(ContinuationE owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // app.coroutine.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
