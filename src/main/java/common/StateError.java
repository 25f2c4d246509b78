package common;

/**
 * Thrown for a value in a form its reader does not expect: CompoundButtonHelper.getProvidedValue
 * reports the error, then throws kind 0 when no value was provided. Unchecked, so callers need not
 * declare it.
 */
public class StateError extends IllegalStateException {
    public StateError(int kind) {
    }
}
