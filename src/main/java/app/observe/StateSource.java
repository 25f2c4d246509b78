package app.observe;

/**
 * A keyed state that callers observe: the stream of keys it switches to and the stream of values
 * it holds.
 */
public interface StateSource {
    e90.l keyChanges();

    e90.l valueChanges();

    /** The values it holds as a reactive.Single, the form the order stream combines them in. */
    default reactive.Single valueStream() {
        return reactive.Single.from(valueChanges());
    }

    /** The keys it switches to as a reactive.Single, the form the order stream combines them in. */
    default reactive.Single changeStream() {
        return reactive.Single.from(keyChanges());
    }
}
