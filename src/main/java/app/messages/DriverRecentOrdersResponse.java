/*
 * Wraps a list of order updates and converts it to and from numbered fields under message id 284.
 * Each order is written as its own field 2 and read back one per readField call, appended in
 * arrival order; nothing is required, so isComplete is always true.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import text.TextBuilder;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import util.FormatUtil;
import bindings.MinimizableView;
import proto.MessageReader;
import proto.ProtoMessage;
import java.io.IOException;
import java.util.ArrayList;

public final class DriverRecentOrdersResponse implements ProtoMessage {
    public ArrayList<UpdateOrderDriverMessage> orders;

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final int getId() {
        return 284;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean nestedMessage, Class constraint) throws IOException {
        // Only null or this class is accepted; anything else throws RuntimeException naming both
        // classes.
        if (constraint == null || constraint.equals(DriverRecentOrdersResponse.class)) {
            constraint = null;
        } else {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(DriverRecentOrdersResponse.class), " does not extends ", String.valueOf(constraint)));
        }
        holder.writeUInt32Field(1, 284);
        if (constraint != null) {
            return;
        }
        if (this.orders != null) {
            for (UpdateOrderDriverMessage updateOrderDriverMessage : this.orders) {
                // nestedMessage decides whether UpdateOrderDriverMessage.class or null goes with
                // each entry; a null list writes nothing after the id.
                holder.writeGroupField(2, nestedMessage, nestedMessage ? UpdateOrderDriverMessage.class : null, updateOrderDriverMessage);
            }
        }
    }

    @Override
    public final void toDebugString(TextBuilder sb, Strategy strategy) {
        sb.appendString("DriverRecentOrdersResponse{");
        if (strategy.isReady()) {
            sb.appendString("..}");
            return;
        }
        new FieldPrinter(5, sb, strategy).printMessageList("orders", RedactionUtils.redactMessages(this.orders), 2);
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int fieldNumber) {
        if (fieldNumber != 2) {
            // Any number but 2 is unknown here, and nothing is read.
            return false;
        }
        // The list is created on the first field 2, so orders stays null when no order arrives.
        if (this.orders == null) {
            this.orders = new ArrayList();
        }
        this.orders.add((UpdateOrderDriverMessage) reader.readMessage(view));
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        toDebugString(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
