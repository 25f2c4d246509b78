package n90;

/**
 * Stand-in for the shrunk reactive library (outside code): the a_2 operator under the name the
 * app's sign-in step uses (kind 3: completes instead of an error that the predicate accepts).
 */
public final class CompletableErrorFilter extends a_2 {
    public CompletableErrorFilter(int kind, Object source, Object predicate) {
        super(kind, source, predicate);
    }
}
