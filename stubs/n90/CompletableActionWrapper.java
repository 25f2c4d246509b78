package n90;

import io.reactivex.rxjava3.core.CompletableSource;

/**
 * Stand-in for the shrunk reactive library (outside code): the j_2 operator under the name the
 * app's sign-in step uses (kind 0: runs the action once the source ends, whichever way).
 */
public final class CompletableActionWrapper extends j_2 {
    public CompletableActionWrapper(CompletableSource source, Object action, int kind) {
        super(source, action, kind);
    }
}
