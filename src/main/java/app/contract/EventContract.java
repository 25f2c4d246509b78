package app.contract;

/**
 * Root of the marker contracts for screen events: no members of its own.
 */
public interface EventContract {
}
