package app.services;

/**
 * The client ComponentContainer's context constructor takes and keeps as its parent container;
 * no member is read through this type.
 */
public interface ServiceClient {
}
