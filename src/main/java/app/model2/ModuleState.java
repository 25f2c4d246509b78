/*
 * Worker that passes its Registrar and mode to BaseWorker and exposes five public binder and
 * controller slots, which the constructor leaves null.
 */
package app.model2;

import app.ui.list.DefaultBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.ListController;
import app.ui.list.Registrar;
import app.ui.list.SwitchBinderVariant;
import app.ui.list.TextBinder;

import session.BaseWorker;

public final class ModuleState extends BaseWorker {
    public SwitchBinderVariant monitor;
    public TextBinder outputs;
    public FlagTextBinder inputs;
    public ListController sink2;
    public DefaultBinder filter;

    public ModuleState(Registrar owner, int mode) {
        super(owner, mode);
    }
}
