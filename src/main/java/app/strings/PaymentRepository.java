package app.strings;

/**
 * What the screen presenter keeps its view model's texts as before handing them on for a
 * navigator selection: ScreenPresenter stores RideViewModel.getPaymentRepository() (a
 * constants.StringTable) in a slot of this type, so a StringTable is one. No first-commit line
 * calls a member of its own.
 */
public interface PaymentRepository {
}
