/*
 * Carries a single required order id as a protocol message with id 517. writeTo emits the id as
 * field 1 and then writes orderId as a nested group field. readField fills orderId from field 1,
 * and appendTo prints a redacted view whose shape depends on the Decision the strategy gives for
 * field 1.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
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

public final class DispatcherActionHandled implements ProtoMessage {

    public EntityId orderId;

    /**
     * True only when orderId is set, which matches the one check writeTo makes.
     */
    @Override
    public boolean isInitialized() {
        return orderId != null;
    }

    @Override
    public int getId() {
        return 517;
    }

    @Override
    public void writeTo(TaggedHolder output, boolean useClone, Class message) throws IOException {
        if (message != null && !message.equals(DispatcherActionHandled.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(DispatcherActionHandled.class), " does not extends ", String.valueOf(message)));
        }
        output.writeUInt32Field(1, 517);
        Class ou = message;
        if (message != null && message.equals(DispatcherActionHandled.class)) {
            ou = null;
        }
        if (ou != null) {
            return;
        }
        // When a missing orderId throws here, the id is already in output.
        if (orderId == null) {
            throw new MissingFieldException("DispatcherActionHandled", "orderId");
        }
        // The class argument is passed only when useClone is true and is null otherwise.
        output.writeGroupField(1, useClone, useClone ? EntityId.class : null, orderId);
    }

    @Override
    public void appendTo(TextBuilder textBuilder, Strategy tags) {
        textBuilder.appendString("DispatcherActionHandled{");
        // The field is printed only when the Decision is not allowed and either the hashed value
        // is non-null or the Decision is denied. An allowed Decision therefore yields just
        // "DispatcherActionHandled{}".
        if (!tags.isReady()) {
            ProtoMessage redacted_orderId = RedactionUtils.hashObject(orderId, 1);
            Decision fd = tags.forIndex(1);
            if (!fd.isAllowed() && (redacted_orderId != null || fd.isDenied())) {
                StringBuilder sb = textBuilder.buffer;
                sb.append("orderId*");
                textBuilder.appendString("=");
                // Among the printed cases, a null value prints "null", an undecided Decision
                // prints "{..}", and anything else is formatted by MessageFormatter.
                if (redacted_orderId == null) {
                    textBuilder.appendString("null");
                } else if (fd.isUndecided()) {
                    textBuilder.appendString("{..}");
                } else {
                    MessageFormatter.appendFieldValue(redacted_orderId, fd, textBuilder);
                }
            }
            textBuilder.appendString("}");
        } else {
            textBuilder.appendString("..}");
        }
    }

    @Override
    public boolean readField(MessageReader messageReader, MinimizableView minimizableView, int fieldNumber) {
        // Only field 1 is read, and the nested message read from it replaces any earlier orderId.
        if (fieldNumber == 1) {
            orderId = (EntityId) messageReader.readMessage(minimizableView);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        TextBuilder tb = new TextBuilder();
        appendTo(tb, Strategy.DEFAULT);
        return tb.toString();
    }
}
