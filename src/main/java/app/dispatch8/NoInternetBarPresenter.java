package app.dispatch8;

/**
 * Presents a screen's no-internet bar in the host it was given.
 */
public final class NoInternetBarPresenter {
    public final NoInternetBarHost host;

    public NoInternetBarPresenter(NoInternetBarHost host) {
        this.host = host;
    }
}
