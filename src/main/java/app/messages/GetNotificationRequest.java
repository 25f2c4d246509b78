/*
 * Asks for one notification by id, converting it to and from numbered fields under message id
 * 2631. notificationId is the only member and is required: isComplete checks it and writeTo throws
 * MissingFieldException without it. toDebugString prints it inline through the strategy's decision
 * for index 1 rather than through FieldPrinter.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import app.policy.Decision;
import text.TextBuilder;
import log.redact.RedactionUtils;
import format.MessageFormatter;
import util.FormatUtil;
import bindings.MinimizableView;
import proto.MessageReader;
import proto.ProtoMessage;
import proto.MissingFieldException;
import app.payment6.EntityId;
import java.io.IOException;

public final class GetNotificationRequest implements ProtoMessage {
    public EntityId notificationId;

    @Override
    public final boolean isComplete() {
        return this.notificationId != null;
    }

    @Override
    public final int getId() {
        return 2631;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean nestedMessage, Class constraint) throws IOException {
        // Stays null unless nestedMessage is true; it is the class argument for notificationId.
        Class cls = null;
        if (constraint == null || constraint.equals(GetNotificationRequest.class)) {
            constraint = null;
        } else {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(GetNotificationRequest.class), " does not extends ", String.valueOf(constraint)));
        }
        holder.writeUInt32Field(1, 2631);
        if (constraint != null) {
            return;
        }
        if (this.notificationId != null) {
            if (nestedMessage) {
                cls = EntityId.class;
            }
            holder.writeGroupField(1, nestedMessage, cls, this.notificationId);
            return;
        }
        throw new MissingFieldException("GetNotificationRequest", "notificationId");
    }

    @Override
    public final void toDebugString(TextBuilder sb, Strategy strategy) {
        sb.appendString("GetNotificationRequest{");
        if (strategy.isReady()) {
            sb.appendString("..}");
            return;
        }
        // The id goes through hashObject before any printing decision is made.
        ProtoMessage redactedValue = RedactionUtils.hashObject(this.notificationId, 1);
        Decision forIndex = strategy.forIndex(1);
        // The field is printed unless the decision hides it or it is absent and not explicitly requested
        if (!(forIndex.isAllowed() || (redactedValue == null && !forIndex.isDenied()))) {
            sb.buffer.append("notificationId*");
            sb.appendString("=");
            // Once printing is chosen, a null id prints "null", an undecided decision prints
            // "{..}", and otherwise the message is formatted with the decision; for example, a
            // null id under a decision that is denied and not allowed prints notificationId*=null.
            if (redactedValue == null) {
                sb.appendString("null");
            } else if (forIndex.isUndecided()) {
                sb.appendString("{..}");
            } else {
                MessageFormatter.appendMessage(redactedValue, forIndex, sb);
            }
        }
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int fieldNumber) {
        // Field 1 is the only known field; a repeat overwrites the earlier id.
        if (fieldNumber != 1) {
            return false;
        }
        this.notificationId = (EntityId) reader.readMessage(view);
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        toDebugString(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
