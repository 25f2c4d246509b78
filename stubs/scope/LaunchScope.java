package scope;

/**
 * Stand-in for the outside coroutine library: the scope coroutines are launched in. Its callers
 * only pass it on, so it names no members.
 */
public interface LaunchScope {
}
