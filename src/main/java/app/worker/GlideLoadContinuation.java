/*
 * Continuation object that records a resumed result and calls f_2.b again with itself.
 */
package app.worker;

import com.bumptech.glide.f_2;

import na0.c_2;

import loading.PendingLoad;

public final class GlideLoadContinuation extends c_2 {
    public PendingLoad target;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering, leaving its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return f_2.b(null, this);
    }

    public GlideLoadContinuation(la0.c_2 continuation) {
        super(continuation);
    }
}
