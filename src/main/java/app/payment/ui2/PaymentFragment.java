/*
 * Holds the binders of a payment form: number, expiry, name, CVC and hint fields, a form-state
 * binder, a list binder and a validator image binder. Callers fill them in after BaseWorker
 * registers the instance. RefreshIconTask, TimerTask and ViewSwitchTask reach the validator by
 * casting the presenter's delegate to this class.
 */
package app.payment.ui2;

import app.ui.list.Registrar;
import app.ui.list.ListBinder;
import app.ui.list.SimpleBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.ImageCodeBinder;

import session.BaseWorker;

public final class PaymentFragment extends BaseWorker {

    public FlagTextBinder cvcField;
    public FlagTextBinder expiryField;
    public FlagTextBinder nameField;
    public SimpleBinder formState;
    public ListBinder view;
    public FlagTextBinder numberField;
    public ImageCodeBinder validator;

    /** The hint binder PaymentCodePresenter.createDelegate creates for variant 1. */
    public FlagTextBinder hintField;

    public PaymentFragment(Registrar registrar, int index) 
    {
        super(registrar, index);
    }
}
