package app.eventparams;

/**
 * Defaults for building analytics event parameters: DEFAULT_TYPE is the parameter type used when
 * a caller names none (type 0, a plain name parameter).
 */
public final class EventParamsFactory {
    public static final int DEFAULT_TYPE = 0;

    private EventParamsFactory() {
    }
}
