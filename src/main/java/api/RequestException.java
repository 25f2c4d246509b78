package api;

/**
 * A request the server answered with an error, as opposed to one that never got an answer; the
 * verification screen shows the two apart.
 */
public class RequestException extends RuntimeException {

    public RequestException(String message) {
        super(message);
    }
}
