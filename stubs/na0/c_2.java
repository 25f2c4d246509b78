package na0;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Stand-in for the shrunk Kotlin coroutine library (outside code): the frame of a suspending call,
 * a continuation that runs invokeSuspend when it is resumed and hands what it returns to the
 * continuation that called it (completion), unless it suspended again (ma0.a_2.COROUTINE_SUSPENDED).
 * A failure is handed on as an ia0.u_2.
 */
public abstract class c_2 implements la0.c_2 {
    public final la0.c_2 completion;

    public c_2(la0.c_2 completion) {
        this.completion = completion;
    }

    /** Runs the call from its current label with the result it resumes with. */
    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == ma0.a_2.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable error) {
            outcome = new ia0.u_2(error);
        }
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
