package app.observe;

/**
 * A keyed state that callers observe: the stream of keys it switches to and the stream of values
 * it holds.
 */
public interface StateSource {
    e90.l keyChanges();

    e90.l valueChanges();
}
