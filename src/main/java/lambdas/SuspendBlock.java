package lambdas;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A suspend block written out as a class: the coroutine bodies the screens launch extend it, pass
 * their arity (2: receiver and continuation), keep their locals in fields and run their steps in
 * invokeSuspend. It is a Kotlin runtime suspend lambda, so the coroutine builders they are handed
 * to create and resume them like compiled suspend lambdas.
 */
public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
