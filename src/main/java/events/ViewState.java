package events;

/**
 * The add-card screen's state: AddCreditCardController builds the AddCardScreen from it.
 */
public interface ViewState {
}
