package launch;

import e90.g_2;

/**
 * Opens a screen for its owner and hands back its result: the supplier gives the screen to show,
 * the consumer gets the screen once it is shown, and the returned single gives what the screen
 * returns when it closes. The navigation host implements it. The screens that take the same
 * launcher from their screen factory read it as a {@link fn.FlowLauncher}, so it is one too.
 */
public interface ScreenLauncher extends fn.FlowLauncher {
    @Override
    g_2 launch(Object owner, Object screenSupplier, Object screenConsumer);

    /** The same as launch, for screens that are started rather than pushed. */
    g_2 start(Object owner, Object screenSupplier, Object screenConsumer);
}
