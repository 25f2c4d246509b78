package tasks;

import kotlin.coroutines.Continuation;

/**
 * A job run as a suspending call: execute takes its argument and the caller's continuation, and
 * returns the result, or the suspended marker when the result comes later through the
 * continuation (ExecuteContinuation resumes it by calling execute again).
 */
public interface TaskRunner {
    Object execute(Object argument, Continuation continuation);
}
