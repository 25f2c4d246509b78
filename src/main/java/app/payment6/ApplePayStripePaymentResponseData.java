/*
 * Extends PaymentOrderResponse with one optional string, clientSecret, sent as field 2 under type
 * id 1654. writeTo writes the id as field 1 and then calls writeFields, where the superclass
 * writes first and clientSecret follows. readField reads field 2 back, and appendTo prints the
 * value after the superclass text through RedactionUtils.redactString(3, ...).
 */
package app.payment6;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import java.io.IOException;
import app.policy.Strategy;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;
import proto.MessageReader;

public final class ApplePayStripePaymentResponseData extends PaymentOrderResponse {
    /**
     * May be null; isValid still returns true, and writeFields then omits field 2.
     */
    public String clientSecret;

    public ApplePayStripePaymentResponseData() {
    }

    @Override
    public final void writeFields(TaggedHolder output, boolean typed, Class stopAfterMessageType) throws IOException {
        // Clearing this class to null lets the superclass write all of its fields and lets field 2
        // be written. Any other stop class reaches the superclass unchanged and suppresses
        // clientSecret.
        Class fieldsClazz = stopAfterMessageType != null && stopAfterMessageType.equals(ApplePayStripePaymentResponseData.class) ? null : stopAfterMessageType;
        super.writeFields(output, typed, fieldsClazz);
        
        if (fieldsClazz == null && clientSecret != null) {
            output.writeStringField(2, clientSecret);
        }
        
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final int getId() {
        return 1654;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean typed, Class stopAfterMessageType) throws IOException {
        // A foreign stop class skips both the 1654 id and writeFields, and the superclass's
        // writeTo takes over.
        if(stopAfterMessageType != null && !stopAfterMessageType.equals(ApplePayStripePaymentResponseData.class)) {
            super.writeTo(output, typed, stopAfterMessageType);
        } else {
            output.writeUInt32Field(1, 1654);

            writeFields(output, typed, stopAfterMessageType);
        }
    }

    @Override
    public final void appendTo(TextBuilder dst, Strategy strategy) {
        dst.appendString("ApplePayStripePaymentResponseData{");
        if(strategy.isReady()) {
            dst.appendString("..}");
        } else {
            super.appendTo(dst, strategy);
            FieldPrinter printer = MessageFormatter.startFields(dst, ", ", dst, strategy);
            // Uses redaction argument 3, unlike the 1 used for paymentMethodId in the matching
            // request class.
            printer.printField(2, "clientSecret", RedactionUtils.redactString(3, clientSecret));
            dst.appendString("}");
        }
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView src, int fieldId) throws IOException {
        boolean fullyDecoded = true;

        switch (fieldId) {
            case 2:

                clientSecret = reader.readString();

                break;

            default:
            // Only id 2 is consumed here. Every other id returns false without calling
            // super.readField.
            fullyDecoded = false;
    }
   return fullyDecoded;
}

    @Override
    public final String toString() {
        TextBuilder dst = new TextBuilder();
        appendTo(dst, Strategy.DEFAULT);
        return dst.toString();
    }
}
