package gateway;

/**
 * The accounts API a payment account manager holds: DispatchingCallback type 9 casts the holder's
 * value to it before casting on to paymentapi.PaymentAccountsApi; nothing is called on it.
 */
public interface AccountsService {
}
