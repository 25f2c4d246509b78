package orderoptions;

import app.ui.list.DefaultBinder;
import app.ui.list.ListController;
import app.ui.list.Registrar;

import session.BaseSession;

/**
 * The view model of the order options sheet, where several options are picked at once: its close,
 * deselect-all and done buttons and the list of options. Every field starts null;
 * CheckoutFeature.createDelegate fills them, binds the buttons' clicks and the list's selections,
 * and sets the list's items when the options arrive.
 */
public final class OrderOptionsComponent extends BaseSession {
    public DefaultBinder closeButton;
    public DefaultBinder deselectAllButton;
    public DefaultBinder doneButton;
    public ListController optionList;

    public OrderOptionsComponent(Registrar registrar) {
        super(registrar);
    }
}
