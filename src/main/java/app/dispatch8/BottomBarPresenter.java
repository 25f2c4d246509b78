package app.dispatch8;

/**
 * Presents a screen's bottom bars in the host it was given.
 */
public final class BottomBarPresenter {
    public final BottomBarHost host;

    public BottomBarPresenter(BottomBarHost host) {
        this.host = host;
    }
}
