/*
 * A waypoint message with a required point type plus an optional address, display name, location
 * and passenger display name. readField fills the fields one tag at a time from a MessageReader.
 * writeTo emits the message id and then each present field. describe prints a redacted view, which
 * toString reuses with the default strategy. isInitialized tells whether writeTo can succeed,
 * since a null type makes writeTo throw.
 */
package app.messages;

import app.holder2.TaggedHolder;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import app.policy.Strategy;

public final class GeoWaypoint implements ProtoMessage {
    public LocationPointType type;

    public ApiGeoAddress address;

    public String displayName;

    public ApiGeoLocation location;

    public String passengerDisplayName;

    @Override
    public final boolean isInitialized() {
        // Only type is required. Reading an unmapped type code leaves it null, which makes the
        // message uninitialized.
        return type != null;
    }

    @Override
    public final int getId() {
        return 1240;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean includeId, Class fx) throws IOException {
        // fx restricts writing to one class's fields; any class other than GeoWaypoint is rejected
        // before anything is output.
        if (fx != null && !fx.equals(GeoWaypoint.class))
            throw new RuntimeException(FormatUtil.concat(String.valueOf(GeoWaypoint.class), " does not extends ", String.valueOf(fx)));

        // tag 1 carries the message id
        output.writeUInt32Field(1, 1240);
        // After the check above, fx can only be null or GeoWaypoint.class, so this always leaves
        // it null and the block below always runs.
        if (fx == null || fx.equals(GeoWaypoint.class)) fx = null;

        if (fx == null) {
            // type is checked before any field is written, so a missing type fails after only the
            // message id has gone out.
            if (type == null) throw new MissingFieldException("ApiGeoWaypoint", "type");
            output.writeInt32Field(1, type.code);
            if (address != null) {
                // Nested messages carry their class only when includeId is set; otherwise null is
                // passed as the class.
                output.writeGroupField(2, includeId, includeId ? ApiGeoAddress.class : null, address);
            }
            if (displayName != null) {
                output.writeStringField(3, displayName);
            }
            if (location != null) {
                output.writeGroupField(4, includeId, includeId ? ApiGeoLocation.class : null, location);
            }
            if (passengerDisplayName != null) {
                output.writeStringField(5, passengerDisplayName);
            }
        }
    }

    @Override
    public final void describe(TextBuilder sb, Strategy options) {
        sb.appendString("ApiGeoWaypoint{");
        // When the strategy reports ready, the body is replaced by two dots, giving
        // "ApiGeoWaypoint{..}".
        if (options.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, sb, options);
        // The asterisk marks type as the one field isInitialized requires. Each value passes
        // through RedactionUtils before printing.
        fieldPrinter.printEnum("type*", 1, RedactionUtils.redactValue(1, type));
        fieldPrinter.printMessage(2, "address", RedactionUtils.redactMessage(address));
        fieldPrinter.printString(3, "displayName", RedactionUtils.redactString(1, displayName));
        fieldPrinter.printMessage(4, "location", RedactionUtils.redactMessage(location));
        fieldPrinter.printString(5, "passengerDisplayName", RedactionUtils.redactString(1, passengerDisplayName));
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader genericReader, MinimizableView ctx, int tag) throws IOException {
        switch (tag) {
            case 1:
                // Codes 1 to 4 map to the four point types. Any other code, such as 0, sets type
                // to null instead of failing the read.
                type = switch (genericReader.readInt()) {
                    case 1 -> LocationPointType.LOCATION;
                    case 2 -> LocationPointType.POINT_ON_MAP;
                    case 3 -> LocationPointType.ADDRESS_POINT;
                    case 4 -> LocationPointType.OBSOLETE_TEXT_POINT;
                    default -> null;
                };
                return true;
            case 2:
                address = (ApiGeoAddress) genericReader.readMessage(ctx);
                return true;
            case 3:
                displayName = genericReader.readString();
                return true;
            case 4:
                location = (ApiGeoLocation) genericReader.readMessage(ctx);
                return true;
            case 5:
                passengerDisplayName = genericReader.readString();
                return true;
        }
        // False tells the caller that this tag was not consumed here.
        return false;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        describe(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
