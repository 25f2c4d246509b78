/*
 * Session for one screen that holds a binder for each of its steps and actions. Its constructor
 * only passes the Registrar on to BaseSession.
 */
package app.ui.screen;

import app.ui.list.BaseBinder;
import app.ui.list.DefaultBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.Registrar;
import app.ui.list.SwitchBinder;
import app.ui.list.SwitchBinderVariant;
import app.ui.list.TextBinder;

import session.BaseSession;

public final class ScreenPresenter extends BaseSession {

    /**
     * Every binder field is public and mutable, and the constructor leaves each one null, so each
     * must be assigned before it is used.
     */
    public FlagTextBinder firstAction;
    public FlagTextBinder secondAction;
    public TextBinder cancelStep;
    public SwitchBinder errorStep;
    public DefaultBinder confirmStep;
    public SwitchBinder mainStep;
    public SwitchBinderVariant resultStep;
    public SwitchBinder loadingStep;
    public BaseBinder finishStep;
    public FlagTextBinder thirdAction;
    public DefaultBinder startStep;
    public SwitchBinder backStep;
    public SwitchBinder nextStep;
    public SwitchBinder skipStep;

    /**
     * Only forwards the Registrar to BaseSession; no binder is created here.
     */
    public ScreenPresenter(Registrar info) {
        super(info);
    }
}
