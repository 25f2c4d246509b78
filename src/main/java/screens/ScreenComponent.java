/*
 * BaseSession subclass holding three mutable binder fields that stay null until assigned; the
 * constructor only passes the registrar to BaseSession.
 */
package screens;

import app.ui.list.ExtendedTextBinder;
import app.ui.list.LabelBinder;
import app.ui.list.Registrar;
import app.ui.list.SwitchBinder;
import session.BaseSession;

public final class ScreenComponent extends BaseSession {
    public LabelBinder presenter;
    public ExtendedTextBinder navigator;
    public SwitchBinder component;

    public ScreenComponent(Registrar registrar) {
        super(registrar);
    }
}
