/*
 * When run, clears the error of one field on the presenter's TopUpScreen, with index choosing the
 * field. Indices 0 to 6 map to country, expiry, submit, CVV, phone, coupon and postcode, and any
 * other index clears clearButton.
 */
package app.payment.form;

public final class ResetRunnable implements Runnable
{
    public final int index;
    public final PaymentFormPresenter owner;

    public ResetRunnable(PaymentFormPresenter owner, int kind)
    {
        this.index = kind;
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        // The screen is read from owner each time run is called, not captured at construction.
        switch (index)
        {
            case 0:
                ((TopUpScreen) owner.screen).countryField.setError(null);
                return;
            case 1:
                ((TopUpScreen) owner.screen).expiryField.setError(null);
                return;
            case 2:
                ((TopUpScreen) owner.screen).submitButton.setError(null);
                return;
            case 3:
                ((TopUpScreen) owner.screen).cvvField.setError(null);
                return;
            case 4:
                ((TopUpScreen) owner.screen).phoneField.setError(null);
                return;
            case 5:
                ((TopUpScreen) owner.screen).couponField.setError(null);
                return;
            case 6:
                ((TopUpScreen) owner.screen).postcodeField.setError(null);
                return;
            default:
                ((TopUpScreen) owner.screen).clearButton.setError(null);
                return;
        }
    }
}
