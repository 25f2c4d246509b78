package app.image;

/**
 * What AppComponent's profile provider yields: the value is cast to it and wrapped in a
 * TaggedDelegate of kind 24.
 */
public interface EntryHandler {
}
