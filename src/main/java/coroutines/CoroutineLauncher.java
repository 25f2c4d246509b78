package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Runs a suspend block in a child scope of the caller's coroutine: the call returns once the block
 * and everything it launched are done, and a failure in any of them cancels the rest. launch starts
 * one in a scope without waiting for it.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /**
     * block is a suspend function of the child scope; returns its result, or COROUTINE_SUSPENDED
     * when it suspends.
     */
    public static Object execute(Object block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, continuation);
    }

    /**
     * Runs block, a suspend function of a new coroutine's scope, and blocks the calling thread until
     * it and everything it launched are done; returns its result.
     */
    public static Object runBlocking(Object block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    /**
     * Starts block, a suspend function of the new coroutine's scope, in scope and returns its job.
     * Bit 1 of defaults leaves context out (the scope's own context alone), bit 2 starts it the
     * default way, as does a null start.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int defaults) {
        CoroutineContext added = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart mode = (defaults & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start;
        return BuildersKt.launch(scope, added, mode, block);
    }
}
