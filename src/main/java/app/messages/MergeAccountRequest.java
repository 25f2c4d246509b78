/*
 * Adds an optional merge password, field 10, to the account identity change request it extends.
 * Each operation runs the parent's part first. writeFields writes the parent's fields before field
 * 10, readField passes every number except 10 to the parent, and appendTo prints the parent's text
 * before the password. writeTo tags the output with this message's id when the target is null or
 * this class, and delegates other targets to the parent.
 */
package app.messages;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import app.policy.Strategy;
import proto.MessageReader;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class MergeAccountRequest extends ChangeAccountIdentityRequest
{
    public String mergePassword;

    @Override
    public final void writeFields(TaggedHolder holder, boolean detailed, Class cls) throws IOException {
        // Mapping this class to null makes the parent write all its fields; any other class also
        // keeps field 10 from being written.
        if (cls != null && cls.equals(MergeAccountRequest.class)) {
            cls = null;
        }
        super.writeFields(holder, detailed, cls);
        if (cls == null && this.mergePassword != null) {
            holder.writeStringField(10, this.mergePassword);
        }
    }

    @Override
    public final int getId() {
        return 178;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean detailed, Class cls) throws IOException {
        if (cls == null || cls.equals(MergeAccountRequest.class)) {
            holder.writeUInt32Field(1, 178);
            // cls is passed on unchanged; writeFields does its own mapping of this class to null.
            writeFields(holder, detailed, cls);
            return;
        }
        super.writeTo(holder, detailed, cls);
    }

    @Override
    public final void appendTo(TextBuilder out, Strategy strategy) {
        out.appendString("MergeAccountRequest{");
        if (strategy.isReady()) {
            out.appendString("..}");
            return;
        }
        super.appendTo(out, strategy);
        // Printing continues after the parent's fields with ", " as the separator; the password is
        // passed through redactString with level 1 first.
        MessageFormatter.continueFields(out, ", ", out, strategy).printString(10, "mergePassword", RedactionUtils.redactString(1, this.mergePassword));
        out.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int n) throws IOException {
        switch (n) {
            case 10:
                this.mergePassword = reader.readString();
                return true;
            default:
                return super.readField(reader, view, n);
        }
    }

    @Override
    public final String toString() {
        final TextBuilder sb = new TextBuilder();
        appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
