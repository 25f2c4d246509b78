package app.request;

/**
 * A request source. TaskSupplier casts its second value to it and hands it to a SourceCallable.
 */
public interface RequestSource {
}
