package app.dispatch8;

/**
 * The action button of the no-internet bar: its label and what a click runs (action, held in
 * Account, as ClickHandler reads it there).
 */
public final class NoInternetAction extends Account {
    public final String text;

    public NoInternetAction(String text, Runnable action) {
        super(action);
        this.text = text;
    }
}
