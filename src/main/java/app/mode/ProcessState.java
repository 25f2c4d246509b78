/*
 * Session that holds the list binders of the process mode screen: the choice rows, the mode switch
 * and toggle, an enum selector, and the keys whose values ModeResultHandler reads from the view
 * model's state map. The constructor only passes the registrar to BaseSession, so every field
 * stays null until it is assigned elsewhere.
 */
package app.mode;

import app.ui.list.DefaultBinder;
import app.ui.list.ExtendedTextBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.Registrar;
import app.ui.list.ToggleBinder;

import session.BaseSession;

public final class ProcessState extends BaseSession {

    public FlagTextBinder secondaryChoice;

    public FlagTextBinder tertiaryChoice;

    public FlagTextBinder primaryChoice;

    /**
     * ModeResultHandler.accept sets its text to the enabled or disabled label.
     */
    public FlagTextBinder modeSwitch;

    public DefaultBinder demoModeKey;

    public ToggleBinder enumSelector;

    /**
     * Key that ModeResultHandler.apply uses for every ordinal except 1.
     */
    public DefaultBinder prodOperationKey;

    public ExtendedTextBinder extended2;

    /**
     * Key that ModeResultHandler.apply uses for ordinal 1.
     */
    public DefaultBinder demoOperationKey;

    /** The mode toggle FormViewModel creates and shows with the current AppMode. */
    public ExtendedTextBinder toggle;

    public FlagTextBinder quaternaryChoice;

    public ProcessState(Registrar registrar) {
        super(registrar);
    }
}
