/*
 * Extends PaymentOrderRequest with one optional string, language, sent as field 2 under type id
 * 1764. writeTo writes the id as field 1 and then calls writeFields, where the superclass writes
 * first and language follows when it is set. readField restores field 2, and appendTo prints it
 * after the superclass text through RedactionUtils.redactString(1, ...).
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

public final class ZaltevexPaymentRequestData extends PaymentOrderRequest {
    /**
     * May be null; isValid ignores it, and writeFields then leaves out field 2.
     */
    public String language;

    public ZaltevexPaymentRequestData() {
    }

    @Override
    public final void writeFields(TaggedHolder output, boolean typed, Class stopAfterMessageType) throws IOException {
        // Clearing this class to null lets the superclass write every field and allows field 2.
        // Any other stop class is forwarded unchanged and language is skipped.
        Class fieldsClazz = stopAfterMessageType != null && stopAfterMessageType.equals(ZaltevexPaymentRequestData.class) ? null : stopAfterMessageType;
        super.writeFields(output, typed, fieldsClazz);
        
        if (fieldsClazz == null && language != null) {
            output.writeStringField(2, language);
        }
        
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final int getId() {
        return 1764;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean typed, Class stopAfterMessageType) throws IOException {
        // A foreign stop class hands the whole write to the superclass, so neither id 1764 nor
        // language is written here.
        if(stopAfterMessageType != null && !stopAfterMessageType.equals(ZaltevexPaymentRequestData.class)) {
            super.writeTo(output, typed, stopAfterMessageType);
        } else {
            output.writeUInt32Field(1, 1764);

            writeFields(output, typed, stopAfterMessageType);
        }
    }

    @Override
    public final void appendTo(TextBuilder dst, Strategy strategy) {
        dst.appendString("ZaltevexPaymentRequestData{");
        // A ready strategy collapses the body to "..}" and omits the superclass text and language.
        if(strategy.isReady()) {
            dst.appendString("..}");
        } else {
            super.appendTo(dst, strategy);
            FieldPrinter printer = MessageFormatter.startFields(dst, ", ", dst, strategy);
            printer.printField(2, "language", RedactionUtils.redactString(1, language));
            dst.appendString("}");
        }
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView src, int fieldId) throws IOException {
        boolean fullyDecoded = true;

        // Only id 2 is read, and a repeat overwrites language. Any other id returns false, with no
        // delegation to the superclass.
        switch (fieldId) {
            case 2:

                language = reader.readString();

                break;

            default:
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
