/*
 * Serializes, parses and prints a driver-update message with id 611 carrying three required
 * fields: a driver, its status and a company id. isInitialized reports whether all three are set.
 * writeTo writes them as fields 3, 4 and 5 and throws MissingFieldException at the first one
 * missing. readField fills one field per call, and appendTo backs toString.
 */
package app.messages;

import app.holder2.TaggedHolder;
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

public final class UpdateDriverMessage implements ProtoMessage {
    public Driver driver;// required
    public DriverStatus status;// required
    public EntityId companyId;// required

    @Override
    public final boolean isInitialized() {
        return driver != null && status != null && companyId != null;
    }

    @Override
    public final int getId() {
        return 611;
    }

    @Override
    public final void writeTo(TaggedHolder outMsg, boolean fromField, Class forClass)
        throws IOException
    {
        if(forClass != null && !forClass.equals(UpdateDriverMessage.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(UpdateDriverMessage.class), " does not extends ", String.valueOf(forClass)));
        }
        outMsg.writeUInt32Field(1, 611);
        // The class guard above leaves forClass null or this class, so this branch always runs.
        if((forClass != null && forClass.equals(UpdateDriverMessage.class) ? null : forClass) == null) {
            // Checks interleave with writes in field order: if only companyId is null, driver and
            // status are already in outMsg when the exception is thrown.
            if(driver == null)
                throw new MissingFieldException("UpdateDriverMessage", "driver");
            outMsg.writeGroupField(3, fromField, fromField ? Driver.class : null, driver);
            if(status == null)
                throw new MissingFieldException("UpdateDriverMessage", "status");
            // Status is encoded as its numeric code and decoded with DriverStatus.fromCode in
            // readField.
            outMsg.writeInt32Field(4, status.code);
            if(companyId == null) {
                throw new MissingFieldException("UpdateDriverMessage", "companyId");
            } else {
                outMsg.writeGroupField(5, fromField, fromField ? EntityId.class : null, companyId);
                return;
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("UpdateDriverMessage{");
        if(strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        fieldPrinter.printObject(3, "driver*", RedactionUtils.redactMessage(driver));
        // All three labels carry an asterisk as required fields; the company id is passed through
        // hashObject, the others through redactMessage and redactValue.
        fieldPrinter.printValue("status*", 4, RedactionUtils.redactValue(1, status));
        fieldPrinter.printObject(5, "companyId*", RedactionUtils.hashObject(companyId, 1));
        textBuilder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView minimizableView, int fieldNumber)
        throws ProtoException
    {
        // Repeated numbers overwrite earlier values, and a message may parse with a field missing,
        // which isInitialized then reports as false.
        switch (fieldNumber) {
            case 3: // '\003'
                driver = (Driver)reader.readMessage(minimizableView);
                break;
            case 4: // '\004'
                status = DriverStatus.fromCode(reader.readInt());
                break;
            case 5: // '\005'
                companyId = (EntityId)reader.readMessage(minimizableView);
                break;
            // Numbers other than 3 to 5 return false to signal that the field was not consumed.
            default:
                return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
