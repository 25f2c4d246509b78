package proto;

/**
 * Input that is not a well-formed message: a truncated stream, a bad varint or wire type, an
 * unknown message id or an unbalanced group.
 */
public class ProtoException extends RuntimeException {
    public ProtoException(String message) {
        super(message);
    }

    public ProtoException(String message, Throwable cause) {
        super(message, cause);
    }
}
