package app.services;

/**
 * The options ComponentContainer's context constructor takes and keeps as its dependency
 * provider; no member is read through this type.
 */
public interface ServiceOptions {
}
