package app.presenter3;

/**
 * A field binder a screen pushes a shown value into. PaymentCodePresenter holds
 * PaymentFragment.nameField, a FlagTextBinder, as one and sets the contact title through setValue;
 * it holds DetailsViewModel's DefaultBinder fields (dropoffField, noteField) the same way, but
 * DefaultBinder has no setValue to push with yet, so it does not implement this.
 */
public interface OutputChannel {
    void setValue(Object value);
}
