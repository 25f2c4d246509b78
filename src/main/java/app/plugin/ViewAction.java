package app.plugin;

/**
 * An action for a view controller: DispatchConsumer casts its extra to it and hands it to
 * ViewController.perform.
 */
public interface ViewAction {
}
