package app.image;

/**
 * What AppComponent's record provider yields: the value is cast to it and handed to the trip
 * options loader.
 */
public interface StatusHandler {
}
