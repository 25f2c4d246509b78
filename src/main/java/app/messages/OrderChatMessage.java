/*
 * Represents one chat message in an order thread with five required fields: message id, order id,
 * sender, recipient and text. writeTo emits 799 under field 1 and then each field in tag order,
 * throwing MissingFieldException at the first null one. isInitialized performs the same
 * all-present check without writing. readField sets one field per index, and appendTo prints every
 * field starred as required, with the three EntityId values hashed and the text redacted.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment6.TimePuid;
import app.policy.Strategy;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class OrderChatMessage
implements ProtoMessage {
    public String text;
    public TimePuid orderChatMessageId;
    public EntityId orderId;
    public EntityId senderId;
    public EntityId recipientId;

    @Override
    public boolean isInitialized() {
        // True only when all five fields are non-null, so any single null makes the message
        // uninitialized.
        boolean initialized = this.orderChatMessageId == null || this.orderId == null || this.senderId == null || this.recipientId == null || this.text == null ? false : true;
        return initialized;
    }

    @Override
    public int getId() {
        return 799;
    }

    @Override
    public void writeTo(TaggedHolder taggedOutput, boolean writeIds, Class clazz) throws IOException {
        if (clazz != null && !clazz.equals(OrderChatMessage.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(OrderChatMessage.class), " does not extends ", String.valueOf(clazz)));
        }
        // The value 799 goes out under field 1, and orderChatMessageId is also written as group
        // field 1 below, so both use tag number 1.
        taggedOutput.writeUInt32Field(1, 799);
        if (clazz != null && clazz.equals(OrderChatMessage.class)) {
            clazz = null;
        }
        if (clazz == null) {
            Class orderIdClass;
            // Each required field is checked just before it is written. If only text is null,
            // fields 1 through 4 are already in the output when the exception is raised.
            if (this.orderChatMessageId == null) {
                throw new MissingFieldException("OrderChatMessage", "orderChatMessageId");
            }
            Class messageIdClass = null;
            if (writeIds) {
                messageIdClass = TimePuid.class;
            }
            taggedOutput.writeGroupField(1, writeIds, messageIdClass, this.orderChatMessageId);
            if (this.orderId == null) {
                throw new MissingFieldException("OrderChatMessage", "orderId");
            }
            orderIdClass = null;
            if (writeIds) {
                orderIdClass = EntityId.class;
            }
            taggedOutput.writeGroupField(2, writeIds, orderIdClass, this.orderId);
            if (this.senderId == null) {
                throw new MissingFieldException("OrderChatMessage", "senderId");
            }
            // As with the other id fields, EntityId.class is passed only when writeIds is true.
            taggedOutput.writeGroupField(3, writeIds, writeIds ? EntityId.class : null, this.senderId);
            if (this.recipientId == null) {
                throw new MissingFieldException("OrderChatMessage", "recipientId");
            }
            Class recipientIdClass = null;
            if (writeIds) {
                recipientIdClass = EntityId.class;
            }
            taggedOutput.writeGroupField(4, writeIds, recipientIdClass, this.recipientId);
            if (this.text == null) {
                throw new MissingFieldException("OrderChatMessage", "text");
            }
            taggedOutput.writeStringField(5, this.text);
        }
    }

    @Override
    public void appendTo(TextBuilder sb, Strategy policy) {
        sb.appendString("OrderChatMessage{");
        // A ready policy prints only the abbreviated "OrderChatMessage{..}".
        if (policy.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter fp = new FieldPrinter(5, sb, policy);
        // The message id goes through redactMessage, while orderId, senderId and recipientId go
        // through hashObject.
        fp.printMessage(1, "orderChatMessageId*", RedactionUtils.redactMessage(this.orderChatMessageId));
        fp.printMessage(2, "orderId*", RedactionUtils.hashObject(this.orderId, 1));
        fp.printMessage(3, "senderId*", RedactionUtils.hashObject(this.senderId, 1));
        fp.printMessage(4, "recipientId*", RedactionUtils.hashObject(this.recipientId, 1));
        fp.printString(5, "text*", RedactionUtils.redactString(1, this.text));
        sb.appendString("}");
    }

    @Override
    public boolean readField(MessageReader messageReader, MinimizableView minimizableView, int fieldIndex) throws IOException {
        boolean handled;
        read: {
            handled = true;
            // Unknown indexes return false without consuming input. Each known index overwrites
            // its field, so a repeated index keeps the last value read.
            switch (fieldIndex) {
                default: {
                    handled = false;
                    break read;
                }
                case 5: {
                    this.text = messageReader.readString();
                    break read;
                }
                case 4: {
                    this.recipientId = (EntityId)messageReader.readMessage(minimizableView);
                    break read;
                }
                case 3: {
                    this.senderId = (EntityId)messageReader.readMessage(minimizableView);
                    break read;
                }
                case 2: {
                    this.orderId = (EntityId)messageReader.readMessage(minimizableView);
                    break read;
                }
                // This is the last case, so it falls off the switch with handled still true.
                case 1: {
                    this.orderChatMessageId = (TimePuid)messageReader.readMessage(minimizableView);
                }
            }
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
