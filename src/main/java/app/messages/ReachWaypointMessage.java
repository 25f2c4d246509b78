/*
 * Serializes a notice that a waypoint of an order was reached, with a required order id and
 * waypoint index and an optional driver address. writeTo emits id 418 and then fields 1 to 3,
 * throwing MissingFieldException when a required field is null. readField reverses this by field
 * number. appendTo builds a text form in which the order id is hashed and the address is redacted.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Address2;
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

public final class ReachWaypointMessage
        implements ProtoMessage {

    public EntityId orderId;
    /**
     * Boxed so that null means unset; writeTo and isValid both require it.
     */
    public Integer waypointIndex;
    public Address2 driverAddress;

    @Override
    public int getId() {
        return 418;
    }

    @Override
    public boolean isValid() {
        return orderId != null && waypointIndex != null;
    }

    @Override
    public void writeTo(final TaggedHolder holder, final boolean applyObjectType, final Class objectType) throws IOException {
        if (objectType != null && !objectType.equals(ReachWaypointMessage.class)) {
            throw new RuntimeException(FormatUtil.format(String.valueOf(ReachWaypointMessage.class), " does not extends ", String.valueOf(objectType)));
        }
        holder.writeUInt32Field(1, 418);
        // The guard above leaves objType null on every path that reaches here, so the field block
        // always runs.
        final Class<?> objType = (objectType != null && objectType.equals(ReachWaypointMessage.class)) ? null : objectType;
        if (objType == null) {
            if (orderId == null) {
                throw new MissingFieldException("ReachWaypointMessage", "orderId");
            }
            holder.writeGroupField(1, applyObjectType, applyObjectType ? EntityId.class : null, orderId);
            if (waypointIndex == null) {
                throw new MissingFieldException("ReachWaypointMessage", "waypointIndex");
            }
            // Written as an unsigned 32-bit field and read back with readInt32; for an index such
            // as 2 both sides give the same number.
            holder.writeUInt32Field(2, waypointIndex);
            if (driverAddress != null) {
                holder.writeGroupField(3, applyObjectType, applyObjectType ? Address2.class : null, driverAddress);
            }
        }
    }

    @Override
    public boolean readField(final MessageReader reader, final MinimizableView holder, final int fieldType) throws ProtoException {
        switch (fieldType) {
            case 1:
                orderId = (EntityId) reader.readMessage(holder);
                return true;
            case 2:
                waypointIndex = reader.readInt32();
                return true;
            case 3:
                driverAddress = (Address2) reader.readMessage(holder);
                return true;
            default:
                // Unknown tags leave the object unchanged and return false.
                return false;
        }
    }

    @Override
    public void appendTo(final TextBuilder builder, final Strategy strategy) {
        builder.appendString("ReachWaypointMessage{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        final FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        printer.addRequired(1, "orderId*", RedactionUtils.hashObject(orderId, 1));
        // Asterisks in the labels mark the two fields writeTo requires.
        printer.addRequiredValue("waypointIndex*", 2, RedactionUtils.redactValue(1, waypointIndex));
        printer.addRequired(3, "driverAddress", RedactionUtils.redactMessage(driverAddress));
        builder.appendString("}");
    }

    @Override
    public String toString() {
        final TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
