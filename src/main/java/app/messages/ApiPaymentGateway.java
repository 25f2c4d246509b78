/*
 * Describes a payment gateway: a required gateway EntityId and payment type, plus two optional
 * strings. writeTo emits id 1186 and then fields 2, 6, 7 and 8 in that order, and parseField reads
 * the same ids back. The starred labels in appendFieldsTo mark the two fields that isInitialized
 * requires.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class ApiPaymentGateway implements ProtoMessage {
    public EntityId gateway;
    public PaymentMethodType paymentType;
    public String applePayMerchantId;
    public String stripePublishableKey;

    @Override
    public boolean isInitialized() {
        // Only gateway and paymentType are checked, so both strings may stay null.
        return gateway != null && paymentType != null;
    }

    @Override
    public int getId() {
        return 1186;
    }

    @Override
    public void writeTo(TaggedHolder output, boolean asGroup, Class cls) throws IOException {
        if (cls != null && !cls.equals(ApiPaymentGateway.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ApiPaymentGateway.class), " does not extends ", String.valueOf(cls)));
        }
        output.writeUInt32Field(1, 1186);
        // Past the check above, cls is null or this class, so this reset always leads into the
        // field block.
        if (cls != null && cls.equals(ApiPaymentGateway.class)) cls = null;
        if (cls == null) {
            // The required checks sit between writes. A null paymentType therefore throws after
            // fields 1 and 2 are already written.
            if (gateway == null) throw new MissingFieldException("ApiPaymentGateway", "paymentGatewayId");
            output.writeGroupField(2, asGroup, asGroup ? EntityId.class : null, gateway);
            if (paymentType == null) throw new MissingFieldException("ApiPaymentGateway", "paymentType");
            // Writes the enum's numeric code, which parseField maps back through
            // PaymentMethodType.fromCode.
            output.writeInt32Field(6, paymentType.code);
            // Null strings are left out rather than written as empty values.
            if (applePayMerchantId != null) output.writeStringField(7, applePayMerchantId);
            if (stripePublishableKey != null) output.writeStringField(8, stripePublishableKey);
        }
    }

    @Override
    public void appendFieldsTo(TextBuilder sb, Strategy policy) {
        sb.appendString("ApiPaymentGateway{");
        if (policy.isReady()) {
            sb.appendString("..}");
            return;
        }
        // Each print call pairs a field id with a redacted value, so the policy can decide per
        // field how it is shown.
        FieldPrinter fp = new FieldPrinter(5, sb, policy);
        {
            fp.printHashedField(2, "paymentGatewayId*", RedactionUtils.hashObject(gateway, 1));
            fp.printValueField("paymentType*", 6, RedactionUtils.redactValue(1, paymentType));
            fp.printStringField(7, "applePayMerchantId", RedactionUtils.redactString(1, applePayMerchantId));
            fp.printStringField(8, "stripePublishableKey", RedactionUtils.redactString(1, stripePublishableKey));
        }
        sb.appendString("}");
    }

    @Override
    public boolean parseField(MessageReader reader, MinimizableView view, int fieldId) throws IOException {
        switch (fieldId) {
            case 2: {
                // A repeated field replaces the earlier value, so the last one read is kept.
                gateway = (EntityId) reader.readMessage(view);
                break;
            }
            case 6: {
                int code = reader.readInt32();
                paymentType = PaymentMethodType.fromCode(code);
                break;
            }
            case 7: {
                applePayMerchantId = reader.readString();
                break;
            }
            case 8: {
                stripePublishableKey = reader.readString();
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendFieldsTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
