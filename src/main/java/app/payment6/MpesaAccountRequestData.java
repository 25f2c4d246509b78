/*
 * Serializes, parses and prints a message with id 1608 that extends PaymentAccountRequestData with
 * four strings: first name, last name, email and phone number. writeTo writes the id as field 1,
 * and writeFields then writes the parent's part followed by the strings as fields 2 to 5.
 * mergeFrom reads the same numbers back, and appendTo prints the parent's text followed by each
 * string after redaction.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import text.TextBuilder;

public final class MpesaAccountRequestData extends PaymentAccountRequestData {
    /**
     * Each string is optional: writeFields leaves out a null value. mergeFrom sets email from
     * field 4, firstName from 2, lastName from 3 and phoneNumber from 5.
     */
    public String email;
    public String firstName;
    public String lastName;
    public String phoneNumber;

    @Override // app.payment6.PaymentAccountRequestData
    public final void writeFields(TaggedHolder taggedHolder, boolean z, Class cls) throws IOException {
        if (cls != null && cls.equals(MpesaAccountRequestData.class)) {
            cls = null;
        }
        super.writeFields(taggedHolder, z, cls);
        // Own fields are written only when cls is now null, meaning the caller passed null or this
        // class; a cls naming the parent writes just the parent's part.
        if (cls == null) {
            String str = this.firstName;
            if (str != null) {
                taggedHolder.writeStringField(2, str);
            }
            String str2 = this.lastName;
            if (str2 != null) {
                taggedHolder.writeStringField(3, str2);
            }
            String str3 = this.email;
            if (str3 != null) {
                taggedHolder.writeStringField(4, str3);
            }
            String str4 = this.phoneNumber;
            if (str4 != null) {
                taggedHolder.writeStringField(5, str4);
            }
        }
    }

    @Override // app.payment6.PaymentAccountRequestData, proto.ProtoMessage
    public final boolean hasFixedSize() {
        return true;
    }

    @Override // app.payment6.PaymentAccountRequestData, proto.ProtoMessage
    public final int getId() {
        return 1608;
    }

    @Override // app.payment6.PaymentAccountRequestData, proto.ProtoMessage
    public final void writeTo(TaggedHolder taggedHolder, boolean z, Class cls) throws IOException {
        // A null cls or this class writes id 1608 and the full field set; any other class goes to
        // the parent's writeTo.
        if (cls == null || cls.equals(MpesaAccountRequestData.class)) {
            taggedHolder.writeUInt32Field(1, 1608);
            writeFields(taggedHolder, z, cls);
        } else {
            super.writeTo(taggedHolder, z, cls);
        }
    }

    @Override // app.payment6.PaymentAccountRequestData, proto.ProtoMessage
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("MpesaAccountRequestData{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        super.appendTo(textBuilder, strategy);
        // Each value passes through RedactionUtils.redactString with level 2 before it reaches the
        // printer, together with its field number and name.
        FieldPrinter fieldPrinter = MessageFormatter.startFields(textBuilder, ", ", textBuilder, strategy);
        fieldPrinter.appendString(2, "firstName", RedactionUtils.redactString(2, this.firstName));
        fieldPrinter.appendString(3, "lastName", RedactionUtils.redactString(2, this.lastName));
        fieldPrinter.appendString(4, "email", RedactionUtils.redactString(2, this.email));
        fieldPrinter.appendString(5, "phoneNumber", RedactionUtils.redactString(2, this.phoneNumber));
        textBuilder.appendString("}");
    }

    @Override // app.payment6.PaymentAccountRequestData, proto.ProtoMessage
    public final boolean mergeFrom(MessageReader messageReader, MinimizableView minimizableView, int i) throws IOException {
        // A repeated field number overwrites the earlier value; numbers other than 2 to 5 return
        // false and leave every field untouched.
        if (i == 2) {
            this.firstName = messageReader.readString();
            return true;
        }
        if (i == 3) {
            this.lastName = messageReader.readString();
            return true;
        }
        if (i == 4) {
            this.email = messageReader.readString();
            return true;
        }
        if (i != 5) {
            return false;
        }
        this.phoneNumber = messageReader.readString();
        return true;
    }

    @Override // app.payment6.PaymentAccountRequestData
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
