/*
 * Carries a request to change an account's contact identity: identityType and identity are
 * required, and otp and password are optional. writeTo checks the target class, writes the fixed
 * id 174 under tag 1 and hands the fields to writeFields. readField maps each tag back to a field
 * and decodes the contact type from its integer code. The class is not final, so the class checks
 * against ChangeAccountIdentityRequest.class in writeTo and writeFields also apply to subclasses.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.ContactType;
import printer.FieldPrinter;
import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import log.redact.RedactionUtils;
import java.io.IOException;
import text.TextBuilder;

public class ChangeAccountIdentityRequest implements ProtoMessage {
    public String identity;
    public ContactType identityType;
    public String otp;
    public String password;

    /**
     * Writes nothing when targetClass names another class. Otherwise it writes the two required
     * fields, throwing MissingFieldException at the first one that is missing, then each optional
     * string that is not null.
     */
    public void writeFields(TaggedHolder taggedHolder, boolean translateLocation, Class targetClass) throws IOException {
        if ((targetClass == null || targetClass.equals(ChangeAccountIdentityRequest.class)) ? false : true) {
            return;
        }
        ContactType identityType = this.identityType;
        if (identityType == null) {
            throw new MissingFieldException("ChangeAccountIdentityRequest", "identityType");
        }
        // The enum is written as its code; readField reverses this, with 1 becoming PHONE and 2
        // becoming EMAIL.
        taggedHolder.writeInt32Field(2, identityType.code);
        if (this.identity == null) {
            throw new MissingFieldException("ChangeAccountIdentityRequest", "identity");
        }
        taggedHolder.writeStringField(3, this.identity);
        String otp = this.otp;
        if (otp != null) {
            taggedHolder.writeStringField(4, otp);
        }
        String password = this.password;
        if (password != null) {
            taggedHolder.writeStringField(5, password);
        }
    }

    @Override
    public boolean isInitialized() {
        return (this.identityType == null || this.identity == null) ? false : true;
    }

    @Override
    public int getId() {
        return 174;
    }

    @Override
    public void writeTo(TaggedHolder taggedHolder, boolean translateLocation, Class targetClass) throws IOException {
        if (targetClass != null && !targetClass.equals(ChangeAccountIdentityRequest.class)) {
            // getClass() puts the runtime class in the message, so a subclass reports its own
            // name.
            throw new RuntimeException(FormatUtil.format(String.valueOf(getClass()), " does not extends ", String.valueOf(targetClass)));
        }
        // Uses the literal 174 rather than getId(), so an overriding getId does not change the id
        // that is written.
        taggedHolder.writeUInt32Field(1, 174);
        writeFields(taggedHolder, translateLocation, targetClass);
    }

    @Override
    public void appendTo(TextBuilder buffer, Strategy strategy) {
        buffer.appendString("ChangeAccountIdentityRequest{");
        if (!strategy.isReady()) {
            FieldPrinter fieldPrinter = new FieldPrinter(5, buffer, strategy);
            // printValue takes the name before the tag, while printString takes the tag first.
            fieldPrinter.printValue("identityType*", 2, RedactionUtils.redactValue(1, this.identityType));
            fieldPrinter.printString(3, "identity*", RedactionUtils.redactString(2, this.identity));
            fieldPrinter.printString(4, "otp", RedactionUtils.redactString(2, this.otp));
            fieldPrinter.printString(5, "password", RedactionUtils.redactString(3, this.password));
            buffer.appendString("}");
            return;
        }
        buffer.appendString("..}");
    }

    @Override
    public boolean readField(MessageReader reader, MinimizableView minimizableView, int index) throws IOException {
        ContactType contactType;
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        return false;
                    }
                    this.password = reader.readString();
                } else {
                    this.otp = reader.readString();
                }
            } else {
                this.identity = reader.readString();
            }
        } else {
            // Any code other than 1 or 2 sets identityType to null. For example, reading 5 clears
            // it, after which isInitialized is false and writeFields throws for identityType.
            int readInt32 = reader.readInt32();
            if (readInt32 == 1) {
                contactType = ContactType.PHONE;
            } else if (readInt32 != 2) {
                contactType = null;
            } else {
                contactType = ContactType.EMAIL;
            }
            this.identityType = contactType;
        }
        return true;
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }

    /**
     * Sets both required fields, so the object is initialized when neither argument is null.
     */
    public ChangeAccountIdentityRequest(String identity, ContactType identityType) {
        this.identityType = identityType;
        this.identity = identity;
    }

    public ChangeAccountIdentityRequest() {
    }
}
