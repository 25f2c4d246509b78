package service;

/**
 * The service the fares screen shows fares for, handed in by its factory: an app.ride.StatusPair,
 * which is one. The screen keys its icon load and its cost estimate by it and calls nothing on it.
 */
public interface ServiceDescriptor {
}
