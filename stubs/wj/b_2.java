package wj;

/**
 * Stand-in for the shrunk phone-number parse failure that {@link c_2#m} throws: it carries the
 * message of the library's NumberParseException it wraps.
 */
public class b_2 extends Exception {
    public b_2(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
