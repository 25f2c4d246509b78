/*
 * A route point with a required WaypointType and an optional address, display name, location and
 * passenger display name. writeTo writes the id 26 as field 1, the type code in tag 2, and then
 * each non-null optional field. readField reverses this, turning the type code back into a
 * constant with an explicit switch. copy builds an independent duplicate, and appendFields prints
 * a redacted text form with type marked as required.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import java.io.IOException;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class Waypoint implements ProtoMessage {
    /**
     * tag=2
     */
    public WaypointType type;
    /**
     * tag=3
     */
    public Address2 address;
    /**
     * tag=4
     */
    public String displayName;
    /**
     * tag=5
     */
    public Location2 location;
    /**
     * tag=6
     */
    public String passengerDisplayName;

    public Waypoint() {
    }

    /**
     * Sets only the required type, which is enough for isPresent and writeTo to accept the object.
     */
    public Waypoint(WaypointType type) {
        this.type = type;
    }

    /**
     * Creates the deep copy of this message.
     */
    public Waypoint copy() {
        Waypoint copy = new Waypoint();

        // Enum constants are shared rather than copied.
        copy.type = this.type;

        // Address2 is rebuilt field by field instead of through a copy method. Its nested point,
        // referenceId, bounds and viewPort are copied when non-null, and its remaining fields are
        // assigned directly. A field added to Address2 is not carried over until it is listed
        // here.
        if (this.address != null) {
            Address2 old = this.address;
            Address2 address = new Address2();
            if (old.point != null) {
                address.point = old.point.copy();
            }
            address.houseNumber = old.houseNumber;
            address.street = old.street;
            address.subLocality = old.subLocality;
            address.locality = old.locality;
            address.city = old.city;
            address.district = old.district;
            address.province = old.province;
            address.country = old.country;
            address.postCode = old.postCode;
            address.countryCode = old.countryCode;
            if (old.referenceId != null) {
                address.referenceId = old.referenceId.copy();
            }
            address.poiName = old.poiName;
            if (old.bounds != null) {
                address.bounds = old.bounds.copy();
            }
            if (old.viewPort != null) {
                address.viewPort = old.viewPort.copy();
            }
            address.premise = old.premise;
            address.formattedAddress = old.formattedAddress;
            address.placeId = old.placeId;
            copy.address = address;
        }

        // Strings are immutable, so sharing them keeps the copy independent.
        copy.displayName = this.displayName;

        if (this.location != null) {
            // Location is duplicated through its copy method only when non-null; a null location
            // stays null in the copy.
            copy.location = this.location.copy();
        }

        copy.passengerDisplayName = this.passengerDisplayName;

        return copy;
    }

    /**
     * @see ProtoMessage#isPresent()
     */
    @Override
    public boolean isPresent() {
        if (this.type != null) {
            return true;
        }
        return false;
    }

    /**
     * @see ProtoMessage#getId()
     */
    @Override
    public int getId() {
        return 26;
    }

    /**
     * @see ProtoMessage#writeTo(TaggedHolder, boolean, Class)
     */
    @Override
    public void writeTo(TaggedHolder _holder, boolean _topLevelHolder,
            Class _baseClass) throws IOException {
        // Waypoint has no parent message, so a base class other than Waypoint is rejected with a
        // RuntimeException before anything is written.
        if (_baseClass != null && !_baseClass.equals(Waypoint.class)) {
            throw new RuntimeException(FormatUtil.format(
                    String.valueOf(Waypoint.class),
                    " does not extends ", String.valueOf(_baseClass)));
        }
        _holder.writeUInt32Field(1, 26);
        Class extendedClass = (_baseClass != null
                && _baseClass.equals(Waypoint.class)) ? null : _baseClass;
        if (extendedClass != null) {
            return;
        }
        if (this.type != null) {
            // The type is written by its code: ADDRESS_POINT goes out as 3, which the switch in
            // readField maps back to ADDRESS_POINT.
            final int value26 = this.type.code;
            _holder.writeInt32Field(2, value26);
        } else {
            // Thrown after field 1 with id 26 is already in the holder, so the holder keeps a
            // partial message.
            throw new MissingFieldException("Waypoint", "type");
        }
        if (this.address != null) {
            // Nested messages get their class only for a top-level holder; otherwise null is
            // passed.
            _holder.writeGroupField(3, _topLevelHolder,
                    _topLevelHolder ? Address2.class : null, this.address);
        }
        if (this.displayName != null) {
            _holder.writeStringField(4, this.displayName);
        }
        if (this.location != null) {
            _holder.writeGroupField(5, _topLevelHolder,
                    _topLevelHolder ? Location2.class : null, this.location);
        }
        if (this.passengerDisplayName != null) {
            _holder.writeStringField(6, this.passengerDisplayName);
        }
    }

    /**
     * @see ProtoMessage#readField(MessageReader,
     *      MinimizableView, int)
     */
    @Override
    public boolean readField(final MessageReader protoMessageReader,
            final MinimizableView parent, final int number) throws IOException {
        switch (number) {
            case 2: {
                final int intValue26 = protoMessageReader.readEnum();
                WaypointType enumValue26;
                // Codes 1 to 4 match WaypointType's own codes. Any other value, such as 5, sets
                // type to null, after which isPresent is false and writeTo throws.
                switch (intValue26) {
                    case 1: {
                        enumValue26 = WaypointType.LOCATION;
                        break;
                    }
                    case 2: {
                        enumValue26 = WaypointType.POINT_ON_MAP;
                        break;
                    }
                    case 3: {
                        enumValue26 = WaypointType.ADDRESS_POINT;
                        break;
                    }
                    case 4: {
                        enumValue26 = WaypointType.OBSOLETE_TEXT_POINT;
                        break;
                    }
                    default: {
                        enumValue26 = null;
                    }
                }
                this.type = enumValue26;
                return true;
            }
            case 3: {
                // The cast throws ClassCastException if tag 3 yields a message of another type;
                // tag 5 works the same way for Location2.
                this.address = (Address2) protoMessageReader.readMessage(parent);
                return true;
            }
            case 4: {
                this.displayName = protoMessageReader.readString();
                return true;
            }
            case 5: {
                this.location = (Location2) protoMessageReader.readMessage(parent);
                return true;
            }
            case 6: {
                this.passengerDisplayName = protoMessageReader.readString();
                return true;
            }
        }
        // Tags outside 2 to 6, including 1, which writeTo uses for the id, return false without
        // reading.
        return false;
    }

    /**
     * @see ProtoMessage#appendFields(TextBuilder,
     *      Strategy)
     */
    @Override
    public void appendFields(final TextBuilder _appendable,
            final Strategy _policy) {
        _appendable.appendString("Waypoint{");
        // A ready policy prints only Waypoint{..}.
        if (_policy.isReady()) {
            _appendable.appendString("..}");
            return;
        }
        FieldPrinter _fieldPrinter = new FieldPrinter(
                5, _appendable, _policy);
        // The * marks type as required, and all five values go through RedactionUtils before
        // printing.
        _fieldPrinter.printRequiredField("type*", 2,
                RedactionUtils.redactValue(1, this.type));
        _fieldPrinter.printMessageField(3, "address",
                RedactionUtils.redactMessage(this.address));
        _fieldPrinter.printStringField(4, "displayName",
                RedactionUtils.redactString(1, this.displayName));
        _fieldPrinter.printMessageField(5, "location",
                RedactionUtils.redactMessage(this.location));
        _fieldPrinter.printStringField(6, "passengerDisplayName",
                RedactionUtils.redactString(1, this.passengerDisplayName));
        _appendable.appendString("}");
    }

    public String toString() {
        final TextBuilder _appendable = new TextBuilder();
        appendFields(_appendable, Strategy.DEFAULT);
        return _appendable.toString();
    }

}
