package json;

/**
 * Text that is no JSON of the expected shape, or a value of another type than the one asked for.
 */
public class JsonException extends RuntimeException {
    public JsonException(String message) {
        super(message);
    }

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
