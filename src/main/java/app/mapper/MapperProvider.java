package app.mapper;

import app.messages.PaymentMethod3;
import app.payment6.EntityId;
import app.payment6.Money;
import app.transfer.TransferResult;

/**
 * Gets the transfer token of a wallet top-up from the wallet's provider before the top-up goes
 * out: for the order, the wallet method (one of the e-wallets) and the amount, it answers the token
 * that the top-up request then carries. The call returns once the provider has answered.
 */
public interface MapperProvider {
    TransferResult map_for_types(EntityId order, PaymentMethod3 method, Money amount);
}
