/*
 * Session holding twelve public binder fields that the constructor leaves null for other code to
 * fill. The registrar is passed only to BaseSession.
 */
package app.multi;

import app.ui.list.Registrar;
import app.ui.list.BaseBinder;
import app.ui.list.DefaultBinder;
import app.ui.list.ExtendedTextBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.GlideImageBinder;
import app.ui.list.SimpleBinder;
import app.ui.list.SwitchBinderVariant;
import app.ui.list.TextBinder;
import app.ui.list.ToggleBinder;
import session.BaseSession;

public final class ScreenComponents
        extends BaseSession {
    /**
     * The field names do not describe what the fields hold; each one holds the binder class it is
     * declared with, for example DefaultBinder here.
     */
    public DefaultBinder router;
    public DefaultBinder tracker;
    public DefaultBinder navigator;
    public TextBinder validator;
    public ToggleBinder dispatcher;
    public BaseBinder presenter;
    public FlagTextBinder interactor;

    public SwitchBinderVariant analytics;
    public SimpleBinder formatter;
    public ExtendedTextBinder stateStore;
    public GlideImageBinder resolver;
    public FlagTextBinder repository;

    public ScreenComponents(Registrar registrar) {
        super(registrar);
    }
}
