package app.results;

/**
 * A shortcut result type: Coordinates casts the accepted value to it; every type logs the same
 * event.
 */
public interface ResultType {
}
