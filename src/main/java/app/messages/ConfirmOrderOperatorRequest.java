/*
 * Carries an operator's confirmation of an order, message type 1673: the order id, a confirmation
 * id and secondary operator order details. All three fields are required. hasContent returns true
 * only when each is set, and writeTo throws MissingFieldException for the first one that is null.
 * mergeField assigns fields 1 to 3 from readMessage, with a later entry replacing an earlier one.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import util.FormatUtil;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import bindings.MinimizableView;

public final class ConfirmOrderOperatorRequest implements ProtoMessage {
    public EntityId orderId;
    public EntityId confirmationId;
    public SecondaryOperatorOrderDetails secondaryOperatorOrderDetails;

    @Override // proto.ProtoMessage
    public final boolean hasContent() {
        return (this.orderId != null && this.confirmationId != null && this.secondaryOperatorOrderDetails != null);
    }

    @Override // proto.ProtoMessage
    public final int getId() {
        return 1673;
    }

    @Override // proto.ProtoMessage
    public final void writeTo(TaggedHolder holder, boolean isTagged, Class baseClass) throws IOException {
        Class klass;
        Class klass2;
        Class klass3;
        // Any baseClass other than this class fails before the id is written.
        if (baseClass != null && !baseClass.equals(ConfirmOrderOperatorRequest.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ConfirmOrderOperatorRequest.class), " does not extends ", String.valueOf(baseClass)));
        }
        holder.writeUInt32Field(1, 1673);
        // Past the check, klass4 is always null, so all three fields are always attempted.
        Class<?> klass4 = baseClass == null ? null : baseClass.equals(ConfirmOrderOperatorRequest.class) ? null : baseClass;
        if (klass4 == null) {
            EntityId entityId = this.orderId;
            if (entityId == null) {
                throw new MissingFieldException("ConfirmOrderOperatorRequest", "orderId");
            }
            // In tagged mode the EntityId class goes along with the value; untagged writes pass
            // null.
            if (isTagged) {
                klass3 = EntityId.class;
            } else {
                klass3 = null;
            }
            holder.writeGroupField(1, isTagged, klass3, entityId);
            EntityId entityId2 = this.confirmationId;
            // A null confirmationId throws after orderId has already been written to the holder.
            if (entityId2 == null) {
                throw new MissingFieldException("ConfirmOrderOperatorRequest", "confirmationId");
            }
            if (isTagged) {
                klass2 = EntityId.class;
            } else {
                klass2 = null;
            }
            holder.writeGroupField(2, isTagged, klass2, entityId2);
            SecondaryOperatorOrderDetails secondaryOperatorOrderDetails = this.secondaryOperatorOrderDetails;
            if (secondaryOperatorOrderDetails == null) {
                throw new MissingFieldException("ConfirmOrderOperatorRequest", "secondaryOperatorOrderDetails");
            }
            if (isTagged) {
                klass = SecondaryOperatorOrderDetails.class;
            } else {
                klass = null;
            }
            // The details are written as a nested group, with their class only when isTagged.
            holder.writeGroupField(3, isTagged, klass, secondaryOperatorOrderDetails);
        }
    }

    @Override // proto.ProtoMessage
    public final void appendFields(TextBuilder tb, Strategy redactionStrategy) {
        tb.appendString("ConfirmOrderOperatorRequest{");
        if (redactionStrategy.isReady()) {
            tb.appendString("..}");
            return;
        }
        // All three labels carry *, marking them required. The two ids go through hashObject with
        // 1 and the details through redactMessage.
        FieldPrinter fieldPrinter = new FieldPrinter(5, tb, redactionStrategy);
        fieldPrinter.printField(1, "orderId*", RedactionUtils.hashObject(this.orderId, 1));
        fieldPrinter.printField(2, "confirmationId*", RedactionUtils.hashObject(this.confirmationId, 1));
        fieldPrinter.printField(3, "secondaryOperatorOrderDetails*", RedactionUtils.redactMessage(this.secondaryOperatorOrderDetails));
        tb.appendString("}");
    }

    @Override // proto.ProtoMessage
    public final boolean mergeField(MessageReader reader, MinimizableView message, int field) {
        switch (field) {
            case 1:
                this.orderId = (EntityId) reader.readMessage(message);
                return true;
            case 2:
                this.confirmationId = (EntityId) reader.readMessage(message);
                return true;
            case 3:
                this.secondaryOperatorOrderDetails = (SecondaryOperatorOrderDetails) reader.readMessage(message);
                return true;
            // Any field number other than 1 to 3 returns false and leaves the object unchanged.
            default:
                return false;
        }
    }

    @Override
    public final String toString() {
        TextBuilder tb = new TextBuilder();
        appendFields(tb, Strategy.DEFAULT);
        return tb.toString();
    }
}
