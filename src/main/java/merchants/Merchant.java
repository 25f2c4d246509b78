package merchants;

import app.payment6.EntityId;
import protocol.CustomerInfo;
import protocol.WalletType;
import reactive.AsyncSingle;

/**
 * A merchant the customer can pay through: its id, and the creation of a wallet of some type for
 * a customer, answered by the payment service.
 */
public abstract class Merchant {
    public final EntityId id;

    protected Merchant(EntityId id) {
        this.id = id;
    }

    public abstract AsyncSingle createWallet(WalletType type, CustomerInfo customer);
}
