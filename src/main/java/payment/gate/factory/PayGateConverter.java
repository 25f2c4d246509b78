/*
 * Base for converters that turn an ApiPaymentAccount record into a BaseHolder. convertRequest
 * decodes the record's responseData with the registry and copies the record's common fields into a
 * ConnectionManager2. It then hands both to the subclass's create. apply exposes this conversion
 * as a Function.
 */
package payment.gate.factory;

import app.callback2.ConnectionManager2;

import app.core2.CollectionUtils;

import app.grpc.BaseHolder;

import app.messages.ApiPaymentAccount;

import app.version.LogLevel;

import java.io.IOException;
import java.util.function.Function;

import logging.Logger2;

import app.payment6.MessageRegistry;
import app.payment6.PaymentAccountResponse;

public abstract class PayGateConverter implements Function {
    public static final Logger2 LOG;
    public final MessageRegistry registry;

    public abstract BaseHolder create(final ConnectionManager2 callback, final PaymentAccountResponse responseData);

    public final BaseHolder convertRequest(final ApiPaymentAccount record) {
        PaymentAccountResponse responseData = null;
        // A failed decode is logged and returns null, so create is never called and callers must
        // accept a null holder.
        try {
            responseData = (PaymentAccountResponse) CollectionUtils.deserialize(record.responseData, this.registry);
        } catch (IOException e) {
            PayGateConverter.LOG.log(LogLevel.ERROR, null, "Issue during deserialization pay-gate payload", e);
            return null;
        }
        return this.create(new ConnectionManager2(record.paymentAccountId, record.status, record.paymentGatewayId, record.errors, record.minimumPaymentAmount, record.transactionalFee, record.paymentType, record.isDefault, record.accountType, record.displayName, record.cvvRequired, record.expireYear, record.expireMonth), responseData);
    }

    static {
        LOG = Logger2.forClass(PayGateConverter.class);
    }

    public PayGateConverter(final MessageRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object apply(final Object value) {
        // The value must be an ApiPaymentAccount; any other type throws ClassCastException before
        // conversion starts.
        return this.convertRequest((ApiPaymentAccount) value);
    }
}
