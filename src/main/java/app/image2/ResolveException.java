package app.image2;

/**
 * A name or address could not be resolved for a request, for example an IP entry without the domain
 * name it stands for.
 */
public final class ResolveException extends RuntimeException {
    public ResolveException(String message) {
        super(message);
    }
}
