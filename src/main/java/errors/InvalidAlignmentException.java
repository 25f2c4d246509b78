package errors;

/**
 * Thrown where a choice over a closed set of cases (an enum's constants, a result's subtypes) gets
 * a value that none of its branches takes. kind tells such places apart; the app throws kind 0.
 */
public class InvalidAlignmentException extends IllegalStateException {
    public final int kind;

    public InvalidAlignmentException(int kind) {
        super("No branch matched the value");
        this.kind = kind;
    }
}
