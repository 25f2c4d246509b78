package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Runs a suspend block in a child scope of the caller's coroutine: the call returns once the block
 * and everything it launched are done, and a failure in any of them cancels the rest.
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
}
