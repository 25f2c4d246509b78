package core;

/**
 * What the app component's profile cache provider yields: TrackingProcessor casts the value to
 * it and hands it to a TypedHolder of kind 2.
 */
public interface ProfileCache {
}
