/*
 * Suspension frame for TaskRunner.execute: on resumption it stores the incoming value in value,
 * sets the top bit of signState, then calls execute again with null and this frame.
 */
package app.analyzer;

import kotlin.coroutines.Continuation;

import suspend.SuspendFrame;

import tasks.TaskRunner;

public final class ExecuteContinuation extends SuspendFrame {
    public ExecuteContinuation(TaskRunner receiver, Continuation continuation) {
        super(continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.signState |= Integer.MIN_VALUE;
        return receiver.execute(null, this);
    }

    public final TaskRunner receiver;
    public int signState;
    public Object result;
    public Object value;
    public TaskRunner owner;
}
