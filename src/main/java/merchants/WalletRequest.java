package merchants;

import app.payment6.EntityId;
import protocol.CustomerInfo;

/**
 * A request to create a wallet for a customer: the merchant that creates it, with its id, is
 * chosen after the request is made (directly when there is only one).
 */
public final class WalletRequest {
    public final CustomerInfo customer;
    public Merchant merchant;
    public EntityId merchantId;

    public WalletRequest(CustomerInfo customer) {
        this.customer = customer;
    }
}
