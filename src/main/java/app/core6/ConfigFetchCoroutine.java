/*
 * One suspend block class that plays one of four small roles, chosen by kind. Kind 0 tests for a
 * shut-down service state, kind 1 tests that a task result is not a success, kind 2 logs a failed
 * remote-config fetch, and kind 3 tests that session data differs from START. invoke builds a
 * fresh instance through create, stores its argument in value, then runs invokeSuspend at once. No
 * branch suspends, so each call returns its Boolean or Unit result directly.
 */
package app.core6;

import android.util.Log;

import kotlin.coroutines.Continuation;
import coroutines.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendBlock;
import session.SessionData;
import tasks.TaskResult;
import tasks.TaskSuccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigFetchCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * Holds the argument of the current call. Its expected type depends on kind, and a mismatch
     * throws ClassCastException in invoke.
     */
    public Object value;
    public final int kind;

    public ConfigFetchCoroutine(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Any kind outside 0 to 2 produces a copy of kind 3, so the copy's kind differs from
        // this.kind only for such values.
        switch (this.kind) {
            case 0: {
                ConfigFetchCoroutine coroutine = new ConfigFetchCoroutine(2, continuation, 0);
                coroutine.value = value;
                return coroutine;
            }
            case 1: {
                ConfigFetchCoroutine coroutine = new ConfigFetchCoroutine(2, continuation, 1);
                coroutine.value = value;
                return coroutine;
            }
            case 2: {
                ConfigFetchCoroutine coroutine = new ConfigFetchCoroutine(2, continuation, 2);
                coroutine.value = value;
                return coroutine;
            }
            default: {
                ConfigFetchCoroutine coroutine = new ConfigFetchCoroutine(2, continuation, 3);
                coroutine.value = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.kind) {
            case 0:
                // The cast fixes the argument type for each kind before the copy is made; for
                // example, kind 2 needs a String message.
                return ((ConfigFetchCoroutine) create((ServiceState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ConfigFetchCoroutine) create((TaskResult) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ConfigFetchCoroutine) create((String) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ConfigFetchCoroutine) create((SessionData) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int currentKind = this.kind;
        boolean matches = false;
        switch (currentKind) {
            case 0: {
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // invoke passes Unit.INSTANCE as the result here.
                CoroutineUtils.throwOnFailure(result);
                if (((ServiceState) this.value) == ServiceState.ShutDown) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            }
            case 1: {
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(result);
                // Example: a TaskSuccess yields false, and any other TaskResult yields true.
                return Boolean.valueOf(!(((TaskResult) this.value) instanceof TaskSuccess));
            }
            case 2: {
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(result);
                // The stored string is appended as is, so a null value logs the text null.
                Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + ((String) this.value));
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(result);
                // The comparison is by reference, so only the START constant itself yields false.
                if (((SessionData) this.value) != SessionData.START) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            }
        }
    }
}
