package merchants;

import protocol.CustomerInfo;

/**
 * A request to create a wallet of some type: the merchant that creates it and the customer it is
 * for.
 */
public final class WalletRequest {
    public final Merchant merchant;
    public final CustomerInfo customer;

    public WalletRequest(Merchant merchant, CustomerInfo customer) {
        this.merchant = merchant;
        this.customer = customer;
    }
}
