package app.autofill;

/**
 * Stand-in for the UI toolkit's semantics property key (outside code): a named key under which a
 * node publishes a value to accessibility and autofill.
 */
public final class SemanticsAction {
    public final String name;

    public SemanticsAction(String name) {
        this.name = name;
    }

    /** Publishes value under this key in scope. */
    public final void assign(SemanticsScope scope, Object value) {
        scope.set(this, value);
    }

    /** Same as assign. */
    public final void setValue(SemanticsScope scope, Object value) {
        scope.set(this, value);
    }

    @Override
    public final String toString() {
        return "SemanticsPropertyKey: " + name;
    }
}
