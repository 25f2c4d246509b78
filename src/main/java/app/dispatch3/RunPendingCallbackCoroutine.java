/*
 * A coroutine body that runs a callback held in a MutableState, and only when conditions read from
 * state allow it. After the callback runs, it clears the stored value to null. Both kinds run
 * identical code. create makes a fresh instance for a continuation, and invoke runs that
 * instance's body at once.
 */
package app.dispatch3;

import androidx.compose.runtime.MutableState;
import e1.h0_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RunPendingCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final h0_2 state;
    public final MutableState callback;

    public RunPendingCallbackCoroutine(h0_2 state, MutableState callback, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Copies state and callback into a new instance bound to the given continuation. Kind 0 stays
     * 0 and every other kind becomes 1.
     */
    @Override
    public final Continuation create(Object coroutineOrValue, Continuation c2) {
        switch (kind) {
            case 0:
                return new RunPendingCallbackCoroutine(state, callback, c2, 0);
            default:
                return new RunPendingCallbackCoroutine(state, callback, c2, 1);
        }
    }

    /**
     * The scope argument is only cast, never read. The body has no suspension point, so the call
     * completes synchronously and returns Unit or throws.
     */
    @Override
    public final Object invoke(Object scope, Object cont) {
        switch (kind) {
            case 0:
                return ((RunPendingCallbackCoroutine) create((CoroutineScope) scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RunPendingCallbackCoroutine) create((CoroutineScope) scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                final CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when the coroutine was resumed with a failure result, before any state
                // is read.
                ResultKt.throwOnFailure(result);
                // All three tests must hold: state.a() returns true, state.b holds false, and a
                // callback is stored. Unboxing state.b throws if it holds null.
                if (this.state.a()
                        && !((Boolean) this.state.b.getValue()).booleanValue()
                        && (Function0) this.callback.getValue() != null) {
                    final Function0 pendingCallback = (Function0) this.callback.getValue();
                    if (pendingCallback != null) {
                        pendingCallback.invoke();
                    }
                    // Clearing after the call makes later runs do nothing until a new callback is
                    // stored. If the callback throws, this line is skipped and the callback stays
                    // set.
                    this.callback.setValue(null);
                }
                return Unit.INSTANCE;
            default:
                final CoroutineSingletons coroutineState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                if (this.state.a()
                        && !((Boolean) this.state.b.getValue()).booleanValue()
                        && (Function0) this.callback.getValue() != null) {
                    final Function0 pendingCallback2 = (Function0) this.callback.getValue();
                    if (pendingCallback2 != null) {
                        pendingCallback2.invoke();
                    }
                    this.callback.setValue(null);
                }
                return Unit.INSTANCE;
        }
    }
}
