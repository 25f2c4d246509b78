/*
 * Requests client notifications starting at a required offset, sent as type 1974 with the offset
 * in field 3. writeTo throws MissingFieldException when the offset is null, and readField accepts
 * only field 3. appendTo prints the single field directly through MessageFormatter and a per-field
 * Decision instead of a FieldPrinter.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Decision;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import log.redact.RedactionUtils;
import format.MessageFormatter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class ClientNotificationsRequest implements ProtoMessage {
    /**
     * Required; boxed so that null means not set, which isInitialized reports as false.
     */
    public Integer offset;

    @Override
    public final boolean isInitialized() {
        return this.offset != null;
    }

    @Override
    public final int getId() {
        return 1974;
    }

    @Override
    public final void writeTo(TaggedHolder taggedHolder, boolean includeType, Class cls) throws IOException {
        if (cls != null && !cls.equals(ClientNotificationsRequest.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ClientNotificationsRequest.class), " does not extends ", String.valueOf(cls)));
        }
        taggedHolder.writeUInt32Field(1, 1974);
        if (cls != null && cls.equals(ClientNotificationsRequest.class)) {
            cls = null;
        }
        if (cls == null) {
            Integer num = this.offset;
            // An offset of 0 is still written, since only null is treated as absent.
            if (num != null) {
                taggedHolder.writeUInt32Field(3, num);
                return;
            }
            throw new MissingFieldException("ClientNotificationsRequest", "offset");
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("ClientNotificationsRequest{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        // The value is redacted before the decision is looked up, and the decision for field 3
        // controls how the offset is rendered.
        Object value = RedactionUtils.redactValue(1, this.offset);
        Decision forIndex = strategy.forIndex(3);
        if (!forIndex.isAllowed()) {
            // writes the label and reports whether the value has to be hidden
            if (MessageFormatter.appendFieldLabel(textBuilder.buffer, "offset*", textBuilder, "=", forIndex)) {
                textBuilder.appendString("{..}");
            } else {
                textBuilder.appendValue(value);
            }
        }
        textBuilder.appendString("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int fieldNumber) throws ProtoException {
        // Any field number other than 3 is left to the caller by returning false; a second field 3
        // replaces the first offset.
        if (fieldNumber != 3) {
            return false;
        }
        this.offset = Integer.valueOf(messageReader.readInt32());
        return true;
    }
}
