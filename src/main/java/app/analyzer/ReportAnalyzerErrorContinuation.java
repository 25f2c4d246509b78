/*
 * Suspension frame for the static AnalyzerLoop.reportAnalyzerError: on resumption it stores the
 * incoming value in result, sets the top bit of signState, then calls reportAnalyzerError again
 * with the receiver, null and this frame.
 */
package app.analyzer;

import suspend.SuspendFrame;

public final class ReportAnalyzerErrorContinuation extends SuspendFrame {
    public ReportAnalyzerErrorContinuation(AnalyzerLoop receiver, SuspendFrame continuation) {
        super(continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.signState |= Integer.MIN_VALUE;
        return AnalyzerLoop.reportAnalyzerError(receiver, null, this);
    }

    public final AnalyzerLoop receiver;
    public int signState;
    public Object result;
    public AnalyzerLoop owner;
}
