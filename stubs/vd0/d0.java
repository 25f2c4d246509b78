package vd0;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in for the shrunk coroutines library (outside code): its scope and launch helpers, handed
 * to the real coroutines library. b makes a scope on a context; z launches a block in a scope,
 * where each set bit of the mask (1: context, 2: start) takes that argument's default, as the
 * compiled default-argument calls pass it. The block is taken as any object: Kotlin callers
 * (EventTracker) pass an instance of a suspend function type, which is a Function2 only once
 * compiled, so their source does not type-check against Function2. Called members only.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class d0 {
    private d0() {
    }

    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static Job z(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        CoroutineContext launchContext = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start;
        return BuildersKt.launch(scope, launchContext, launchStart, (Function2) block);
    }
}
