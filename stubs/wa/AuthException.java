package wa;

/**
 * Stand-in for the social sign-in SDK's error (outside code): thrown with a message, for example
 * when a saved access token has a format this SDK does not know.
 */
public class AuthException extends RuntimeException {
    public AuthException(String message) {
        super(message);
    }
}
