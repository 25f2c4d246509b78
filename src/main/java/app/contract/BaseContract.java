package app.contract;

/**
 * Root of the app's marker contracts (screens, process configs): no members of its own.
 */
public interface BaseContract {
}
