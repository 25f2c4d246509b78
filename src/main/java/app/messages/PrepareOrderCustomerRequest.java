/*
 * Carries an optional order id, required primary customer order details and a required distance
 * unit under message id 1502. writeTo emits the id as field 1, then orderId as a nested group if
 * present, then the details as a nested group, then the unit as an int32 code. readField fills the
 * same three fields by number, and appendTo prints a redacted view that toString reuses.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.DistanceUnit;
import app.payment6.EntityId;
import app.policy.Strategy;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class PrepareOrderCustomerRequest implements ProtoMessage {

    public EntityId orderId;

    public PrimaryCustomerOrderDetails primaryCustomerOrderDetails;

    public DistanceUnit measurement;

    /**
     * orderId is left out of this check because writeTo treats it as optional, so only the details
     * and measurement must be set.
     */
    @Override
    public boolean isInitialized() {
        return primaryCustomerOrderDetails != null && measurement != null;
    }

    @Override
    public int getId() {
        return 1502;
    }

    @Override
    public void writeTo(TaggedHolder output, boolean useClone, Class message) throws IOException {
        if (message != null && !message.equals(PrepareOrderCustomerRequest.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(PrepareOrderCustomerRequest.class), " does not extends ", String.valueOf(message)));
        }
        output.writeUInt32Field(1, 1502);
        Class ou = message;
        if (message != null && message.equals(PrepareOrderCustomerRequest.class)) {
            ou = null;
        }
        if (ou != null) {
            return;
        }
        // A null orderId is skipped without throwing.
        if (orderId != null) {
            output.writeGroupField(1, useClone, useClone ? EntityId.class : null, orderId);
        }
        // Required fields are checked as they come, so a null measurement throws after the id,
        // orderId and details are already in output.
        if (primaryCustomerOrderDetails == null) {
            throw new MissingFieldException("PrepareOrderCustomerRequest", "primaryCustomerOrderDetails");
        }
        output.writeGroupField(2, useClone, useClone ? PrimaryCustomerOrderDetails.class : null, primaryCustomerOrderDetails);
        if (measurement == null) {
            throw new MissingFieldException("PrepareOrderCustomerRequest", "measurement");
        }
        // The unit is written by its code, which is the same number fromCode receives on read.
        output.writeInt32Field(3, measurement.code);
    }

    @Override
    public void appendTo(TextBuilder textBuilder, Strategy tags) {
        textBuilder.appendString("PrepareOrderCustomerRequest{");
        if (!tags.isReady()) {
            FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, tags);
            // orderId has no trailing * because it is the one optional field. It goes through
            // hashObject, while the details go through redactMessage.
            fieldPrinter.printField(1, "orderId", RedactionUtils.hashObject(orderId, 1));
            fieldPrinter.printField(2, "primaryCustomerOrderDetails*", RedactionUtils.redactMessage(primaryCustomerOrderDetails));
            fieldPrinter.printEnumField("measurement*", 3, RedactionUtils.redactValue(1, measurement));
            textBuilder.appendString("}");
        } else {
            textBuilder.appendString("..}");
        }
    }

    @Override
    public boolean readField(MessageReader messageReader, MinimizableView minimizableView, int fieldNumber) throws ProtoException {
        // Each case replaces its field, so a repeated number keeps the last value, and unknown
        // numbers return false.
        switch (fieldNumber) {
            case 1:
                orderId = (EntityId) messageReader.readMessage(minimizableView);
                return true;
            case 2:
                primaryCustomerOrderDetails = (PrimaryCustomerOrderDetails) messageReader.readMessage(minimizableView);
                return true;
            case 3:
                // DistanceUnit.fromCode decides what an incoming code turns into.
                measurement = DistanceUnit.fromCode(messageReader.readInt32());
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
