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
        switch (index)
        {
            case 0:
                ((TopUpScreen) owner.delegate).countryField.setError(null);
                return;
            case 1:
                ((TopUpScreen) owner.delegate).expiryField.setError(null);
                return;
            case 2:
                ((TopUpScreen) owner.delegate).submitButton.setError(null);
                return;
            case 3:
                ((TopUpScreen) owner.delegate).cvvField.setError(null);
                return;
            case 4:
                ((TopUpScreen) owner.delegate).phoneField.setError(null);
                return;
            case 5:
                ((TopUpScreen) owner.delegate).couponField.setError(null);
                return;
            case 6:
                ((TopUpScreen) owner.delegate).postcodeField.setError(null);
                return;
            default:
                ((TopUpScreen) owner.delegate).clearButton.setError(null);
                return;
        }
    }
}
