package app.ride;

/**
 * A holder of shared parts of the app's wiring. FieldProvider hands out four of them by id (0
 * platformApp, 1 cacheEndpoint, 2 primaryValue, any other id secondaryValue) and casts each to its
 * type as it reads it, so the fields hold plain objects. Other callers use it with further members
 * (RequestBuilder, TaskRunnable, DispatchAdapter), which are not built yet.
 */
public final class ActionsHolder {
    public Object platformApp;
    public Object cacheEndpoint;
    public Object primaryValue;
    public Object secondaryValue;
}
