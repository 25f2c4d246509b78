package app.tripservice;

/**
 * What AppComponent's trip provider yields: the value is cast to it and handed to the request
 * bundle.
 */
public interface TripService {
}
