/*
 * Maps an incoming value according to a fixed kind number chosen at construction, implementing the
 * single-method h90.j_2 interface. For kinds 1 and 3 the input is a PaymentGatewayInfo whose
 * gateway id is handed to the repository's storage transfer, and the two kinds differ only in the
 * boolean flag passed along. The transfer runs against the same FileTransfer instance that the
 * TripOptionsRepository holds.
 */
package app.dispatch5;

import app.messages.PaymentGatewayInfo;
import app.messages.ApplePayInfo;
import app.payment6.Money;
import ixlelor.IxleLor;
import app.list.ItemListState;

public final class ConditionalFareMapper implements h90.j_2 {
    public final TripOptionsRepository repository;
    /**
     * Selects the branch in apply_2; values outside 0 to 3 fall to the default branch.
     */
    public final int kind;

    public ConditionalFareMapper(TripOptionsRepository tripOptionsRepository, int i) {
        this.kind = i;
        this.repository = tripOptionsRepository;
    }

    public ConditionalFareMapper(TripOptionsRepository tripOptionsRepository, ApplePayInfo applePayInfo, PaymentGatewayInfo paymentGatewayInfo) {
        this.kind = 0;
        this.repository = tripOptionsRepository;
    }

    @Override
    public final Object apply_2(Object obj) {
        switch (kind) {
            case 0: {
                ItemListState itemListState = (ItemListState) obj;
                this.repository.getClass();
                throw null;
            }
            case 1: {
                PaymentGatewayInfo paymentGatewayInfo = (PaymentGatewayInfo) obj;
                // Kind 1 transfers with the flag false; kind 3 below is identical apart from
                // passing true.
                return this.repository.storage.transfer(paymentGatewayInfo.paymentGatewayId, false);
            }
            case 2: {
                ItemListState itemListState2 = (ItemListState) obj;
                this.repository.getClass();
                throw null;
            }
            case 3: {
                PaymentGatewayInfo paymentGatewayInfo2 = (PaymentGatewayInfo) obj;
                return this.repository.storage.transfer(paymentGatewayInfo2.paymentGatewayId, true);
            }
            default: {
                ItemListState itemListState3 = (ItemListState) obj;
                this.repository.getClass();
                throw null;
            }
        }
    }

    public ConditionalFareMapper(TripOptionsRepository tripOptionsRepository, Money money, ApplePayInfo applePayInfo, IxleLor ixleLor, int i) {
        this.kind = i;
        this.repository = tripOptionsRepository;
    }
}
