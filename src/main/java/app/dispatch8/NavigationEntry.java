package app.dispatch8;

/**
 * A navigation entry. ActionConsumer casts the action's value to it and hands it to a DeferredTask.
 */
public interface NavigationEntry {
}
