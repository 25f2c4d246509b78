/*
 * Holds the suspended state of ContinuationA.load: its label, the latest resumed result, and a
 * value and owner kept across a suspension. invokeSuspend re-enters load with this same object, so
 * load continues from its label instead of starting again.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationB extends ContinuationImpl {
    /**
     * Spilled locals let load restore its variables after resuming.
     */
    public Object spilledValue;
    public CoroutineOwner spilledOwner;
    public Object result;
    public int label;
    public final ContinuationA owner;

    public ContinuationB(ContinuationA owner, ContinuationImpl completion) {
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
