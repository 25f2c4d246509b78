/*
 * Two plain Exception instances, created once when the interface loads and then reused.
 */
package app.update;

/**
 * Shared exception instances.
 */
public interface UpdateErrors {
    Exception updateError = new Exception();

    Exception cancelError = new Exception();
}
