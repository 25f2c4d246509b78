/*
 * Holds a repeated list of passenger order updates and converts it to and from a tagged field
 * holder. writeTo writes the message id 283 as field 1 and then each order as group field 2.
 * readField appends each field 2 to the list in arrival order. No field is required, so an
 * instance with no orders still serializes as the id alone.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class PassengerRecentOrdersResponse implements ProtoMessage {

    public ArrayList<UpdateOrderPassengerMessage> orders;

    @Override
    public boolean isInitialized() {
        // The only field is optional, so every instance counts as initialized.
        return true;
    }

    @Override
    public int getId() {
        return 283;
    }

    @Override
    public void writeTo(TaggedHolder n, boolean z, Class<?> cls) throws IOException {
        Class<?> cls2;
        // Only a null or exactly matching class continues; any other class goes to the
        // RuntimeException at the end.
        if (cls == null || cls.equals(PassengerRecentOrdersResponse.class)) {
            n.writeUInt32Field(1, 283);
            if (cls == null || cls.equals(PassengerRecentOrdersResponse.class)) {
                cls2 = null;
            } else {
                cls2 = cls;
            }
            // After the outer check cls2 is null, so the orders are always written.
            if (cls2 == null) {
                ArrayList<UpdateOrderPassengerMessage> arrayList = this.orders;
                // A null list writes nothing. Each order becomes one field-2 group, and z controls
                // whether its type is passed along.
                if (arrayList != null) {
                    Iterator<UpdateOrderPassengerMessage> it = arrayList.iterator();
                    while (it.hasNext()) {
                        UpdateOrderPassengerMessage next = it.next();
                        n.writeGroupField(2, z, z ? UpdateOrderPassengerMessage.class : null, next);
                    }
                    return;
                }
                return;
            }
            return;
        }
        throw new RuntimeException(FormatUtil.joinParts(String.valueOf(PassengerRecentOrdersResponse.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("PassengerRecentOrdersResponse{");
        // A ready strategy prints "PassengerRecentOrdersResponse{..}" and skips the list.
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        // The orders are redacted as messages and printed under the name "orders" with number 2.
        new FieldPrinter(5, builder, strategy).printMessages("orders", RedactionUtils.redactMessages(this.orders), 2);
        builder.appendString("}");
    }

    @Override
    public boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) {
        // Any field other than 2 returns false.
        if (i != 2) {
            return false;
        }
        // The list is allocated on the first order, so with no field 2 it remains null and prints
        // as absent.
        if (this.orders == null) {
            this.orders = new ArrayList<>();
        }
        this.orders.add((UpdateOrderPassengerMessage) messageReader.readMessage(minimizableView));
        return true;
    }

    @Override
    public String toString() {
        TextBuilder tb = new TextBuilder();
        appendTo(tb, Strategy.DEFAULT);
        return tb.toString();
    }
}
