package app.calendar;

/**
 * The one shared instance that holders fetch when they initialize; every getInstance() call
 * returns the same object.
 */
public final class SharedInstance {

    private static final SharedInstance INSTANCE = new SharedInstance();

    private SharedInstance() {
    }

    public static SharedInstance getInstance() {
        return INSTANCE;
    }
}
