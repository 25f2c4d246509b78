/*
 * BaseWorker subclass holding six mutable binder fields, all null until assigned after
 * construction. The constructor only forwards the registrar and the int to BaseWorker.
 */
package mapping2;

import app.ui.list.DefaultBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.Registrar;
import app.ui.list.SwitchBinderVariant;
import app.ui.list.TextBinder;

import session.BaseWorker;

public final class ScreenDelegate extends BaseWorker {
    public FlagTextBinder titleModel;
    public SwitchBinderVariant headerModel;
    public DefaultBinder listModel;
    public TextBinder footerModel;
    public DefaultBinder actionModel;
    public FlagTextBinder summaryModel;

    public ScreenDelegate(Registrar registrar, int i) {
        super(registrar, i);
    }
}
