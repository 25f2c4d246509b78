package app.core3;

/**
 * The processor's location source wrapped for ComponentProvider kind 15, which builds a new
 * wrapper on every call (AppComponent's locationSourceWrapperProvider caches one). It holds the
 * source it was built with; its callers read nothing else.
 */
public final class LocationSourceWrapper {
    public final LocationSource source;

    public LocationSourceWrapper(LocationSource source) {
        this.source = source;
    }
}
