package coroutine.state;

/**
 * The step a SuspendContinuation keeps in its step field across a suspension; nothing reads a
 * member of it.
 */
public interface AccountDetails {
}
