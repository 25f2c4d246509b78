package app.stores;

/**
 * The store a create-order stream holds: CreateOrderStream is given a PinRepository and keeps it
 * as its store, casting it back where settings are read.
 */
public interface Store {
}
