package app.transaction;

/**
 * A started 3-D Secure transaction that continues in another activity: input is what it is
 * launched with.
 */
public final class StartOutcomeLaunch {
    public final Object input;

    public StartOutcomeLaunch(Object input) {
        this.input = input;
    }
}
