/*
 * Wraps one required OrderDetails value as message 630. writeTo writes 630 under field 1 and then
 * the details as group field 2, and readField accepts only index 2. appendTo prints the details
 * according to the policy decision for tag 2.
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

public final class SearchDriversRequest
implements ProtoMessage {
    public OrderDetails orderDetails;

    @Override
    public boolean isInitialized() {
        return this.orderDetails != null;
    }

    @Override
    public int getId() {
        return 630;
    }

    @Override
    public void writeTo(TaggedHolder taggedOutput, boolean writeIds, Class clazz) throws IOException {
        if (clazz != null && !clazz.equals(SearchDriversRequest.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(SearchDriversRequest.class), " does not extends ", String.valueOf(clazz)));
        }
        taggedOutput.writeUInt32Field(1, 630);
        if (clazz != null && clazz.equals(SearchDriversRequest.class)) {
            clazz = null;
        }
        if (clazz == null) {
            // A missing orderDetails throws after field 1 has already been written.
            if (this.orderDetails == null) {
                throw new MissingFieldException("SearchDriversRequest", "orderDetails");
            }
            Class fieldClass = null;
            if (writeIds) {
                fieldClass = OrderDetails.class;
            }
            taggedOutput.writeGroupField(2, writeIds, fieldClass, this.orderDetails);
        }
    }

    @Override
    public void appendTo(TextBuilder sb, Strategy policy) {
        sb.appendString("SearchDriversRequest{");
        if (policy.isReady()) {
            sb.appendString("..}");
            return;
        }
        ProtoMessage redacted = RedactionUtils.redactMessage(this.orderDetails);
        // An allowed decision omits the field. Otherwise the field prints when the redacted value
        // is non-null or the decision is denied, showing null, {..} when undecided, or the full
        // message.
        Decision d = policy.forIndex(2);
        if (!d.isAllowed() && (redacted != null || d.isDenied())) {
            sb.buffer.append("orderDetails*");
            sb.appendString("=");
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
        // Only index 2 is consumed, and any other index reads nothing and returns false.
        if (fieldIndex != 2) {
            handled = false;
        } else {
            this.orderDetails = (OrderDetails)messageReader.readMessage(minimizableView);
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
