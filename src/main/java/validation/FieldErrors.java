package validation;

import app.ui.list.TextBinder;
import ride.RideViewModel;

/**
 * Error texts put on form fields. FormViewModel shows the shared required-field message on a field
 * left empty ("only format errors get a field-specific text; the rest use the shared required-field
 * message"), taken from the screen's strings as AccountPresenter takes it for its own fields.
 */
public final class FieldErrors {
    private FieldErrors() {
    }

    /** Puts the shared required-field message on the field. */
    public static void showRequired(RideViewModel context, TextBinder field) {
        field.setError(context.getPaymentRepository().requiredFieldError());
    }
}
