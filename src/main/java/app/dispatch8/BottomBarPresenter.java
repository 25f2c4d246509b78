package app.dispatch8;

/**
 * Holds the host a screen's bottom bars are shown in; it shows nothing itself.
 */
public final class BottomBarPresenter {
    public final BottomBarHost host;

    public BottomBarPresenter(BottomBarHost host) {
        this.host = host;
    }
}
