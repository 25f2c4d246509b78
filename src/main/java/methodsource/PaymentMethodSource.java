package methodsource;

import subjects.CallbackList;

/**
 * The source behind the trip payment screen's payment method store: selectedMethods is the relay
 * of the payment methods the passenger selects, which the screen filters and handles while it is
 * shown.
 */
public interface PaymentMethodSource {
    CallbackList selectedMethods();
}
