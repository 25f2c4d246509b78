/*
 * Wraps one required OrderDetails message on tag 2, under message id 917. writeTo emits the id and
 * then the nested details, and readField accepts only tag 2. describe prints the field by
 * consulting the strategy's decision for index 2 rather than using a FieldPrinter.
 */
package app.messages;

import app.policy.Decision;
import app.policy.Strategy;
import java.io.IOException;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import bindings.MinimizableView;
import app.holder2.TaggedHolder;

public final class ClientEtaRequest implements ProtoMessage {

    public OrderDetails orderDetails;

    @Override
    public final boolean isInitialized() {
        return this.orderDetails != null;
    }

    @Override
    public final int getId() {
        return 917;
    }

    @Override
    public final void writeTo(final TaggedHolder holder, final boolean nested, Class schema) throws IOException {
        // Only this class or no schema is accepted. The check runs before the id is written, so a
        // wrong schema leaves the holder untouched.
        if (schema != null && !schema.equals(ClientEtaRequest.class)) {
            throw new RuntimeException(util.FormatUtil.concat(String.valueOf(ClientEtaRequest.class), " does not extends ", String.valueOf(schema)));
        }
        holder.writeUInt32Field(1, 917);
        if (schema != null && schema.equals(ClientEtaRequest.class)) {
            schema = null;
        }
        if (schema == null) {
            if (this.orderDetails == null) {
                throw new MissingFieldException("ClientEtaRequest", "orderDetails");
            }
            holder.writeGroupField(2, nested, nested ? OrderDetails.class : null, this.orderDetails);
        }
    }

    @Override
    public final void describe(final TextBuilder buffer, final Strategy strategy) {
        buffer.appendString("ClientEtaRequest{");
        if (strategy.isReady()) {
            buffer.appendString("..}");
            return;
        }
        final ProtoMessage value = log.redact.RedactionUtils.redactMessage(this.orderDetails);
        final Decision decision = strategy.forIndex(2);
        // The field is printed only when the decision is not allowed and there is either a value
        // or a denied decision; otherwise nothing is added between the braces.
        if (!decision.isAllowed() && (value != null || decision.isDenied())) {
            buffer.buffer.append("orderDetails*");
            buffer.appendString("=");
            // Within the printed field, a null value shows as "null", an undecided decision shows
            // as "{..}", and any other case prints the nested message under the decision.
            if (value == null) {
                buffer.appendString("null");
            } else if (decision.isUndecided()) {
                buffer.appendString("{..}");
            } else {
                format.MessageFormatter.printNested(value, decision, buffer);
            }
        }
        buffer.appendString("}");
    }

    /**
     * Tag 2 replaces orderDetails with the message read through the view; any other tag returns
     * false.
     */
    @Override
    public final boolean readField(final MessageReader reader, final MinimizableView view, final int tag) {
        if (tag == 2) {
            this.orderDetails = (OrderDetails) reader.readMessage(view);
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
