package scope;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for the outside coroutine library: the scope coroutines are launched in, with the
 * context they run in.
 */
public interface LaunchScope {
    CoroutineContext getCoroutineContext();
}
