/*
 * Extends ApiPaymentAccount with five optional Pix details: a document string and its
 * DocumentType, a full name, an email and a phone number. writeTo writes id 1180 and calls
 * writeFields, which lets the parent write its fields before adding fields 21 to 25. readField
 * claims those five numbers and passes the rest to the parent. appendTo prints the parent's part
 * followed by these fields under shorter labels.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import text.TextBuilder;
import bindings.MinimizableView;

public final class PixAccount extends ApiPaymentAccount {
    @Override
    public final int getId() {
        return 1180;
    }

    public String pixDni;

    /**
     * Written as its number under field 22; on read, only the numbers 1 and 2 map to a value.
     */
    public DocumentType pixDniType;

    public String pixEmail;

    public String pixFullName;

    public String pixPhoneNumber;

    @Override
    public final void writeFields(TaggedHolder taggedHolder, boolean writeTypeInfo, Class superClass) throws IOException {
        // Naming this class is the same as passing null, so both the parent and this layer write
        // their fields.
        if (superClass != null && superClass.equals(PixAccount.class)) {
            superClass = null;
        }
        super.writeFields(taggedHolder, writeTypeInfo, superClass);
        // Each of the five fields is written only when non-null, in number order 21 to 25,
        // whatever the declaration order.
        if (superClass == null) {
            String str = this.pixDni;
            if (str != null) {
                taggedHolder.writeStringField(21, str);
            }
            DocumentType documentType = this.pixDniType;
            if (documentType != null) {
                taggedHolder.writeInt32Field(22, documentType.number);
            }
            String str2 = this.pixFullName;
            if (str2 != null) {
                taggedHolder.writeStringField(23, str2);
            }
            String str3 = this.pixEmail;
            if (str3 != null) {
                taggedHolder.writeStringField(24, str3);
            }
            String str4 = this.pixPhoneNumber;
            if (str4 != null) {
                taggedHolder.writeStringField(25, str4);
            }
        }
    }

    @Override
    public final void writeTo(TaggedHolder taggedHolder, boolean writeTypeInfo, Class superClass) throws IOException {
        // A different superClass means only a parent view is wanted, so the id 1180 and fields 21
        // to 25 are skipped.
        if (superClass != null && !superClass.equals(PixAccount.class)) {
            super.writeTo(taggedHolder, writeTypeInfo, superClass);
            return;
        }
        taggedHolder.writeUInt32Field(1, 1180);
        writeFields(taggedHolder, writeTypeInfo, superClass);
    }

    @Override
    public final void appendTo(TextBuilder sb, Strategy strategy) {
        sb.appendString("ApiPixAccount{");
        if (strategy.isReady()) {
            sb.appendString("..}");
            return;
        }
        super.appendTo(sb, strategy);
        FieldPrinter fieldPrinter = MessageFormatter.startPrinter(sb, ", ", sb, strategy);
        // The printed labels drop the "pix" prefix, so text output shows "dni" or "email" rather
        // than the field names. The first argument to redactString is 1 for the document string
        // and 2 for the name, email and phone.
        fieldPrinter.printString(21, "dni", RedactionUtils.redactString(1, this.pixDni));
        fieldPrinter.printValue("dniType", 22, RedactionUtils.redactValue(1, this.pixDniType));
        fieldPrinter.printString(23, "fullName", RedactionUtils.redactString(2, this.pixFullName));
        fieldPrinter.printString(24, "email", RedactionUtils.redactString(2, this.pixEmail));
        fieldPrinter.printString(25, "phoneNumber", RedactionUtils.redactString(2, this.pixPhoneNumber));
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) throws IOException {
        switch (i) {
            case 21:
                this.pixDni = messageReader.readString();
                return true;
            case 22:
                {
                    int number = messageReader.readInt32();
                    // 1 gives CPF, 2 gives CNPJ, and any other number leaves pixDniType null. For
                    // example, reading 3 stores null, so field 22 is not written back out.
                    this.pixDniType = number != 1 ? number != 2 ? null : DocumentType.CNPJ : DocumentType.CPF;
                    return true;
                }
            case 23:
                this.pixFullName = messageReader.readString();
                return true;
            case 24:
                this.pixEmail = messageReader.readString();
                return true;
            case 25:
                this.pixPhoneNumber = messageReader.readString();
                return true;
            default:
                // Numbers outside 21 to 25 go to the parent, which reports whether it knows them.
                return super.readField(messageReader, minimizableView, i);
        }
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
