package launch;

import e90.g_2;

/**
 * Opens a screen for its owner and hands back its result: the supplier gives the screen to show,
 * the consumer gets the screen once it is shown, and the returned single gives what the screen
 * returns when it closes. The navigation host implements it.
 */
public interface ScreenLauncher {
    g_2 launch(Object owner, Object screenSupplier, Object screenConsumer);

    /** The same as launch, for screens that are started rather than pushed. */
    g_2 start(Object owner, Object screenSupplier, Object screenConsumer);
}
