/*
 * Suspension frame for BatchProcessor.process: on resumption it saves the incoming value in
 * result, sets the top bit of signState2, then re-enters process with null, 0 and this frame as
 * arguments.
 */
package app.analyzer;

import loader.BatchProcessor;

import providers.ProviderContext;

import suspend.SuspendFrame;

import java.util.Collection;
import java.util.Iterator;

public final class ProcessContinuation extends SuspendFrame {
    public ProcessContinuation(BatchProcessor receiver, SuspendFrame continuation) {
        super(continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.signState2 |= Integer.MIN_VALUE;
        return receiver.process(null, 0, this);
    }

    public final BatchProcessor receiver;
    public int signState2;
    public Object result;
    /**
     * This is a separate field from signState2; invokeSuspend sets only signState2.
     */
    public int signState;
    public Collection source;
    public Iterator iterator;
    public ProviderContext collector;
}
