/*
 * Pairs any ProtoMessage with an EntityId; both are required. writeTo emits type id 684, then
 * messageId as field 1 and message as field 2. readField stores numbers 1 and 2, and appendTo
 * prints a hash of the id and a redacted copy of the message.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import java.io.IOException;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class IdentifiedMessageEntry implements ProtoMessage {
    public ProtoMessage message;
    public EntityId messageId;

    @Override
    public final boolean hasRequiredFields() {
        // Both fields must be set; if either is null the check fails and writeTo throws.
        return this.messageId != null && this.message != null;
    }

    @Override
    public final int getId() {
        return 684;
    }

    @Override
    public final void writeTo(TaggedHolder taggedHolder, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(IdentifiedMessageEntry.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
        }
        // The id is written before the field checks, so a missing field throws after 684 is
        // already in the holder.
        taggedHolder.writeUInt32Field(1, 684);
        if (cls == null || cls.equals(IdentifiedMessageEntry.class)) {
            cls = null;
        }
        if (cls == null) {
            EntityId entityId = this.messageId;
            // messageId is checked first: if both fields are null, the exception names messageId.
            if (entityId != null) {
                taggedHolder.writeGroupField(1, withTypes, withTypes ? EntityId.class : null, entityId);
                ProtoMessage messageVar = this.message;
                if (messageVar != null) {
                    // cls is always null at this point, so the message is written with no expected
                    // class, even when withTypes is set.
                    taggedHolder.writeGroupField(2, withTypes, cls, messageVar);
                } else {
                    throw new MissingFieldException("IdentifiedMessageEntry", "message");
                }
            } else {
                throw new MissingFieldException("IdentifiedMessageEntry", "messageId");
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("IdentifiedMessageEntry{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }

        FieldPrinter printer = new FieldPrinter(5, textBuilder, strategy);
        // messageId is hashed, while the message goes through redactMessage; both are marked with
        // an asterisk as required.
        Object valueHash1 = RedactionUtils.hashObject(this.messageId, 1);
        printer.messageField(1, "messageId*", valueHash1);
        Object valueRedact1 = RedactionUtils.redactMessage(this.message);
        printer.messageField(2, "message*", valueRedact1);
        textBuilder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int i) {
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            // message keeps whatever type readMessage returns, with no cast, while messageId must
            // be an EntityId or the cast throws.
            this.message = reader.readMessage(view);
        } else {
            this.messageId = (EntityId) reader.readMessage(view);
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
