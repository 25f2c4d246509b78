/*
 * Carries one optional status change text on tag 1, under message id 2473. writeTo emits the id
 * and then the text if it is set, readField takes tag 1 back, and describe prints the text through
 * redactString.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;
import bindings.MinimizableView;

public final class PrepareStatusChange implements ProtoMessage {

    public String statusChangeMessage;

    /**
     * Always true, because the only field is optional and a message with no text is still
     * complete.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final int getId() {
        return 2473;
    }

    @Override
    public final void writeTo(final TaggedHolder holder, final boolean nested, Class schema) throws IOException {
        // Any schema other than this class throws before writing; this class or null writes the
        // full message.
        if (schema != null && !schema.equals(PrepareStatusChange.class)) {
            throw new RuntimeException(util.FormatUtil.concat(String.valueOf(PrepareStatusChange.class), " does not extends ", String.valueOf(schema)));
        }
        holder.writeUInt32Field(1, 2473);
        if (schema != null && schema.equals(PrepareStatusChange.class)) {
            schema = null;
        }
        if (schema == null) {
            // A null text writes only the id, so tag 1 is absent and a reader leaves the field
            // null.
            if (this.statusChangeMessage != null) {
                holder.writeStringField(1, this.statusChangeMessage);
            }
        }
    }

    @Override
    public final void describe(final TextBuilder buffer, final Strategy strategy) {
        buffer.appendString("PrepareStatusChangeResponse{");
        if (strategy.isReady()) {
            buffer.appendString("..}");
            return;
        }
        final FieldPrinter printer = new FieldPrinter(5, buffer, strategy);
        printer.printString(1, "statusChangeMessage", log.redact.RedactionUtils.redactString(1, this.statusChangeMessage));
        buffer.appendString("}");
    }

    @Override
    public final boolean readField(final MessageReader reader, final MinimizableView view, final int tag) throws IOException {
        // Tag 1 sets the text; every other tag returns false.
        if (tag == 1) {
            this.statusChangeMessage = reader.readString();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        final TextBuilder buffer = new TextBuilder();
        this.describe(buffer, Strategy.DEFAULT);
        return buffer.toString();
    }
}
