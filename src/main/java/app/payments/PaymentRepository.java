package app.payments;

/**
 * What the checkout service screen keeps its view model's texts as before building a tariff's
 * title and subtitle from them: CheckoutStateMachine stores RideViewModel.getPaymentRepository()
 * (a constants.StringTable) in a slot of this type, so a StringTable is one. Nothing calls a
 * member of its own.
 */
public interface PaymentRepository {
}
