/*
 * Registers a card form worker with a registrar slot through BaseWorker, and exposes two flag-text
 * field binders and a payment-section list controller for callers to assign after construction.
 */
package app.card;

import app.ui.list.FlagTextBinder;
import app.ui.list.ListController;
import app.ui.list.Registrar;

import session.BaseWorker;

public final class CardFormFragment extends BaseWorker {
    public FlagTextBinder primaryField;
    public ListController paymentSection;
    public FlagTextBinder secondaryField;

    public CardFormFragment(Registrar registrar, int index) 
    {
        super(registrar, index);
    }
}
