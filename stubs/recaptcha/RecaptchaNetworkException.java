package recaptcha;

/**
 * Stand-in for the outside bot check service: the error of a client initialization when the service could not be reached, so initialization may be tried again.
 */
public final class RecaptchaNetworkException extends Exception {
    public RecaptchaNetworkException(String message) {
        super(message);
    }
}
