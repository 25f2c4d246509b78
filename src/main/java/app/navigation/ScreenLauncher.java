package app.navigation;

/**
 * Opens a screen for its owner and hands back its result, as the screen factories
 * (ObservableFactory) use it: the supplier gives the screen to show, the consumer gets the screen
 * once it is shown, and the returned single gives what the screen returns when it closes.
 */
public interface ScreenLauncher {
    e90.g_2 launch(Object owner, Object screenSupplier, Object screenConsumer);
}
