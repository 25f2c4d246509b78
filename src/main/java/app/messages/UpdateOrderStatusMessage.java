/*
 * Reports an order's new status as a message with type id 602: a required order id and status, an
 * optional dispatcher-action flag and an optional nested OrderEvent. writeTo emits the id under
 * field number 1 and then fields 2, 3, 5 and 6. mergeField reads them back by tag, and appendTo
 * renders them for logs with the id hashed.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment6.OrderStatus;
import bindings.MinimizableView;
import format.MessageFormatter;
import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import app.policy.Strategy;
import text.TextBuilder;

public final class UpdateOrderStatusMessage
        implements ProtoMessage {
    public EntityId orderId;
    public OrderStatus orderStatus;
    /**
     * Primitive, so false is both the default and the unset value; only true is written, under
     * field number 5.
     */
    public boolean dispatcherActionRequired;
    public OrderEvent event;

    @Override
    public final boolean isInitialized() {
        // Matches the two checks writeTo makes before writing fields 2 and 3.
        return orderId != null && orderStatus != null;
    }

    @Override
    public final int getId() {
        return 602;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean useHolder, Class messageClass)
            throws IOException {
        // Any target other than this class throws; null means this class.
        if (messageClass != null && !messageClass.equals(UpdateOrderStatusMessage.class)) {
            throw new RuntimeException(
                    FormatUtil.concat(String.valueOf(UpdateOrderStatusMessage.class), " does not extends ", String.valueOf(messageClass))
            );
        }
        output.writeUInt32Field(1, 602);

        Class classRestriction = messageClass != null && messageClass.equals(UpdateOrderStatusMessage.class) ? null : messageClass;
        if (classRestriction != null) {
            return;
        }
        if (orderId == null) {
            throw new MissingFieldException("UpdateOrderStatusMessage", "orderId");
        }
        // The nested id gets EntityId.class as the restriction only when useHolder is set.
        output.writeGroupField(2, useHolder, useHolder ? EntityId.class : null, orderId);
        if (orderStatus == null) {
            throw new MissingFieldException("UpdateOrderStatusMessage", "orderStatus");
        }
        // The status goes out as its value field, and mergeField maps it back with
        // OrderStatus.fromValue. Field number 4 is not used.
        output.writeInt32Field(3, orderStatus.value);
        if (dispatcherActionRequired) {
            output.writeBoolField(5, dispatcherActionRequired);
        }
        if (event != null) {
            output.writeGroupField(6, useHolder, useHolder ? OrderEvent.class : null, event);
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("UpdateOrderStatusMessage{");
        // A ready strategy yields just "UpdateOrderStatusMessage{..}".
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        int indent = 5;
        FieldPrinter printer = new FieldPrinter(indent, builder, strategy);
        // The id goes through hashObject, while the status and event use redactValue and
        // redactMessage. Asterisks mark the two required fields.
        printer.addField(2, "orderId*", RedactionUtils.hashObject(orderId, 1));
        printer.addValue("orderStatus*", 3, RedactionUtils.redactValue(1, orderStatus));
        MessageFormatter.printBoolean(dispatcherActionRequired, 1, printer, 5, "dispatcherActionRequired");
        printer.addField(6, "event", RedactionUtils.redactMessage(event));
        builder.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader messageReader, MinimizableView minimizableView, int tag)
            throws ProtoException {
        switch (tag) {
            case 2:
                orderId = (EntityId) messageReader.readMessage(minimizableView);
                return true;
            case 3:
                int value = messageReader.readInt32();
                orderStatus = OrderStatus.fromValue(value);
                return true;
            case 5:
                dispatcherActionRequired = messageReader.readBool();
                return true;
            case 6:
                event = (OrderEvent) messageReader.readMessage(minimizableView);
                return true;
            // Other tags, including 4, return false and leave the message as it was.
            default:
                return false;
        }
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
