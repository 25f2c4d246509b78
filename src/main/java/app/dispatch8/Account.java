package app.dispatch8;

/**
 * A bottom bar's action as the no-internet bar's click handler holds it (ClickHandler.actions).
 * BaseActivity.showNoInternetBar builds a NoInternetAction and passes it into ClickHandler's slot
 * of this type: a one-way flow, so NoInternetAction extends this and it is not the same type.
 * ClickHandler.onClick runs action once the bar has switched to mode 1; the field is the action's
 * own, moved up here as that read goes through this type.
 */
public abstract class Account {
    /** What a click on the bar's action button runs. */
    public final Runnable action;

    protected Account(Runnable action) {
        this.action = action;
    }
}
