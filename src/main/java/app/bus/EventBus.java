package app.bus;

/**
 * The service hub as the sign-in screens, repository hub and payment coordinator hold it. Its values
 * go where an events.EventBus is held (ChangeIdentityOtpScreen, MobileAuthController and
 * SignupPresenter hand one to EventBusHolder), so it is a kind of that hub; RepositoryHub and
 * PaymentCoordinator register their message handlers on it.
 */
public class EventBus extends events.EventBus {
}
