/*
 * Extends PaymentOrderResponse with one optional string, paymentInstruction, sent as field 2 under
 * type id 1486. writeTo writes the id as field 1 and then calls writeFields, where the superclass
 * writes first and the string follows. readField reads field 2 back, and appendTo prints it after
 * the superclass text through RedactionUtils.redactString(1, ...).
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

public final class MtnPaymentResponseData extends PaymentOrderResponse {
    /**
     * May be null; isValid does not check it, and writeFields leaves field 2 out.
     */
    public String paymentInstruction;

    public MtnPaymentResponseData() {
    }

    @Override
    public final void writeFields(TaggedHolder output, boolean typed, Class stopAfterMessageType) throws IOException {
        // Null and this class both yield null, so the superclass writes all of its fields and
        // field 2 is allowed. A different class is handed down unchanged and field 2 is skipped.
        Class fieldsClazz = stopAfterMessageType == null || stopAfterMessageType.equals(MtnPaymentResponseData.class) ? null : stopAfterMessageType;
        super.writeFields(output, typed, fieldsClazz);
        if(fieldsClazz == null && paymentInstruction != null) {
            output.writeStringField(2, paymentInstruction);
        }
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final int getId() {
        return 1486;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean typed, Class stopAfterMessageType) throws IOException {
        // A foreign stop class hands the whole write to the superclass, and id 1486 is not
        // written.
        if(stopAfterMessageType != null && !stopAfterMessageType.equals(MtnPaymentResponseData.class)) {
            super.writeTo(output, typed, stopAfterMessageType);
        } else {
            output.writeUInt32Field(1, 1486);

          this.writeFields(output, typed, stopAfterMessageType);
         }
        }

    @Override
    public final void appendTo(TextBuilder dst, Strategy strategy) {
        dst.appendString("MtnPaymentResponseData{");
        // A ready strategy ends the body at "..}" and prints neither the superclass fields nor
        // paymentInstruction.
        if(strategy.isReady()) {
            dst.appendString("..}");
        } else {
            super.appendTo(dst, strategy);
          FieldPrinter printer = MessageFormatter.startFields(dst, ", ", dst, strategy);
          printer.printField(2, "paymentInstruction", RedactionUtils.redactString(1, paymentInstruction));
            dst.appendString("}");
        }
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView src, int fieldId) throws IOException {
        boolean fullyDecoded = true;
        // Only id 2 is read. Anything else returns false, and superclass ids are not handled here.
        if(fieldId == 2) {
           paymentInstruction = reader.readString();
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
