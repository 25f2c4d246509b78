/*
 * BaseWorker built from a registrar and a mode. It exposes four public binder fields that outside
 * code sets, and adds no logic of its own.
 */
package app.state;

import app.ui.list.Registrar;
import app.ui.list.ListContainerBinder;
import app.ui.list.FlagTextBinder;

import session.BaseWorker;

public final class SheetState extends BaseWorker {

    public FlagTextBinder primaryCallback;
    public ListContainerBinder secondaryCallback;
    public FlagTextBinder tertiaryCallback;
    public FlagTextBinder quaternaryCallback;

    public SheetState(Registrar registrar, int mode) {
        super(registrar, mode);
    }
}
