/*
 * Extends the User message with an optional dealer id, chaining each step to User so the parent's
 * part comes first. writeTo tags the output with this message's id when the target type is null or
 * Dealer, and hands any other type to User.writeTo. writeFields writes User's fields before
 * dealerId, and readField claims field 1 while passing every other number to User. appendTo nests
 * User's text inside "Dealer{...}", followed by the dealer id.
 */
package app.messages;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Decision;
import app.policy.Strategy;
import proto.MessageReader;
import proto.ProtoMessage;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class Dealer extends User
{
    public EntityId dealerId;

    @Override
    public final void writeFields(TaggedHolder holder, boolean detailed, Class cls) throws IOException {
        // Turning Dealer into null lets User write all its fields; any other class is passed
        // through unchanged, and then dealerId is not written either.
        if (cls != null && cls.equals(Dealer.class)) {
            cls = null;
        }
        super.writeFields(holder, detailed, cls);
        if (cls == null && this.dealerId != null) {
            holder.writeGroupField(1, detailed, detailed ? EntityId.class : null, this.dealerId);
        }
    }

    @Override
    public final boolean isInitialized()
    {
        // Always true because dealerId is optional; User's fields are not checked here.
        return true;
    }

    @Override
    public final int getId() {
        return 243;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean detailed, Class cls) throws IOException {
        // Example: writeTo(holder, false, null) writes 243 as field 1, then User's fields, then
        // dealerId as field 1 when it is set.
        if (cls == null || cls.equals(Dealer.class)) {
            holder.writeUInt32Field(1, 243);
            writeFields(holder, detailed, cls);
            return;
        }
        super.writeTo(holder, detailed, cls);
    }

    @Override
    public final void appendTo(TextBuilder out, Strategy strategy) {
        out.appendString("Dealer{");
        if (strategy.isReady()) {
            out.appendString("..}");
            return;
        }
        super.appendTo(out, strategy);
        out.appendString(", ");
        // The id goes through RedactionUtils.hashObject with level 1, and that result, not the raw
        // id, is what gets printed.
        ProtoMessage redacted = RedactionUtils.hashObject(this.dealerId, 1);
        Decision decision = strategy.fieldDecision(1);
        if (!decision.isAllowed() && (redacted != null || decision.isDenied())) {

            out.builder.append("dealerId");
            out.appendString("=");
            if (redacted == null) {
                out.appendString("null");
            } else if (decision.isUndecided()) {
                out.appendString("{..}");
            } else {
                MessageFormatter.appendMessage(redacted, decision, out);
            }
        }
        out.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int n) throws IOException {
        switch (n) {
            case 1:
                this.dealerId = (EntityId) reader.readMessage(view);
                return true;
            default:
                // Numbers other than 1 fall through to User, whose result decides whether the
                // field was consumed.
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
