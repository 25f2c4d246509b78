package x90;

/** Stand-in for the shrunk reactive library (outside code): rethrows errors unchecked. */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    /** An unchecked error as it is to throw; an Error is thrown here; a checked one wrapped. */
    public static RuntimeException wrapOrThrow(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
