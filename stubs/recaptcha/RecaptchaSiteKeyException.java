package recaptcha;

/**
 * Stand-in for the outside bot check service: the error of a client initialization when the site key was refused, so initialization must not be tried again.
 */
public final class RecaptchaSiteKeyException extends Exception {
    public RecaptchaSiteKeyException(String message) {
        super(message);
    }
}
