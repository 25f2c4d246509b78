/*
 * BaseWorker subclass holding header, body, adapter and footer bindings. The constructor only
 * forwards to super, so these fields stay null until assigned.
 */
package app.flow;

import app.ui.list.Registrar;
import app.ui.list.FlagTextBinder;
import app.ui.list.ListController;
import app.ui.list.SwitchBinderVariant;

import session.BaseWorker;

public final class SheetFragment extends BaseWorker {
    public FlagTextBinder header;
    public ListController body;
    public SwitchBinderVariant adapter;
    public FlagTextBinder footer;

    public SheetFragment(Registrar mainApplicationComponentHolder, int i) {
        super(mainApplicationComponentHolder, i);
    }
}
