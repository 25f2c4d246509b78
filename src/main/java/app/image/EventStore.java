package app.image;

/**
 * What AppComponent's vehicle provider yields: the value is cast to it and handed to the trip
 * details loader.
 */
public interface EventStore {
}
