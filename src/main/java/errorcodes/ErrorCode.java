package errorcodes;

/**
 * The codes of the localized exceptions, each with the MessageFormat pattern that ErrorMessage
 * fills with the exception's arguments.
 */
public enum ErrorCode {
    ILLEGAL_STATE("illegal state"),
    NUMBER_TOO_SMALL("{0} is smaller than the minimum ({1})"),
    NUMBER_TOO_LARGE("{0} is larger than the maximum ({1})"),
    MAX_COUNT_EXCEEDED("maximal count ({0}) exceeded"),
    CONTINUED_FRACTION_INFINITY_DIVERGENCE("continued fraction convergents diverged to +/- infinity for value {0}"),
    CONTINUED_FRACTION_NAN_DIVERGENCE("continued fraction diverged to NaN for value {0}"),
    NON_CONVERGENT_CONTINUED_FRACTION("continued fraction convergents failed to converge (in less than {0} iterations) for value {1}");

    private final String sourceString;

    ErrorCode(String sourceString) {
        this.sourceString = sourceString;
    }

    /** The pattern, in English, that the message is formatted from. */
    public final String getSourceString() {
        return sourceString;
    }
}
