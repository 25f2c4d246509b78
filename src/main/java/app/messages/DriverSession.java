/*
 * Pairs a driver with an optional location and status and a required company id, as message type
 * 236. hasContent requires driver and companyId, and writeTo throws MissingFieldException for
 * either when null while writing fields 3 to 6 in order. mergeField uses an if-chain rather than a
 * switch but handles the same four numbers, decoding status with DriverStatus.fromCode.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment6.Location2;
import app.policy.Strategy;
import util.FormatUtil;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import bindings.MinimizableView;

public final class DriverSession implements ProtoMessage {
    public Driver driver;
    public Location2 location;
    public DriverStatus status;
    public EntityId companyId;

    @Override // proto.ProtoMessage
    public final boolean hasContent() {
        return (this.driver != null && this.companyId != null);
    }

    @Override // proto.ProtoMessage
    public final int getId() {
        return 236;
    }

    @Override // proto.ProtoMessage
    public final void writeTo(TaggedHolder holder, boolean isTagged, Class baseClass) throws IOException {
        Class klass3;
        Class klass4;
        if (baseClass != null && !baseClass.equals(DriverSession.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(DriverSession.class), " does not extends ", String.valueOf(baseClass)));
        }
        holder.writeUInt32Field(1, 236);
        Class klass5 = baseClass == null ? null : baseClass.equals(DriverSession.class) ? null : baseClass;
        if (klass5 == null) {
            Driver driver = this.driver;
            if (driver == null) {
                throw new MissingFieldException("DriverSession", "driver");
            }
            // klass6 starts null and is set only in tagged mode, so untagged writes of companyId
            // pass no class.
            Class klass6 = null;
            if (isTagged) {
                klass4 = Driver.class;
            } else {
                klass4 = null;
            }
            holder.writeGroupField(3, isTagged, klass4, driver);
            Location2 location2 = this.location;
            if (location2 != null) {
                if (isTagged) {
                    klass3 = Location2.class;
                } else {
                    klass3 = null;
                }
                holder.writeGroupField(4, isTagged, klass3, location2);
            }
            // status is optional; its code goes to field 5 only when set.
            DriverStatus driverStatus = this.status;
            if (driverStatus != null) {
                holder.writeInt32Field(5, driverStatus.code);
            }
            EntityId entityId = this.companyId;
            // companyId is checked last, so a null value throws after driver, location and status
            // are already written.
            if (entityId == null) {
                throw new MissingFieldException("DriverSession", "companyId");
            }
            if (isTagged) {
                klass6 = EntityId.class;
            }
            holder.writeGroupField(6, isTagged, klass6, entityId);
        }
    }

    @Override // proto.ProtoMessage
    public final void appendFields(TextBuilder tb, Strategy redactionStrategy) {
        tb.appendString("DriverSession{");
        if (redactionStrategy.isReady()) {
            tb.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, tb, redactionStrategy);
        // driver and location go through redactMessage and companyId through hashObject; * marks
        // the two required fields.
        fieldPrinter.printField(3, "driver*", RedactionUtils.redactMessage(this.driver));
        fieldPrinter.printField(4, "location", RedactionUtils.redactMessage(this.location));
        fieldPrinter.printValue("status", 5, RedactionUtils.redactValue(1, this.status));
        fieldPrinter.printField(6, "companyId*", RedactionUtils.hashObject(this.companyId, 1));
        tb.appendString("}");
    }

    @Override // proto.ProtoMessage
    public final boolean mergeField(MessageReader reader, MinimizableView message, int field) throws ProtoException {
        // Trace: field 5 fails the tests for 3 and 4 and the field != 5 test, so it reaches the
        // final else and sets status. Field 6 returns true early, and any other number returns
        // false.
        if (field == 3) {
            this.driver = (Driver) reader.readMessage(message);
        } else if (field == 4) {
            this.location = (Location2) reader.readMessage(message);
        } else if (field != 5) {
            // Numbers other than 3 to 6 end here with no change to the object.
            if (field != 6) {
                return false;
            }
            this.companyId = (EntityId) reader.readMessage(message);
            return true;
        } else {
            // The result of fromCode is stored as is, and writeTo omits field 5 whenever status is
            // null.
            this.status = DriverStatus.fromCode(reader.readInt());
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder tb = new TextBuilder();
        appendFields(tb, Strategy.DEFAULT);
        return tb.toString();
    }
}
