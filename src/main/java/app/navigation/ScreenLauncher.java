package app.navigation;

/**
 * Opens a screen for its owner and hands back its result, as the screen factories
 * (ObservableFactory) use it: the supplier gives the screen to show, the consumer gets the screen
 * once it is shown, and the returned single gives what the screen returns when it closes. The
 * settings screen casts the same launcher to a {@link launching.FlowLauncher}, so it is one too.
 */
public interface ScreenLauncher extends launching.FlowLauncher {
    @Override
    e90.g_2 launch(Object owner, Object screenSupplier, Object screenConsumer);
}
