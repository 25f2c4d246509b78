package errors;

/**
 * A value of a type no mapper accepts reached a rule comparison. kind tells the failed step
 * apart (0 is the value mapping).
 */
public final class MappingException extends RuntimeException {
    public final int kind;

    public MappingException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
