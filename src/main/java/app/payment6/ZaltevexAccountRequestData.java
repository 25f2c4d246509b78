/*
 * Extends BaseAccountRequest with two optional strings, customerMobile as field 2 and
 * customerEmail as field 3, under type id 1762. writeTo writes the id as field 1 and then calls
 * writeFields, where the superclass writes first and each string follows only when non-null.
 * readField restores ids 2 and 3, and appendTo prints both after the superclass text through
 * RedactionUtils.redactString(2, ...).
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

public final class ZaltevexAccountRequestData extends BaseAccountRequest {
    /**
     * Both strings are optional and independent: either, both or neither may be null without
     * affecting isValid.
     */
    public String customerMobile;
    public String customerEmail;

   public ZaltevexAccountRequestData() {
   }

    @Override
    public final void writeFields(TaggedHolder output, boolean typed, Class stopAfterMessageType) throws IOException {
        // This class maps to null so both the superclass fields and fields 2 and 3 are written.
        // Any other stop class suppresses fields 2 and 3 and is passed to the superclass as given.
        Class fieldsClazz = stopAfterMessageType != null && stopAfterMessageType.equals(ZaltevexAccountRequestData.class) ? null : stopAfterMessageType;
        super.writeFields(output, typed, fieldsClazz);
        
        if (fieldsClazz == null) {
            // Each field is checked on its own, so a null mobile with a set email writes only
            // field 3.
            if (customerMobile != null) {
                output.writeStringField(2, customerMobile);
            }
            
            if (customerEmail != null) {
                output.writeStringField(3, customerEmail);
            }
        }
        
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final int getId() {
        return 1762;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean typed, Class stopAfterMessageType) throws IOException {
        // A foreign stop class skips id 1762 and this class's fields entirely.
        if(stopAfterMessageType != null && !stopAfterMessageType.equals(ZaltevexAccountRequestData.class)) {
            super.writeTo(output, typed, stopAfterMessageType);
        } else {
            output.writeUInt32Field(1, 1762);

            writeFields(output, typed, stopAfterMessageType);
        }
    }

    @Override
    public final void appendTo(TextBuilder dst, Strategy strategy) {
        dst.appendString("ZaltevexAccountRequestData{");
        // A ready strategy reduces the body to "..}" and drops both strings and the superclass
        // text.
        if(strategy.isReady()) {
            dst.appendString("..}");
        } else {
            super.appendTo(dst, strategy);
            FieldPrinter printer = MessageFormatter.startFields(dst, ", ", dst, strategy);
            printer.printField(2, "customerMobile", RedactionUtils.redactString(2, customerMobile));
            printer.printField(3, "customerEmail", RedactionUtils.redactString(2, customerEmail));
            dst.appendString("}");
        }
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView src, int fieldId) throws IOException {
        boolean fullyDecoded = true;

        // Ids 2 and 3 each overwrite their field if they repeat. Any other id returns false
        // without consulting the superclass.
        switch (fieldId) {
            case 2:

                customerMobile = reader.readString();

                break;
            case 3:

                customerEmail = reader.readString();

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
