/*
 * Writes, reads and prints a message with id 1748 that carries an order id, the primary operator
 * order details and a distance unit, all three required. writeTo writes the id and then checks and
 * writes fields 1, 2 and 3 in that order. readField restores each field by number. isInitialized
 * reports whether all three are present, which is the condition writeTo needs to finish without
 * throwing.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.DistanceUnit;
import app.payment6.EntityId;
import app.policy.Strategy;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import bindings.MinimizableView;
import util.FormatUtil;
import printer.FieldPrinter;
import text.TextBuilder;

public final class PrepareOrderUpdateOperatorRequest implements ProtoMessage {
    
    public EntityId orderId;
    
    public PrimaryOperatorOrderDetails primaryOperatorOrderDetails;
    
    /**
     * Stored as a DistanceUnit and sent as its integer code in field 3.
     */
    public DistanceUnit measurement;
    
    @Override
    public final boolean isInitialized() {
        // Each null field fails the check on its own. All three must be non-null before writeTo
        // can complete.
        if (this.orderId == null) {
            return false;
        }
        if (this.primaryOperatorOrderDetails == null) {
            return false;
        }
        if (this.measurement == null) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int getId() {
        return 1748;
    }
    
    @Override
    public final void writeTo(final TaggedHolder taggedHolder, final boolean appendClearText, Class clazz) throws IOException {
        // A target class other than null or this one throws before anything is written.
        if (clazz != null && !clazz.equals(PrepareOrderUpdateOperatorRequest.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(PrepareOrderUpdateOperatorRequest.class), " does not extends ", String.valueOf(clazz)));
        }
        taggedHolder.writeUInt32Field(1, 1748);
        if (clazz != null && clazz.equals(PrepareOrderUpdateOperatorRequest.class)) {
            clazz = null;
        }
        if (clazz == null) {
            // Checks are interleaved with writes. If only measurement is null, fields 1 and 2 are
            // already in taggedHolder when MissingFieldException is thrown.
            if (this.orderId == null) {
                throw new MissingFieldException("PrepareOrderUpdateOperatorRequest", "orderId");
            }
            // appendClearText chooses between tagging each group with its class or with null.
            taggedHolder.writeGroupField(1, appendClearText, appendClearText ? EntityId.class : null, this.orderId);
            if (this.primaryOperatorOrderDetails == null) {
                throw new MissingFieldException("PrepareOrderUpdateOperatorRequest", "primaryOperatorOrderDetails");
            }
            taggedHolder.writeGroupField(2, appendClearText, appendClearText ? PrimaryOperatorOrderDetails.class : null, this.primaryOperatorOrderDetails);
            if (this.measurement == null) {
                throw new MissingFieldException("PrepareOrderUpdateOperatorRequest", "measurement");
            }
            // The enum goes out as its code and comes back through DistanceUnit.fromCode in
            // readField.
            taggedHolder.writeInt32Field(3, this.measurement.code);
        }
    }
    
    @Override
    public final boolean readField(final MessageReader reader, final MinimizableView minimizableView, final int n) throws ProtoException {
        switch (n) {
            case 1: {
                this.orderId = (EntityId)reader.readMessage(minimizableView);
                return true;
            }
            case 2: {
                this.primaryOperatorOrderDetails = (PrimaryOperatorOrderDetails)reader.readMessage(minimizableView);
                return true;
            }
            case 3: {
                this.measurement = DistanceUnit.fromCode(reader.readInt32());
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public final void appendFields(final TextBuilder sb, final Strategy strategy) {
        sb.appendString("PrepareOrderUpdateOperatorRequest{");
        // Under an isReady strategy, only "PrepareOrderUpdateOperatorRequest{..}" is produced.
        if (!strategy.isReady()) {
            final FieldPrinter addIndexedField = new FieldPrinter(5, sb, strategy);
            // All three labels carry a star. orderId is hashed, the details go through
            // redactMessage and measurement goes through redactValue at level 1.
            addIndexedField.addField(1, "orderId*", RedactionUtils.hashObject(this.orderId, 1));
            addIndexedField.addField(2, "primaryOperatorOrderDetails*", RedactionUtils.redactMessage(this.primaryOperatorOrderDetails));
            final Object value = this.measurement;
            addIndexedField.addNullableField("measurement*", 3, RedactionUtils.redactValue(1, value));
            sb.appendString("}");
            return;
        }
        sb.appendString("..}");
    }
    
    @Override
    public final String toString() {
        final TextBuilder sb = new TextBuilder();
        this.appendFields(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
