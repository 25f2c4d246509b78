/*
 * Suspension frame for AnalyzerLoop.stop: on resumption it saves the incoming value in result,
 * sets the top bit of signState, then calls stop on the receiver with this frame as its only
 * argument.
 */
package app.analyzer;

import flows.FlowSource;

import suspend.SuspendFrame;

public final class StopContinuation extends SuspendFrame {
    public StopContinuation(AnalyzerLoop receiver, SuspendFrame continuation) {
        super(continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.signState |= Integer.MIN_VALUE;
        return receiver.stop(this);
    }

    public final AnalyzerLoop receiver;
    public int signState;
    public Object result;
    public FlowSource flow;
    public AnalyzerLoop owner;
}
