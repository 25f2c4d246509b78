package to;

/** Stand-in for the shrunk JSON library (outside code): the error of JSON text that can't be read or of a value that is missing. */
public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }

    public b_2(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
