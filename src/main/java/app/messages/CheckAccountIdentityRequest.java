/*
 * Encodes, decodes and prints message 176, which has a required identity type and identity string
 * plus an optional otp. writeTo writes the id in field 1, then the type's code as int32 field 2,
 * then identity in field 3. A null in either required field throws MissingFieldException. The otp
 * goes in field 4 only when set. readField decodes the type code by hand instead of through a
 * lookup method, and appendTo prints all three fields in redacted form.
 */
package app.messages;

import java.io.IOException;
import app.payment6.ContactType;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;
import app.holder2.TaggedHolder;

public final class CheckAccountIdentityRequest implements ProtoMessage {
    public ContactType identityType;
    public String identity;
    public String otp;

    @Override
    public final boolean isInitialized() {
        return this.identityType != null && this.identity != null;
    }

    @Override
    public final int getId() {
        return 176;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean writeMode, Class targetClass) throws IOException {
        Class rawClass;
        if (targetClass == null || targetClass.equals(CheckAccountIdentityRequest.class)) {
            rawClass = null;
        } else {
            throw new RuntimeException(FormatUtil.format(String.valueOf(CheckAccountIdentityRequest.class), " does not extends ", String.valueOf(targetClass)));
        }
        // The id is written before the checks below, so a missing required field throws after
        // field 1 has reached the holder.
        holder.writeUInt32Field(1, 176);
        if (rawClass != null) {
            return;
        }
        ContactType type = this.identityType;
        if (type == null) {
            throw new MissingFieldException("CheckAccountIdentityRequest", "identityType");
        }
        holder.writeInt32Field(2, type.code);
        String text = this.identity;
        if (text == null) {
            throw new MissingFieldException("CheckAccountIdentityRequest", "identity");
        }
        holder.writeStringField(3, text);
        // The text variable is reused for the optional otp.
        text = this.otp;
        if (text != null) {
            holder.writeStringField(4, text);
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("CheckAccountIdentityRequest{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        printer.printObjectField("identityType*", 2, RedactionUtils.redactValue(1, this.identityType));
        printer.printStringField(3, "identity*", RedactionUtils.redactString(2, this.identity));
        // The otp is redacted at the same level, 2, as identity.
        printer.printStringField(4, "otp", RedactionUtils.redactString(2, this.otp));
        builder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int fieldId) throws IOException {
        ContactType type = null;
        boolean read = true;
        switch (fieldId) {
            case 2: {
                // For example, code 1 gives PHONE and code 2 gives EMAIL. Any other value, such as
                // 0 or 3, leaves type null, so identityType becomes null and isInitialized returns
                // false.
                int code = reader.readInt32();
                if (code != 1) {
                    if (code == 2) {
                        type = ContactType.EMAIL;
                    }
                } else {
                    type = ContactType.PHONE;
                }
                this.identityType = type;
                break;
            }
            case 3: {
                this.identity = reader.readString();
                break;
            }
            case 4: {
                this.otp = reader.readString();
                break;
            }
            // Unmatched numbers return false and leave all fields unchanged.
            default:
                read = false;
        }
        return read;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        this.appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
