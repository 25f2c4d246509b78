/*
 * Carries an order id, a PriceChangeReason and an optional comment as a protocol message with id
 * 407. writeTo writes the id as field 1, then orderId as a nested group, then the reason as an
 * int32, and the comment only if it is present. readField reverses this one field per call, and
 * appendTo prints a redacted view that toString reuses.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment6.PriceChangeReason;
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

public final class DriverUnpaidReportMessage implements ProtoMessage {

    public String comment;

    public EntityId orderId;

    public PriceChangeReason reason;

    /**
     * orderId and reason are required and comment is not, which matches the checks in writeTo.
     */
    @Override
    public boolean isInitialized() {
        return orderId != null && reason != null;
    }

    @Override
    public int getId() {
        return 407;
    }

    @Override
    public void writeTo(TaggedHolder output, boolean useClone, Class message) throws IOException {
        if (message != null && !message.equals(DriverUnpaidReportMessage.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(DriverUnpaidReportMessage.class), " does not extends ", String.valueOf(message)));
        }
        output.writeUInt32Field(1, 407);
        Class ou = message;
        if (message != null && message.equals(DriverUnpaidReportMessage.class)) {
            ou = null;
        }
        if (ou != null) {
            return;
        }
        // Required fields are checked in write order, so a null reason throws after the id and
        // orderId are already in output.
        if (orderId == null) {
            throw new MissingFieldException("DriverUnpaidReportMessage", "orderId");
        }
        output.writeGroupField(1, useClone, useClone ? EntityId.class : null, orderId);
        if (reason == null) {
            throw new MissingFieldException("DriverUnpaidReportMessage", "reason");
        }
        // The reason is written as its value field, encoded as an int32.
        output.writeInt32Field(2, reason.value);
        // comment is optional and is left out entirely when it is null.
        if (comment != null) {
            output.writeStringField(3, comment);
        }
    }

    @Override
    public void appendTo(TextBuilder textBuilder, Strategy tags) {
        textBuilder.appendString("DriverUnpaidReportMessage{");
        if (!tags.isReady()) {
            FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, tags);
            // Starred names mark the two fields that writeTo requires.
            fieldPrinter.printField(1, "orderId*", RedactionUtils.hashObject(orderId, 1));
            fieldPrinter.printEnumField("reason*", 2, RedactionUtils.redactValue(1, reason));
            fieldPrinter.printStringField(3, "comment", RedactionUtils.redactString(1, comment));
            textBuilder.appendString("}");
        } else {
            textBuilder.appendString("..}");
        }
    }

    @Override
    public boolean readField(MessageReader messageReader, MinimizableView minimizableView, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 1:
                orderId = (EntityId) messageReader.readMessage(minimizableView);
                return true;
            case 2:
                // Only 1 and 2 map to a reason, and any other number leaves reason null. The
                // message then fails isInitialized, and writeTo throws for it until a valid reason
                // is set. For example, reading 2 sets NO_FUNDS, and reading 7 sets null.
                int reason_value = messageReader.readInt32();
                PriceChangeReason rv_tmp = null;
                switch (reason_value) {
                    case 1:
                        rv_tmp = PriceChangeReason.WRONG_PRICE;
                        break;
                    case 2:
                        rv_tmp = PriceChangeReason.NO_FUNDS;
                        break;
                }
                reason = rv_tmp;
                return true;
            case 3:
                comment = messageReader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public String toString() {
        TextBuilder tb = new TextBuilder();
        appendTo(tb, Strategy.DEFAULT);
        return tb.toString();
    }
}
