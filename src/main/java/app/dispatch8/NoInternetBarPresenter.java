package app.dispatch8;

/**
 * Holds the host a screen's no-internet bar is shown in; it shows nothing itself.
 */
public final class NoInternetBarPresenter {
    public final NoInternetBarHost host;

    public NoInternetBarPresenter(NoInternetBarHost host) {
        this.host = host;
    }
}
