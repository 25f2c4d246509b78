package app.customer2;

/**
 * Runs once a saved place is written: kind 0 after a new place is added, kind 1 after an edited
 * place is stored. Either way the edit screen is done and finishes, as CANCEL does without
 * writing. No other kind is explained by its callers, so any other kind throws when run.
 */
public final class PlaceSavedTask implements Runnable {
    public final CustomerEditPlacePresenter presenter;
    public final int kind;

    public PlaceSavedTask(CustomerEditPlacePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            case 1:
                this.presenter.finish2();
                return;
            default:
                throw new UnsupportedOperationException("PlaceSavedTask kind " + this.kind);
        }
    }
}
