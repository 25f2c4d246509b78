package fl;

/**
 * Stand-in for a shrunk library type (outside code): the location state an image-source listener's
 * completion hands on; the forwarding consumer (kind 1) only casts to it and passes it on to its
 * callbacks.
 */
public class LocationState {
}
