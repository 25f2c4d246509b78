package scope;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for the outside coroutine library: a coroutine scope made from a given context.
 */
public final class ContextScope implements LaunchScope {
    private final CoroutineContext context;

    public ContextScope(CoroutineContext context) {
        this.context = context;
    }
}
