/*
 * An event for an order that carries its status and timestamp, along with driver and passenger
 * locations, driver address, cancellation reason, comment and fees, a waypoint index and a driver
 * id. writeTo puts the type number under tag 1 and then the fields under tags 1 to 11. mergeField
 * reads the same tags back one at a time, overwriting any earlier value. status and timestamp are
 * required, so isInitialized checks them and writeTo throws MissingFieldException when either is
 * null. appendTo builds a redacted text form, which toString uses with the default strategy.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Address2;
import app.payment6.CancelReason;
import app.payment6.EntityId;
import app.payment6.Location2;
import app.payment6.Money;
import app.payment6.OrderStatus;
import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import format.MessageFormatter;
import printer.FieldPrinter;
import util.FormatUtil;
import bindings.MinimizableView;
import log.redact.RedactionUtils;
import text.TextBuilder;

import java.io.IOException;

public final class OrderEvent implements ProtoMessage {

    public OrderStatus status;
    /**
     * Boxed so that null can mean unset; writeTo refuses to write without it.
     */
    public Long timestamp;
    public Location2 driverLocation;
    public Location2 passengerLocation;
    public Address2 driverAddress;
    public CancelReason cancellationReason;
    public String cancellationComment;
    public Money passengerCancellationFee;
    public Money driverCancellationFee;
    /**
     * Primitive, so 0 is both the default and the omitted value. An index of 0 is not written and
     * reads back as 0.
     */
    public int waypointIndex;
    public EntityId driverId;

    @Override
    public boolean isInitialized() {
        return status != null && timestamp != null;
    }

    @Override
    public int getId() {
        return 248;
    }

    @Override
    public void writeTo(TaggedHolder output, boolean writeWhenBackward, Class<?> extendingClass) throws IOException {
        if(extendingClass == null || extendingClass.equals(OrderEvent.class)) {
            // The type number goes out before any required-field check, so a MissingFieldException
            // leaves a partial message in output.
            output.writeUInt32Field(1, 248);
            boolean writeFields = extendingClass == null || extendingClass.equals(OrderEvent.class);
            if (writeFields) {
                OrderStatus status = this.status;
                if (status == null) {
                    throw new MissingFieldException("OrderEvent", "status");
                } else {
                    // Uses the same tag 1 as the type number just written. The enum's value field
                    // is what gets encoded.
                    output.writeInt32Field(1, status.value);
                }
                Long timestamp = this.timestamp;
                if (timestamp == null) {
                    throw new MissingFieldException("OrderEvent", "timestamp");
                } else {
                    // Unboxed from the local Long, which the check above has shown to be non-null.
                    output.writeInt64Field(2,timestamp);
                }
                if (driverLocation != null) {
                    // When writeWhenBackward is true, the declared type Location2 is passed to
                    // writeGroupField; otherwise null is passed.
                    output.writeGroupField(3, writeWhenBackward, writeWhenBackward ? Location2.class : null, driverLocation);
                }
                if (passengerLocation != null) {
                    output.writeGroupField(4, writeWhenBackward, writeWhenBackward ? Location2.class : null, passengerLocation);
                }
                if (driverAddress != null) {
                    output.writeGroupField(5, writeWhenBackward, writeWhenBackward ? Address2.class : null, driverAddress);
                }
                if (cancellationReason != null) {
                    // Only the code is encoded, and mergeField turns it back through
                    // CancelReason.fromCode.
                    output.writeInt32Field(6, cancellationReason.code);
                }
                if (cancellationComment != null) {
                    output.writeStringField(7, cancellationComment);
                }
                if (passengerCancellationFee != null) {
                    output.writeGroupField(8, writeWhenBackward, writeWhenBackward ? Money.class : null, passengerCancellationFee);
                }
                if (driverCancellationFee != null) {
                    output.writeGroupField(9, writeWhenBackward, writeWhenBackward ? Money.class : null, driverCancellationFee);
                }
                if (waypointIndex != 0) {
                    // Skipped for 0. Any other value goes out through writeUInt32Field and is read
                    // back with readInt32.
                    output.writeUInt32Field(10, waypointIndex);
                }
                if (driverId != null) {
                    output.writeGroupField(11, writeWhenBackward, writeWhenBackward ? EntityId.class : null, driverId);
                }
            }
        } else {
            // There is no parent message, so any other target class is rejected with a
            // RuntimeException.
            throw new RuntimeException(FormatUtil.concat(String.valueOf(OrderEvent.class), " does not extends ", String.valueOf(extendingClass)));
        }
    }

    @Override
    public void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("OrderEvent{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        final FieldPrinter p = new FieldPrinter(5, builder, strategy);
        // The starred labels match the two required fields.
        p.appendValue("status*", 1, RedactionUtils.redactValue(1, status));
        p.appendValue("timestamp*", 2, RedactionUtils.redactValue(1, timestamp));
        p.appendObject(3, "driverLocation", RedactionUtils.redactMessage(driverLocation));
        p.appendObject(4, "passengerLocation", RedactionUtils.redactMessage(passengerLocation));
        p.appendObject(5, "driverAddress", RedactionUtils.redactMessage(driverAddress));
        p.appendValue("cancellationReason", 6, RedactionUtils.redactValue(1, cancellationReason));
        p.appendString(7, "cancellationComment", RedactionUtils.redactString(1, cancellationComment));
        p.appendObject(8, "passengerCancellationFee", RedactionUtils.redactMessage(passengerCancellationFee));
        p.appendObject(9, "driverCancellationFee", RedactionUtils.redactMessage(driverCancellationFee));
        MessageFormatter.printInt(waypointIndex, 1, p, 10, "waypointIndex");
        // driverId goes through hashObject, while the other nested messages use redactMessage.
        p.appendObject(11, "driverId", RedactionUtils.hashObject(driverId, 1));
        builder.appendString("}");
    }

    @Override
    public boolean mergeField(MessageReader readBuffer, MinimizableView minimizableView, int tag) throws IOException {
        switch (tag) {
            // status is decoded with fromValue, the counterpart of status.value in writeTo.
            case 1 :                status = OrderStatus.fromValue(readBuffer.readInt32()); break;
            case 2 :                timestamp = readBuffer.readInt64(); break;
            case 3 :                driverLocation = (Location2) readBuffer.readMessage(minimizableView); break;
            case 4 :                passengerLocation = (Location2) readBuffer.readMessage(minimizableView); break;
            case 5 :                driverAddress = (Address2) readBuffer.readMessage(minimizableView); break;
            case 6 :                cancellationReason = CancelReason.fromCode(readBuffer.readInt32()); break;
            case 7 :                cancellationComment = readBuffer.readString(); break;
            case 8 :                passengerCancellationFee = (Money) readBuffer.readMessage(minimizableView); break;
            case 9 :                driverCancellationFee = (Money) readBuffer.readMessage(minimizableView); break;
            case 10 :                waypointIndex = readBuffer.readInt32(); break;
            case 11 :                driverId = (EntityId) readBuffer.readMessage(minimizableView); break;
            default:
                // Unknown tags return false to signal that the field was not consumed.
                return false;
        }
        return true;
    }

    @Override
    public String toString() {
        final TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
