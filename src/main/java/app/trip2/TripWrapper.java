package app.trip2;

/**
 * Carries one value of a trip screen to the binder that reads it back.
 */
public final class TripWrapper {
    public final Object value;

    public TripWrapper(Object value) {
        this.value = value;
    }
}
