package validation;

import app.ui.list.TextBinder;
import ride.RideViewModel;

/**
 * Error texts put on form fields: FormViewModel's fields without a format error get the shared
 * required-field message.
 */
public final class FieldErrors {
    private FieldErrors() {
    }

    /** Puts the shared required-field message on the field. */
    public static void showRequired(RideViewModel context, TextBinder field) {
        field.setError(context.getPaymentRepository().requiredFieldError());
    }
}
