/*
 * Writes, reads and prints a message with id 2555 that holds a required on/off flag and an
 * optional home waypoint. writeTo writes the id, the flag as bool field 1 and, when present, the
 * waypoint as group field 2. readField restores both fields. isInitialized requires only the flag.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Waypoint;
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

public final class UpdateDrivingHomeRequest implements ProtoMessage {
    
    /**
     * A boxed Boolean, so null can mean "not set" and trigger MissingFieldException in writeTo.
     */
    public Boolean enabled;
    
    public Waypoint homeAddress;
    
    @Override
    public final boolean isInitialized() {
        if (this.enabled == null) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int getId() {
        return 2555;
    }
    
    @Override
    public final void writeTo(final TaggedHolder taggedHolder, final boolean appendClearText, Class clazz) throws IOException {
        // Any target class besides null or this one throws before the id is written.
        if (clazz != null && !clazz.equals(UpdateDrivingHomeRequest.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(UpdateDrivingHomeRequest.class), " does not extends ", String.valueOf(clazz)));
        }
        taggedHolder.writeUInt32Field(1, 2555);
        if (clazz != null && clazz.equals(UpdateDrivingHomeRequest.class)) {
            clazz = null;
        }
        if (clazz == null) {
            // The flag is checked before the bool write, whose unboxing would otherwise fail with
            // a NullPointerException.
            if (this.enabled == null) {
                throw new MissingFieldException("UpdateDrivingHomeRequest", "enabled");
            }
            taggedHolder.writeBoolField(1, this.enabled);
            // An absent waypoint is omitted. appendClearText chooses whether Waypoint.class or
            // null tags the group.
            if (this.homeAddress != null) {
                taggedHolder.writeGroupField(2, appendClearText, appendClearText ? Waypoint.class : null, this.homeAddress);
            }
        }
    }
    
    @Override
    public final boolean readField(final MessageReader reader, final MinimizableView minimizableView, final int n) throws ProtoException {
        // Stores fields 1 and 2 and returns true. Other numbers return false.
        switch (n) {
            case 1: {
                this.enabled = reader.readBool();
                return true;
            }
            case 2: {
                this.homeAddress = (Waypoint)reader.readMessage(minimizableView);
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public final void appendFields(final TextBuilder sb, final Strategy strategy) {
        sb.appendString("UpdateDrivingHomeRequest{");
        // If strategy.isReady() is true, the output is "UpdateDrivingHomeRequest{..}". Otherwise
        // the starred "enabled*" goes through redactValue and homeAddress through redactMessage.
        if (!strategy.isReady()) {
            final FieldPrinter addIndexedField = new FieldPrinter(5, sb, strategy);
            final Object value = this.enabled;
            addIndexedField.addNullableField("enabled*", 1, RedactionUtils.redactValue(1, value));
            addIndexedField.addField(2, "homeAddress", RedactionUtils.redactMessage(this.homeAddress));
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
