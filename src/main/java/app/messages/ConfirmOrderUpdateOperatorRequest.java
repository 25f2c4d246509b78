/*
 * Carries a confirmation of an operator update for an order. It has three required nested messages
 * (orderId, confirmationId and secondaryOperatorOrderDetails), an optional proposalId and a
 * manualAssign flag. writeTo writes message id 1683 under tag 1, then the required fields under
 * tags 1 to 3, throwing MissingFieldException at the first null one, then the optional fields.
 * readField assigns each of tags 1 to 5 back to its field. appendTo prints the ids through
 * RedactionUtils.hashObject and the details through redactMessage, and marks the required fields
 * with an asterisk.
 */
package app.messages;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import printer.FieldPrinter;
import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import log.redact.RedactionUtils;
import java.io.IOException;
import text.TextBuilder;

public final class ConfirmOrderUpdateOperatorRequest implements ProtoMessage {
    public EntityId confirmationId;
    public boolean manualAssign;
    public EntityId orderId;
    public EntityId proposalId;
    public SecondaryOperatorOrderDetails secondaryOperatorOrderDetails;

    @Override
    public final boolean isInitialized() {
        // Matches the three null checks in writeTo; proposalId and manualAssign have no effect
        // here.
        return this.orderId != null && this.confirmationId != null && this.secondaryOperatorOrderDetails != null;
    }

    @Override
    public final int getId() {
        return 1683;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean ext, Class c) throws IOException {
        Class cls = c;
        if (cls != null && !cls.equals(ConfirmOrderUpdateOperatorRequest.class)) {
            throw new RuntimeException(FormatUtil.format(String.valueOf(ConfirmOrderUpdateOperatorRequest.class), " does not extends ", String.valueOf(cls)));
        }
        holder.writeUInt32Field(1, getId());
        // Once the class check passes, cls is null or this class, so this always clears it and the
        // fields are always written.
        if (cls == null || cls.equals(ConfirmOrderUpdateOperatorRequest.class)) {
            cls = null;
        }
        if (cls == null) {
            EntityId entityId = this.orderId;
            if (entityId == null) {
                throw new MissingFieldException("ConfirmOrderUpdateOperatorRequest", "orderId");
            }
            // Each nested message has its class passed to the holder only when ext is true.
            holder.writeGroupField(1, ext, (!ext ? null : EntityId.class), entityId);
            EntityId entityId2 = this.confirmationId;
            if (entityId2 == null) {
                throw new MissingFieldException("ConfirmOrderUpdateOperatorRequest", "confirmationId");
            }
            holder.writeGroupField(2, ext, (!ext ? null : EntityId.class), entityId2);
            SecondaryOperatorOrderDetails secondaryOperatorOrderDetails = this.secondaryOperatorOrderDetails;
            if (secondaryOperatorOrderDetails == null) {
                throw new MissingFieldException("ConfirmOrderUpdateOperatorRequest", "secondaryOperatorOrderDetails");
            }
            holder.writeGroupField(3, ext, (!ext ? null : SecondaryOperatorOrderDetails.class), secondaryOperatorOrderDetails);
            EntityId entityId3 = this.proposalId;
            if (entityId3 != null) {
                holder.writeGroupField(4, ext, (!ext ? null : EntityId.class), entityId3);
            }
            // The flag is written only when true. readField leaves the default false when tag 5 is
            // absent, so false and absent read back the same.
            boolean z = this.manualAssign;
            if (z) {
                holder.writeBoolField(5, z);
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder buffer, Strategy strategy) {
        buffer.appendString("ConfirmOrderUpdateOperatorRequest{");
        if (!strategy.isReady()) {
            FieldPrinter fieldPrinter = new FieldPrinter(5, buffer, strategy);
            Object hashObject = RedactionUtils.hashObject(this.orderId, 1);
            fieldPrinter.printObject(1, "orderId*", hashObject);
            Object hashObject2 = RedactionUtils.hashObject(this.confirmationId, 1);
            fieldPrinter.printObject(2, "confirmationId*", hashObject2);
            Object redactMessage = RedactionUtils.redactMessage(this.secondaryOperatorOrderDetails);
            fieldPrinter.printObject(3, "secondaryOperatorOrderDetails*", redactMessage);
            Object hashObject3 = RedactionUtils.hashObject(this.proposalId, 1);
            fieldPrinter.printObject(4, "proposalId", hashObject3);
            // MessageFormatter prints the boolean under tag 5 through the same FieldPrinter.
            MessageFormatter.printBoolean(this.manualAssign, 1, fieldPrinter, 5, "manualAssign");
            buffer.appendString("}");
            return;
        }
        buffer.appendString("..}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView minimizableView, int index) throws ProtoException {
        // Each known tag returns true right after its assignment, and any tag outside 1 to 5
        // returns false for the caller to handle.
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return false;
                        }
                        this.manualAssign = reader.readBool();
                        return true;
                    }
                    // A repeated tag overwrites the earlier value rather than adding to it.
                    this.proposalId = (EntityId) reader.readMessage(minimizableView);
                    return true;
                }
                this.secondaryOperatorOrderDetails = (SecondaryOperatorOrderDetails) reader.readMessage(minimizableView);
                return true;
            }
            this.confirmationId = (EntityId) reader.readMessage(minimizableView);
            return true;
        }
        this.orderId = (EntityId) reader.readMessage(minimizableView);
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
