/*
 * A coroutine body that writes TRUE into state.c when it runs. Both kinds run identical code.
 * create builds a fresh instance for a continuation, and invoke runs its body synchronously, since
 * nothing in it suspends.
 */
package app.dispatch3;

import e1.h0_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final h0_2 state;

    public SetFlagCoroutine(h0_2 state, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.state = state;
    }

    /**
     * Builds a new instance around the same state. Kind 0 stays 0 and every other kind becomes 1.
     */
    @Override
    public final Continuation create(Object coroutineOrValue, Continuation c2) {
        switch (kind) {
            case 0:
                return new SetFlagCoroutine(state, c2, 0);
            default:
                return new SetFlagCoroutine(state, c2, 1);
        }
    }

    /**
     * The scope is cast but not used; the result is always Unit unless invokeSuspend throws.
     */
    @Override
    public final Object invoke(Object scope, Object cont) {
        switch (kind) {
            case 0:
                return ((SetFlagCoroutine) create((CoroutineScope) scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SetFlagCoroutine) create((CoroutineScope) scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                final CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure result is rethrown here, so the flag is left untouched.
                ResultKt.throwOnFailure(result);
                // The write is unconditional, so running the body again simply leaves state.c at
                // TRUE.
                this.state.c.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                final CoroutineSingletons coroutineState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.state.c.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
