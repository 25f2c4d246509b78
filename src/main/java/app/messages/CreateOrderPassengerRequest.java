/*
 * Carries a repeated list of drivers with estimations, a required search id and a required
 * distance unit. writeTo emits id 302 and then fields 4, 5 and 6 in that order, and readField
 * handles the same three numbers. appendFields prints a redacted view that toString reuses with
 * the default strategy.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.DistanceUnit;
import app.payment6.EntityId;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class CreateOrderPassengerRequest implements ProtoMessage {
    public ArrayList drivers;
    public DistanceUnit measurement;
    public EntityId searchId;

    @Override // proto.ProtoMessage
    public final boolean isInitialized() {
        // Both required fields must be set; the drivers list may be null or empty.
        return this.searchId != null && this.measurement != null;
    }

    @Override // proto.ProtoMessage
    public final int getId() {
        return 302;
    }

    @Override // proto.ProtoMessage
    public final void writeTo(TaggedHolder taggedHolder, boolean z, Class cls) throws IOException {
        // Only a null filter or this exact class passes; any other class throws the 'does not
        // extends' error below.
        if (cls == null || cls.equals(CreateOrderPassengerRequest.class)) {
            taggedHolder.writeUInt32Field(1, 302);
            if (cls != null && cls.equals(CreateOrderPassengerRequest.class)) {
                cls = null;
            }
            if (cls == null) {
                ArrayList arrayList = this.drivers;
                if (arrayList != null) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        DriverWithEstimation driverWithEstimation = (DriverWithEstimation) it.next();
                        // Drivers are written before the required checks, so if searchId or
                        // measurement is missing, the exception comes after every driver is
                        // already in the holder.
                        taggedHolder.writeGroupField(4, z, z ? DriverWithEstimation.class : null, driverWithEstimation);
                    }
                }
                EntityId entityId = this.searchId;
                if (entityId != null) {
                    // cls2 stays null unless z is set, so the id group carries EntityId only in
                    // that mode.
                    Class cls2 = null;
                    if (z) {
                        cls2 = EntityId.class;
                    }
                    taggedHolder.writeGroupField(5, z, cls2, entityId);
                    DistanceUnit distanceUnit = this.measurement;
                    if (distanceUnit != null) {
                        // The unit is written as its code; a null unit throws even though searchId
                        // was already written.
                        taggedHolder.writeInt32Field(6, distanceUnit.code);
                        return;
                    }
                    throw new MissingFieldException("CreateOrderPassengerRequest", "measurement");
                }
                throw new MissingFieldException("CreateOrderPassengerRequest", "searchId");
            }
            return;
        }
        throw new RuntimeException(FormatUtil.concat(String.valueOf(CreateOrderPassengerRequest.class), " does not extends ", String.valueOf(cls)));
    }

    @Override // proto.ProtoMessage
    public final void appendFields(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("CreateOrderPassengerRequest{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        // Field numbers are printed alongside the names, and the * marks the two required fields.
        fieldPrinter.printMessages("drivers", RedactionUtils.redactMessages(this.drivers), 4);
        fieldPrinter.printObject(5, "searchId*", RedactionUtils.hashObject(this.searchId, 1));
        fieldPrinter.printValue("measurement*", 6, RedactionUtils.redactValue(1, this.measurement));
        textBuilder.appendString("}");
    }

    @Override // proto.ProtoMessage
    public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) throws ProtoException {
        if (i != 4) {
            if (i != 5) {
                if (i != 6) {
                    return false;
                }
                // fromCode maps the raw int to a unit; what it returns for an unknown code decides
                // whether isInitialized later fails.
                this.measurement = DistanceUnit.fromCode(messageReader.readInt32());
            } else {
                this.searchId = (EntityId) messageReader.readMessage(minimizableView);
            }
        } else {
            // The list is created on the first field 4 and grows by one per occurrence; for
            // example, three field 4 tags give three drivers.
            if (this.drivers == null) {
                this.drivers = new ArrayList();
            }
            this.drivers.add((DriverWithEstimation) messageReader.readMessage(minimizableView));
        }
        return true;
    }

    @Override // proto.ProtoMessage
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
