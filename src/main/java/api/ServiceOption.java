package api;

/**
 * A service option. CustomerHomeCallbacks casts each listed item to it and hands it to
 * selectFirstMatching.
 */
public interface ServiceOption {
}
