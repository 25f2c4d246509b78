package app.navigation;

/**
 * Opens a screen for a result on top of its owner. The address step and the select-address
 * presenter call launch with themselves as the owner, a supplier that builds the screen (with its
 * transition) and a consumer for the launched screen, and take the returned stream as the picked
 * result, mapping and subscribing it themselves.
 */
public interface ObservableProvider {
    e90.g_2 launch(Object owner, Object screenSupplier, Object launchConsumer);
}
