/*
 * Serializes, parses and prints a driver-info message with id 330. It carries a required driverId
 * and an optional driverVehicleType. writeTo emits the id under field 1 and then the fields,
 * readField fills one field per call by number, and isInitialized tells whether the required id
 * has been set; appendTo backs toString.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment6.VehicleType;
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

public final class DriverInfo2 implements ProtoMessage
{

    /**
     * Required: writeTo throws MissingFieldException when this is null, and isInitialized reports
     * false.
     */
    public EntityId driverId;// required
    public VehicleType driverVehicleType;

    @Override
    public final boolean isInitialized() {
        return driverId != null;
    }

    @Override
    public final int getId() {
        return 330;
    }

    @Override
    public final void writeTo(TaggedHolder outMsg, boolean fromField, Class forClass) throws IOException
    {
        // Only null or this class is accepted; past this guard the ternary below always yields
        // null, so the field block always runs.
        if(forClass != null && !forClass.equals(DriverInfo2.class))
            throw new RuntimeException(FormatUtil.concat(String.valueOf(DriverInfo2.class), " does not extends ", String.valueOf(forClass)));
        outMsg.writeUInt32Field(1, 330);
        if((forClass != null && forClass.equals(DriverInfo2.class) ? null : forClass) == null) {
            if (this.driverId != null) {
                outMsg.writeGroupField(2, fromField, (fromField ? EntityId.class : null), this.driverId);
            }
            else {
                throw new MissingFieldException("DriverInfo", "driverId");
            }
            if(this.driverVehicleType != null) {
                // The enum goes on the wire as its numeric code, and readField maps it back
                // through VehicleType.fromCode.
                outMsg.writeInt32Field(3, driverVehicleType.code);
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, Strategy strategy)
    {
        // The text label is "DriverInfo", and a ready strategy cuts the output to
        // "DriverInfo{..}".
        textBuilder.appendString("DriverInfo{");
        if(strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        // The trailing asterisk marks the required field, and the id is passed through hashObject
        // instead of being printed as is.
        fieldPrinter.printObject(2, "driverId*", RedactionUtils.hashObject(this.driverId, 1));
        fieldPrinter.printValue("driverVehicleType", 3, RedactionUtils.redactValue(1, this.driverVehicleType));
        textBuilder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView minimizableView, int fieldNumber)
        throws ProtoException
    {
        switch(fieldNumber) {
            case 2: // '\002'
                this.driverId = (EntityId)reader.readMessage(minimizableView);
                return true;
            case 3: // '\003'
                driverVehicleType = VehicleType.fromCode(reader.readInt());
                return true;
            // False tells the caller this field number was not consumed.
            default:
                return false;
        }
    }

    @Override
    public final String toString()
    {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
