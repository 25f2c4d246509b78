package coroutine.state;

/**
 * The code a SuspendContinuation belongs to: resumed with that continuation, it goes on from
 * the state kept in it.
 */
public interface SuspendOwner {
    Object resume(SuspendContinuation continuation);
}
