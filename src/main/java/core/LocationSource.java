package core;

/**
 * The app's source of device locations, as the dependency graph hands it out. Callers cast it to
 * the provider they work with (its update stream, its ready listeners); it declares nothing itself.
 */
public interface LocationSource
        extends app.core3.LazyInitializer, app.core3.LocationSource, platform.LocationSource {
}
