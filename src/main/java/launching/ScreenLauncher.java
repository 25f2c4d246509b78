package launching;

/**
 * Opens a screen for its owner and hands back what the screen returns, as CustomerSelectPaymentPresenter
 * uses the screen factory's launcher: the supplier gives the screen to show, the consumer gets the
 * screen once it is shown, and the returned single gives the screen's result when it closes.
 */
public interface ScreenLauncher {
    e90.g_2 launchForResult(Object owner, Object screenSupplier, Object screenConsumer);
}
