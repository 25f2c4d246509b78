/*
 * Carries a list of FoundOrder results as a repeated nested field 2 under message id 531. writeTo
 * emits one group field per list element, and readField appends one decoded FoundOrder per field-2
 * entry. appendTo prints the list after passing it through RedactionUtils.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import java.util.ArrayList;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class OrderSearchResponse implements ProtoMessage {

    /**
     * Null until the first field 2 is read or the list is set. A null or empty list writes only
     * the message id.
     */
    public ArrayList<FoundOrder> orders;

    /**
     * Always true, because the list is optional.
     */
    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getId() {
        return 531;
    }

    @Override
    public void writeTo(TaggedHolder output, boolean useClone, Class message) throws IOException {
        if (message != null && !message.equals(OrderSearchResponse.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(OrderSearchResponse.class), " does not extends ", String.valueOf(message)));
        }
        output.writeUInt32Field(1, 531);
        Class ou = message;
        if (message != null && message.equals(OrderSearchResponse.class)) {
            ou = null;
        }
        if (ou != null) {
            return;
        }
        // Every element is passed to writeGroupField in list order, with the FoundOrder class only
        // when useClone is true.
        if (orders != null) {
            Object orderList = orders;
            for (FoundOrder o : (ArrayList<FoundOrder>) orderList) {
                output.writeGroupField(2, useClone, useClone ? FoundOrder.class : null, o);
            }
        }
    }

    @Override
    public void appendTo(TextBuilder textBuilder, Strategy tags) {
        textBuilder.appendString("OrderSearchResponse{");
        if (!tags.isReady()) {
            FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, tags);
            fieldPrinter.printListField("orders", RedactionUtils.redactMessages(orders), 2);
            textBuilder.appendString("}");
        } else {
            textBuilder.appendString("..}");
        }
    }

    @Override
    public boolean readField(MessageReader messageReader, MinimizableView minimizableView, int fieldNumber) {
        // Repeated entries accumulate rather than replace each other. The list is created on the
        // first entry, so three field-2 entries produce a list of three orders in read order.
        if (fieldNumber == 2) {
            if (orders == null) {
                orders = new ArrayList<>();
            }
            orders.add((FoundOrder) messageReader.readMessage(minimizableView));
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
