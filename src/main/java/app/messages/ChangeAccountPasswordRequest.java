/*
 * Holds the current and new password for a password change, both optional strings sent as fields 2
 * and 3. isInitialized is always true, and writeTo omits null values. appendFieldsTo passes both
 * values to RedactionUtils.redactString with level 3, where the other string fields in these files
 * use level 1.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoMessage;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class ChangeAccountPasswordRequest implements ProtoMessage {
    public String password;
    public String newPassword;

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getId() {
        return 175;
    }

    @Override
    public void writeTo(TaggedHolder output, boolean asGroup, Class cls) throws IOException {
        if (cls != null && !cls.equals(ChangeAccountPasswordRequest.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ChangeAccountPasswordRequest.class), " does not extends ", String.valueOf(cls)));
        }
        // By here cls is null or this class, so the field block below always runs after the id is
        // written.
        output.writeUInt32Field(1, 175);
        if (cls != null && cls.equals(ChangeAccountPasswordRequest.class)) cls = null;
        if (cls == null) {
            // A null password is skipped, so a request with both values null carries only the id
            // field.
            if (password != null) output.writeStringField(2, password);
            if (newPassword != null) output.writeStringField(3, newPassword);
        }
    }

    @Override
    public void appendFieldsTo(TextBuilder sb, Strategy policy) {
        sb.appendString("ChangeAccountPasswordRequest{");
        if (policy.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter fp = new FieldPrinter(5, sb, policy);
        {
            fp.printStringField(2, "password", RedactionUtils.redactString(3, password));
            fp.printStringField(3, "newPassword", RedactionUtils.redactString(3, newPassword));
        }
        sb.appendString("}");
    }

    @Override
    public boolean parseField(MessageReader reader, MinimizableView view, int fieldId) throws IOException {
        switch (fieldId) {
            case 2: {
                // A repeated field 2 or 3 overwrites the earlier value. Any other id returns false
                // so the caller handles it.
                password = reader.readString();
                break;
            }
            case 3: {
                newPassword = reader.readString();
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendFieldsTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
