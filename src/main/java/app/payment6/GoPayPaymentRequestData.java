/*
 * Extends PaymentOrderRequest with one optional string, returnLink, sent as field 2 under type id
 * 1483. writeTo writes the id as field 1 and then calls writeFields, where the superclass fields
 * come before returnLink. readField restores it from field 2, and appendTo prints it after the
 * superclass text through RedactionUtils.redactString(1, ...).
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

public final class GoPayPaymentRequestData extends PaymentOrderRequest {
   /**
    * Optional: a null value is still valid and just omits field 2.
    */
   public String returnLink;

    public GoPayPaymentRequestData() {
    }

    @Override
    public final void writeFields(TaggedHolder output, boolean typed, Class stopAfterMessageType) throws IOException {
        // This class becomes null, so the superclass writes everything and returnLink follows. Any
        // other stop class stays non-null and returnLink is skipped.
        Class fieldsClazz = stopAfterMessageType != null && stopAfterMessageType.equals(GoPayPaymentRequestData.class) ? null : stopAfterMessageType;
        super.writeFields(output, typed, fieldsClazz);
        if(fieldsClazz == null && returnLink != null) {
            output.writeStringField(2, returnLink);
        }
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final int getId() {
        return 1483;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean typed, Class stopAfterMessageType) throws IOException {
        // A stop class that is neither null nor this class skips id 1483 and writeFields entirely.
        if(stopAfterMessageType != null && !stopAfterMessageType.equals(GoPayPaymentRequestData.class)) {
            super.writeTo(output, typed, stopAfterMessageType);
        } else {
            output.writeUInt32Field(1, 1483);

          this.writeFields(output, typed, stopAfterMessageType);
         }
        }

    @Override
    public final void appendTo(TextBuilder dst, Strategy strategy) {
        dst.appendString("GoPayPaymentRequestData{");
        // A ready strategy prints only "..}" and skips both the superclass text and returnLink.
        if(strategy.isReady()) {
            dst.appendString("..}");
        } else {
            super.appendTo(dst, strategy);
          FieldPrinter printer = MessageFormatter.startFields(dst, ", ", dst, strategy);
          printer.printField(2, "returnLink", RedactionUtils.redactString(1, returnLink));
            dst.appendString("}");
        }
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView src, int fieldId) throws IOException {
        boolean fullyDecoded = true;
        // Only id 2 is consumed, and a repeated 2 overwrites returnLink. Other ids return false
        // without consulting super.readField.
        if(fieldId == 2) {
           returnLink = reader.readString();
        } else {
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
