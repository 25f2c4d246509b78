/*
 * Holds the binders of the payment top-up form as public fields. The form's helpers reach them by
 * casting PaymentFormPresenter.screen to this type: FieldListener writes cardNumberField,
 * nameField and amountField, and ResetRunnable clears errors on several text fields. The
 * constructor only passes its arguments to BaseWorker, so every field starts null until something
 * assigns it.
 */
package app.payment.form;

import app.ui.list.Registrar;
import app.ui.list.DefaultBinder;
import app.ui.list.ObservableValue;
import app.ui.list.SwitchBinder;
import app.ui.list.SwitchBinderVariant;
import app.ui.list.TextBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.ToggleBinder;

import session.BaseWorker;

public final class TopUpScreen extends BaseWorker
{
    public TextBinder nameField;
    public TextBinder amountField;
    public ToggleBinder cardFormState;
    public DefaultBinder expiryHint;
    public DefaultBinder cvvHint;
    public FlagTextBinder pinField;
    public ObservableValue validator;
    public SwitchBinder optionSwitch;
    public TextBinder submitButton;
    /**
     * FieldListener truncates this field's text to the owner's counter and clears its error.
     */
    public TextBinder cardNumberField;
    public TextBinder expiryField;
    public TextBinder cvvField;
    public TextBinder clearButton;
    public FlagTextBinder couponInput;
    public DefaultBinder couponHint;
    public TextBinder couponField;
    public FlagTextBinder emailInput;
    public TextBinder phoneField;
    public TextBinder countryField;
    public TextBinder postcodeField;
    public DefaultBinder addressHint;
    public FlagTextBinder cityInput;
    public FlagTextBinder stateInput;
    public SwitchBinderVariant errorView;
    public SwitchBinderVariant progressView;

    /** The card-scan switch PaymentFormPresenter.createDelegate creates. */
    public SwitchBinder amountLabel;

    public TopUpScreen(Registrar registrar, int resourceId)
    {
        super(registrar, resourceId);
    }
}
