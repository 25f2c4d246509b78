package usecase;

/**
 * Texts of the payment forms and payment dialogs in the view model's language: the hints of the
 * card form's fields and the labels of the dialogs' actions. RideViewModel.getRideUseCase makes it
 * for the current locale and keeps it until setUp.
 */
public interface RideUseCase {
    /** The hint of the amount field. */
    String getAmount();

    /** The hint of the cardholder name field. */
    String getName();

    String getCardNumber();

    String getCvv();

    String getEmail();

    /** The label of the action that opens the settings. */
    String settingsLabel();

    String actionLabel();
}
