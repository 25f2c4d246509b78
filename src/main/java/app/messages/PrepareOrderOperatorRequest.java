/*
 * Serializes, parses and prints an operator order-preparation request with id 1671. It holds an
 * optional orderId, a required primaryOperatorOrderDetails and a required measurement.
 * isInitialized checks the two required fields, and writeTo checks them again while writing and
 * throws MissingFieldException on the first one missing. readField sets one field per call, and
 * appendTo backs toString.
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

public final class PrepareOrderOperatorRequest implements ProtoMessage {
    /**
     * Optional; written and read under field number 1, the same number writeTo uses for the
     * message id tag.
     */
    public EntityId orderId;
    public PrimaryOperatorOrderDetails primaryOperatorOrderDetails;// required
    public DistanceUnit measurement;// required

    @Override
    public final boolean isInitialized() {
        return primaryOperatorOrderDetails != null && measurement != null;
    }

    @Override
    public final int getId() {
        return 1671;
    }

    @Override
    public final void writeTo(TaggedHolder outMsg, boolean fromField, Class forClass)
        throws IOException
    {
        if(forClass != null && !forClass.equals(PrepareOrderOperatorRequest.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(PrepareOrderOperatorRequest.class), " does not extends ", String.valueOf(forClass)));
        }
        outMsg.writeUInt32Field(1, 1671);
        // Past the guard, forClass is null or this class, so this condition is always true.
        if((forClass != null && forClass.equals(PrepareOrderOperatorRequest.class) ? null : forClass) == null) {
            if(orderId != null)
                outMsg.writeGroupField(1, fromField, fromField ? EntityId.class : null, orderId);
            // orderId is already written by this point, so a missing details field throws after
            // partial output to outMsg.
            if(primaryOperatorOrderDetails == null)
                throw new MissingFieldException("PrepareOrderOperatorRequest", "primaryOperatorOrderDetails");
            outMsg.writeGroupField(2, fromField, fromField ? PrimaryOperatorOrderDetails.class : null, primaryOperatorOrderDetails);
            if(measurement == null) {
                throw new MissingFieldException("PrepareOrderOperatorRequest", "measurement");
            } else {
                // The distance unit is stored as its numeric code and restored with
                // DistanceUnit.fromCode.
                outMsg.writeInt32Field(3, measurement.code);
                return;
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("PrepareOrderOperatorRequest{");
        if(strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        // The order id is passed through hashObject, while the required fields, marked with an
        // asterisk, use redactMessage and redactValue.
        fieldPrinter.printObject(1, "orderId", RedactionUtils.hashObject(orderId, 1));
        fieldPrinter.printObject(2, "primaryOperatorOrderDetails*", RedactionUtils.redactMessage(primaryOperatorOrderDetails));
        fieldPrinter.printValue("measurement*", 3, RedactionUtils.redactValue(1, measurement));
        textBuilder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView minimizableView, int fieldNumber)
        throws ProtoException
    {
        switch (fieldNumber) {
            case 1: // '\001'
                this.orderId = (EntityId)reader.readMessage(minimizableView);
                return true;
            case 2: // '\002'
                this.primaryOperatorOrderDetails = (PrimaryOperatorOrderDetails)reader.readMessage(minimizableView);
                return true;
            case 3: // '\003'
                this.measurement = DistanceUnit.fromCode(reader.readInt());
                return true;
            // Unknown numbers return false so the caller knows the field was not consumed.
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
