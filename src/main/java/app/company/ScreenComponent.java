/*
 * Worker subclass that carries a flag-text binder and a list-container binder, both assigned after
 * construction rather than by the constructor.
 */
package app.company;

import app.ui.list.Registrar;
import app.ui.list.ListContainerBinder;
import app.ui.list.FlagTextBinder;

import session.BaseWorker;

public final class ScreenComponent extends BaseWorker {

    public FlagTextBinder reader;
    public ListContainerBinder timer;

    public ScreenComponent(Registrar registrar, int i) {
        super(registrar, i);
    }
}
