/*
 * Requests a status change for one order, with an optional driver address, cancel reason, comment
 * and fee confirmation, under type id 603. orderId and orderStatus are required: isInitialized
 * checks both, and writeTo throws MissingFieldException if either is missing. readField sets one
 * field per call through a switch. appendTo prints the same six fields, passing orderId through
 * hashObject.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Address2;
import app.payment6.CancelReason;
import app.payment6.EntityId;
import app.payment6.OrderStatus;
import app.policy.Strategy;
import format.MessageFormatter;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

import java.io.IOException;

public final class UpdateOrderStatusRequest implements ProtoMessage {
    public String comment;
    public CancelReason reason;
    public boolean cancellationFeeConfirmed;
    public Address2 driverAddress;
    public EntityId orderId;
    public OrderStatus orderStatus;

    @Override
    public final boolean isInitialized() {
        // True only when both fields that writeTo insists on are non-null.
        return this.orderId != null && this.orderStatus != null;
    }

    @Override
    public final int getId() {
        return 603;
    }

    @Override
    public final void writeTo(TaggedHolder writer, boolean i, Class messageFieldClass) throws IOException {
        if (messageFieldClass != null && !messageFieldClass.equals(UpdateOrderStatusRequest.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(UpdateOrderStatusRequest.class), " does not extends ", String.valueOf(messageFieldClass)));
        }
        // Field 1 carries the message type id.
        writer.writeUInt32Field(1, 603);
        // cls is null in both cases that survive the check above, so the field block always runs.
        Class cls = (messageFieldClass == null || !messageFieldClass.equals(UpdateOrderStatusRequest.class)) ? messageFieldClass : null;
        if (cls == null) {
            EntityId entityId = this.orderId;
            // Checked first, so when it is null nothing beyond the type id reaches the writer.
            if (entityId == null) {
                throw new MissingFieldException("UpdateOrderStatusRequest", "orderId");
            }
            Class cls2;
            if (i) {
                cls2 = EntityId.class;
            } else {
                cls2 = null;
            }
            writer.writeGroupField(2, i, cls2, entityId);
            OrderStatus orderStatus = this.orderStatus;
            // When this throws, field 1 and the orderId group in field 2 have already been passed
            // to the writer.
            if (orderStatus == null) {
                throw new MissingFieldException("UpdateOrderStatusRequest", "orderStatus");
            }
            // The status is written from its value member, while reason below is written from its
            // code member.
            writer.writeInt32Field(3, orderStatus.value);
            Address2 address2 = this.driverAddress;
            if (address2 != null) {
                Class cls3;
                if (i) {
                    cls3 = Address2.class;
                } else {
                    cls3 = null;
                }
                writer.writeGroupField(4, i, cls3, address2);
            }
            CancelReason reason = this.reason;
            if (reason != null) {
                writer.writeInt32Field(5, reason.code);
            }
            String comment = this.comment;
            if (comment != null) {
                writer.writeStringField(6, comment);
            }
            boolean z = this.cancellationFeeConfirmed;
            // Written only when true. The return just ends the method, because this is the last
            // field.
            if (z) {
                writer.writeBoolField(7, z);
                return;
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder message, Strategy strategy) {
        message.appendString("UpdateOrderStatusRequest{");
        if (strategy.isReady()) {
            message.appendString("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, message, strategy);
        // orderId goes through hashObject, whereas driverAddress goes through redactMessage.
        printer.printMessage(2, "orderId*", RedactionUtils.hashObject(this.orderId, 1));
        printer.printValue("orderStatus*", 3, RedactionUtils.redactValue(1, this.orderStatus));
        printer.printMessage(4, "driverAddress", RedactionUtils.redactMessage(this.driverAddress));
        printer.printValue("reason", 5, RedactionUtils.redactValue(1, this.reason));
        printer.printString(6, "comment", RedactionUtils.redactString(1, this.comment));
        MessageFormatter.printBool(this.cancellationFeeConfirmed, 1, printer, 7, "cancellationFeeConfirmed");
        message.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView view, int fieldNumber) throws IOException {
        // Field 1, the type id from writeTo, has no case and returns false, like any number above
        // 7.
        switch (fieldNumber) {
            case 2:
                this.orderId = (EntityId) messageReader.readMessage(view);
                return true;
            case 3:
                // The raw int32 goes to OrderStatus.fromValue, which matches the value member that
                // writeTo emits.
                this.orderStatus = OrderStatus.fromValue(messageReader.readInt32());
                return true;
            case 4:
                this.driverAddress = (Address2) messageReader.readMessage(view);
                return true;
            case 5:
                this.reason = CancelReason.fromCode(messageReader.readInt32());
                return true;
            case 6:
                this.comment = messageReader.readString();
                return true;
            case 7:
                this.cancellationFeeConfirmed = messageReader.readBool();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final String toString() {
        TextBuilder message = new TextBuilder();
        appendTo(message, Strategy.DEFAULT);
        return message.toString();
    }
}
