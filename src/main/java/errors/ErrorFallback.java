package errors;

/**
 * The input of ValueMapper's default kind: cast to it only to fail on null.
 */
public interface ErrorFallback {
}
