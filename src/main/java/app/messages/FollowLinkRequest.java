/*
 * Wraps a single required order id as message 1075. writeTo writes that id under field 1 and then
 * the order id as group field 2, and readField accepts only index 2. appendTo decides from the
 * policy's decision for tag 2 whether and how the id appears. Both the printed name and the
 * exception use the string GenerateFollowLinkRequest.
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

public final class FollowLinkRequest
implements ProtoMessage {
    public EntityId orderId;

    @Override
    public boolean isInitialized() {
        return this.orderId != null;
    }

    @Override
    public int getId() {
        return 1075;
    }

    @Override
    public void writeTo(TaggedHolder taggedOutput, boolean writeIds, Class clazz) throws IOException {
        if (clazz != null && !clazz.equals(FollowLinkRequest.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(FollowLinkRequest.class), " does not extends ", String.valueOf(clazz)));
        }
        taggedOutput.writeUInt32Field(1, 1075);
        if (clazz != null && clazz.equals(FollowLinkRequest.class)) {
            clazz = null;
        }
        if (clazz == null) {
            // A null orderId throws after field 1 has already been written.
            if (this.orderId == null) {
                throw new MissingFieldException("GenerateFollowLinkRequest", "orderId");
            }
            Class fieldClass = null;
            if (writeIds) {
                fieldClass = EntityId.class;
            }
            taggedOutput.writeGroupField(2, writeIds, fieldClass, this.orderId);
        }
    }

    @Override
    public void appendTo(TextBuilder sb, Strategy policy) {
        sb.appendString("GenerateFollowLinkRequest{");
        if (policy.isReady()) {
            sb.appendString("..}");
            return;
        }
        ProtoMessage redacted = RedactionUtils.hashObject(this.orderId, 1);
        // An allowed decision prints nothing for the field. Otherwise the field prints when the
        // hashed value is non-null or the decision is denied.
        Decision d = policy.forIndex(2);
        if (!d.isAllowed() && (redacted != null || d.isDenied())) {
            sb.buffer.append("orderId*");
            sb.appendString("=");
            // Once printed, a null value shows as null and an undecided decision as {..}, and
            // anything else is rendered in full by MessageFormatter.
            if (redacted == null) {
                sb.appendString("null");
            } else if (d.isUndecided()) {
                sb.appendString("{..}");
            } else {
                MessageFormatter.appendMessage(redacted, d, sb);
            }
        }
        sb.appendString("}");
    }

    @Override
    public boolean readField(MessageReader messageReader, MinimizableView minimizableView, int fieldIndex) {
        boolean handled;
        // Any index other than 2 is left unread and reported as unhandled.
        if (fieldIndex != 2) {
            handled = false;
        } else {
            this.orderId = (EntityId)messageReader.readMessage(minimizableView);
            handled = true;
        }
        return handled;
    }

    @Override
    public String toString() {
        TextBuilder sb = new TextBuilder();
        this.appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
