package core;

/**
 * A value made on first use and then kept (the location source is one); getValue makes it if
 * needed.
 */
public interface LazyInitializer {
    Object getValue();
}
