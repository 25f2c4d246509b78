/*
 * Extends PaymentOrderRequest with one optional string, paymentMethodId, sent as field 2 under
 * type id 1653. writeTo writes the id as field 1 and calls writeFields, which lets the superclass
 * write its fields first and then appends paymentMethodId. readField restores it from field 2, and
 * appendTo prints it after the superclass text, passed through RedactionUtils.redactString(1,
 * ...).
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

public final class ApplePayStripePaymentRequestData extends PaymentOrderRequest {
    /**
     * Optional: isValid accepts null, and a null value simply leaves field 2 out of the output.
     */
    public String paymentMethodId;
    
    public ApplePayStripePaymentRequestData() {
    }
    
    @Override
    public final void writeFields(TaggedHolder output, boolean typed, Class stopAfterMessageType) throws IOException {
        // This class maps to null, meaning "write everything". For example, writeTo(out, typed,
        // ApplePayStripePaymentRequestData.class) arrives here with fieldsClazz null, so the
        // superclass fields and field 2 are both written. Any other stop class keeps fieldsClazz
        // non-null, which skips field 2 and leaves the choice to the superclass.
        Class fieldsClazz = stopAfterMessageType != null && stopAfterMessageType.equals(ApplePayStripePaymentRequestData.class) ? null : stopAfterMessageType;
        super.writeFields(output, typed, fieldsClazz);
        
        if (fieldsClazz == null && paymentMethodId != null) {
            output.writeStringField(2, paymentMethodId);
        }
        
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final int getId() {
        return 1653;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean typed, Class stopAfterMessageType) throws IOException {
        if(stopAfterMessageType != null && !stopAfterMessageType.equals(ApplePayStripePaymentRequestData.class)) {
            super.writeTo(output, typed, stopAfterMessageType);
        } else {
            output.writeUInt32Field(1, 1653);
            writeFields(output, typed, stopAfterMessageType);
        }
    }

    @Override
    public final void appendTo(TextBuilder dst, Strategy strategy) {
        dst.appendString("ApplePayStripePaymentRequestData{");
        // A ready strategy collapses the body to "..}", which drops the superclass fields and
        // field 2 together.
        if(strategy.isReady()) {
            dst.appendString("..}");
        } else {
            super.appendTo(dst, strategy);
            FieldPrinter printer = MessageFormatter.startFields(dst, ", ", dst, strategy);
            printer.printField(2, "paymentMethodId", RedactionUtils.redactString(1, paymentMethodId));
            dst.appendString("}");
        }
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView src, int fieldId) throws IOException {
        boolean fullyDecoded = true;

        switch (fieldId) {
            case 2:

                paymentMethodId = reader.readString();

                break;

            default:
            // Any other id returns false, including ids the superclass writes, because
            // super.readField is not consulted; a repeated id 2 overwrites the earlier value.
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
