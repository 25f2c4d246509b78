/*
 * Carries one opaque byte payload as message 2735. The read path (mergeField), the write path
 * (writeTo) and the text path (appendTo, toString) all share the single public payload field.
 * isInitialized is true only once payload is set, and writeTo throws MissingFieldException instead
 * of writing when it is null.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Decision;
import app.policy.Strategy;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class AnalyticsEventMessage implements ProtoMessage {

    /**
     * Required; stays null until mergeField reads field 1 or a caller assigns it.
     */
    public byte[] payload;

    public AnalyticsEventMessage() {
    }

    @Override
    public final boolean isInitialized() {
        return (this.payload != null);
    }

    @Override
    public final int getId() {
        return 2735;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean mini, Class protocol) throws IOException {
        // Only a null protocol or exactly this class is accepted, because this class extends no
        // other message type it could be written as.
        if ((protocol != null) && (!protocol.equals(AnalyticsEventMessage.class))) {
            throw new RuntimeException(FormatUtil.concat(
                String.valueOf(AnalyticsEventMessage.class),
                " does not extends ",
                String.valueOf(protocol)
            ));
        }

        // The message id goes out before any field, so it precedes the payload in the output.
        output.writeUInt32Field(1, 2735);

        byte[] tmp0 = this.payload;
        if (tmp0 == null) {
            throw new MissingFieldException("AnalyticsEventMessage", "payload");
        }

        output.writeBytesField(1, tmp0);
    }

    @Override
    public final void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("AnalyticsEventMessage{");

        // A ready strategy cuts the body short, giving "AnalyticsEventMessage{..}".
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }

        // The payload passes through redactValue before printing. A hidden decision drops the
        // field entirely, and when appendKey returns true the value is collapsed to "{..}".
        Object value = RedactionUtils.redactValue(1, this.payload);
        Decision decision = strategy.forField(1);
        if (!decision.isHidden()) {
            if (MessageFormatter.appendKey(builder.buffer, "payload*", builder, "=", decision)) {
                builder.appendString("{..}");
            } else {
                builder.appendValue(value);
            }
        }
        builder.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, MinimizableView view, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 1:
                // A repeated field 1 replaces the earlier bytes, so the last one read wins.
                this.payload = reader.readBytes();
                break;
            default:
                // Returning false tells the caller this field number is not handled here.
                return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        final TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
