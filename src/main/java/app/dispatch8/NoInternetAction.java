package app.dispatch8;

/**
 * The action button of the no-internet bar: its label and what a click runs.
 */
public final class NoInternetAction {
    public final String text;
    public final Runnable action;

    public NoInternetAction(String text, Runnable action) {
        this.text = text;
        this.action = action;
    }
}
