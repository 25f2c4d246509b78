/*
 * Starts a transfer for an EntityId through the FileTransfer held in the delegate, then applies a
 * callback with g. Both modes make the same call: mode 0 uses CommonCallbacks 15 and other modes
 * use 14.
 */
package app.cards;

import app.address.FileTransfer;
import app.config.CommonCallbacks;
import app.flow.Delegate;
import app.messages.PaymentMethodType;
import app.payment6.EntityId;

public final class PaymentMethodMapper implements h90.j_2 {
    public final PaymentMethodType type;
    public final Delegate delegate;
    public final int mode;


    public PaymentMethodMapper(Delegate delegate, PaymentMethodType type, int mode) {
        this.mode = mode;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public final Object apply_2(Object input) {
        int mode = this.mode;
        EntityId entityId = (EntityId)input;
        boolean nativeApplePay;
        FileTransfer transfer;
        switch(mode) {
            case 0:
                transfer = (FileTransfer)this.delegate.delegate;
                // The flag is true only for BY_NATIVE_APPLE_PAY; BY_STRIPE_APPLE_PAY and every
                // other type pass false.
                nativeApplePay = this.type == PaymentMethodType.BY_NATIVE_APPLE_PAY;
                return transfer.transfer(entityId, nativeApplePay).g(new CommonCallbacks(15));
            default:
                transfer = (FileTransfer)this.delegate.delegate;
                nativeApplePay = this.type == PaymentMethodType.BY_NATIVE_APPLE_PAY;
                return transfer.transfer(entityId, nativeApplePay).g(new CommonCallbacks(14));
        }
    }
}
