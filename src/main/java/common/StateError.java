package common;

/**
 * Thrown for a value in a form its reader does not expect: CompoundButtonHelper.getProvidedValue
 * reports the error, then throws kind 0 when no value was provided. Unchecked, so callers need not
 * declare it; kind is kept and tells such places apart.
 */
public class StateError extends IllegalStateException {
    public final int kind;

    public StateError(int kind) {
        this.kind = kind;
    }
}
