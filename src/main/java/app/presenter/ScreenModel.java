/*
 * Holds the binders for the steps and route state of one screen, on top of a BaseSession built
 * from the given Registrar.
 */
package app.presenter;

import app.ui.list.Registrar;
import app.ui.list.BaseBinder;
import app.ui.list.DefaultBinder;
import app.ui.list.FlagTextBinder;

import session.BaseSession;

public final class ScreenModel extends BaseSession {
    public FlagTextBinder firstStep;
    public FlagTextBinder fifthStep;
    public DefaultBinder primaryStep;
    public FlagTextBinder fourthStep;
    public BaseBinder routeState;
    public FlagTextBinder secondStep;
    public DefaultBinder secondaryStep;
    public FlagTextBinder seventhStep;
    public FlagTextBinder sixthStep;
    public FlagTextBinder thirdStep;
    public DefaultBinder tertiaryStep;

    /**
     * Only the Registrar is passed on, so every binder field starts null until it is assigned.
     */
    public ScreenModel(Registrar registrar) {
        super(registrar);
    }
}
