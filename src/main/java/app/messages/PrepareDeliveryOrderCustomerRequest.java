/*
 * Serializes a delivery-order preparation request with these fields: an optional order id and
 * delivery waypoint, a required distance unit, pickup time and timezone offset as plain longs, and
 * a required company id. writeTo emits id 2853 and then the fields in number order. readField
 * restores them by the same numbers, and appendTo prints a redacted text form with hashed ids.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.DistanceUnit;
import app.payment6.EntityId;
import app.payment6.Waypoint;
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

public final class PrepareDeliveryOrderCustomerRequest
        implements ProtoMessage {

    public EntityId orderId;
    public Waypoint deliveryWaypoint;
    public DistanceUnit measurement;
    /**
     * Both longs default to 0 and writeTo omits them at 0, so a zero value and an absent field
     * read back the same.
     */
    public long pickupTime;
    public long timezoneOffset;
    public EntityId companyId;

    @Override
    public int getId() {
        return 2853;
    }

    @Override
    public boolean isValid() {
        // orderId and deliveryWaypoint are optional, so only the unit and the company id decide
        // validity.
        return measurement != null && companyId != null;
    }

    @Override
    public void writeTo(final TaggedHolder holder, final boolean applyObjectType, final Class objectType) throws IOException {
        if (objectType != null && !objectType.equals(PrepareDeliveryOrderCustomerRequest.class)) {
            throw new RuntimeException(FormatUtil.format(String.valueOf(PrepareDeliveryOrderCustomerRequest.class), " does not extends ", String.valueOf(objectType)));
        }
        holder.writeUInt32Field(1, 2853);
        final Class<?> objType = (objectType != null && objectType.equals(PrepareDeliveryOrderCustomerRequest.class)) ? null : objectType;
        if (objType == null) {
            if (orderId != null) {
                holder.writeGroupField(1, applyObjectType, applyObjectType ? EntityId.class : null, orderId);
            }
            if (deliveryWaypoint != null) {
                holder.writeGroupField(2, applyObjectType, applyObjectType ? Waypoint.class : null, deliveryWaypoint);
            }
            // This check runs after fields 1 and 2 may already have been written, so a missing
            // unit leaves those in the holder before the exception.
            if (measurement == null) {
                throw new MissingFieldException("PrepareDeliveryOrderCustomerRequest", "measurement");
            }
            holder.writeInt32Field(3, measurement.code);
            // For example, a pickupTime of 0 writes nothing, while 1 writes field 4 with value 1.
            if (pickupTime != 0L) {
                holder.writeInt64Field(4, pickupTime);
            }
            if (timezoneOffset != 0L) {
                holder.writeInt64Field(5, timezoneOffset);
            }
            // Checked last, after fields 1 to 5 have already been written.
            if (companyId == null) {
                throw new MissingFieldException("PrepareDeliveryOrderCustomerRequest", "companyId");
            }
            holder.writeGroupField(6, applyObjectType, applyObjectType ? EntityId.class : null, companyId);
        }
    }

    @Override
    public boolean readField(final MessageReader reader, final MinimizableView holder, final int fieldType) throws ProtoException {
        switch (fieldType) {
            case 1:
                orderId = (EntityId) reader.readMessage(holder);
                return true;
            case 2:
                deliveryWaypoint = (Waypoint) reader.readMessage(holder);
                return true;
            case 3: {
                // Unknown unit codes are handled by DistanceUnit.fromCode.
                measurement = DistanceUnit.fromCode(reader.readInt32());
                return true;
            }
            case 4:
                pickupTime = reader.readInt64();
                return true;
            case 5:
                timezoneOffset = reader.readInt64();
                return true;
            case 6:
                companyId = (EntityId) reader.readMessage(holder);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(final TextBuilder builder, final Strategy strategy) {
        builder.appendString("PrepareDeliveryOrderCustomerRequest{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        final FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        printer.addRequired(1, "orderId", RedactionUtils.hashObject(orderId, 1));
        printer.addRequired(2, "deliveryWaypoint", RedactionUtils.redactMessage(deliveryWaypoint));
        printer.addRequiredValue("measurement*", 3, RedactionUtils.redactValue(1, measurement));
        // The primitive longs go through the value path even though writeTo treats them as
        // optional.
        printer.addRequiredValue("pickupTime", 4, RedactionUtils.redactValue(1, pickupTime));
        printer.addRequiredValue("timezoneOffset", 5, RedactionUtils.redactValue(1, timezoneOffset));
        printer.addRequired(6, "companyId*", RedactionUtils.hashObject(companyId, 1));
        builder.appendString("}");
    }

    @Override
    public String toString() {
        final TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
