package app.inject;

/**
 * A provider of a value: get hands it out (the constant provider gives the same shared value on
 * every call).
 */
public interface ContextProvider {
    Object get();
}
