/*
 * Holds a geographic address as a serializable message. It has a required point and seventeen
 * optional text or nested-message parts, and it converts to a tagged wire form, back from it, and
 * to redacted text. writeTo emits the message id 1241 and then each non-null field under its own
 * field number. readField assigns one field per tag using those same numbers. appendTo and
 * toString build a text form in which strings are redacted, nested messages are redacted and the
 * reference id is hashed. Fields are public and mutable, so callers fill them directly before
 * writing.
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
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class ApiGeoAddress
        implements ProtoMessage {

    /**
     * The only field writeTo insists on; isValid and the starred label in appendTo both depend on
     * it.
     */
    public ApiGeoPoint point;
    public String houseNumber;
    public String street;
    public String subLocality;
    public String locality;
    public String city;
    public String district;
    public String province;
    public String country;
    public String postCode;
    public String countryCode;
    /**
     * Nested identifier, written as a group under number 12 and shown only in hashed form by
     * appendTo.
     */
    public EntityId referenceId;
    public String poiName;
    /**
     * bounds and viewPort share the GeoSquare type, so only their field numbers, 14 and 15, tell
     * them apart; writeTo and readField must keep the same pairing.
     */
    public GeoSquare bounds;
    public GeoSquare viewPort;
    public String premise;
    public String formattedAddress;
    public String placeId;

    @Override
    public int getId() {
        // Same value that writeTo emits first as field 1, so the two must stay equal.
        return 1241;
    }

    @Override
    public boolean isValid() {
        // Mirrors the one check writeTo makes itself, so a true result means this class will not
        // throw MissingFieldException.
        return point != null;
    }

    @Override
    public void writeTo(final TaggedHolder holder, final boolean applyObjectType, final Class objectType) throws IOException {
        // Any target class other than this one is rejected, while a null objectType means no
        // constraint.
        if (objectType != null && !objectType.equals(ApiGeoAddress.class)) {
            throw new RuntimeException(FormatUtil.format(String.valueOf(ApiGeoAddress.class), " does not extends ", String.valueOf(objectType)));
        }
        // The message id goes out before every field, even before the required point.
        holder.writeUInt32Field(1, 1241);
        // The guard above rejects every other class, so objType is null here whether objectType
        // was null or this class, and the field block runs on every call that gets this far.
        final Class<?> objType = (objectType != null && objectType.equals(ApiGeoAddress.class)) ? null : objectType;
        if (objType == null) {
            // Throwing here leaves the id from the line above already written to the holder.
            if (point == null) {
                throw new MissingFieldException("ApiGeoAddress", "point");
            }
            // With applyObjectType true the nested class is passed along with the group; with
            // false that slot is null.
            holder.writeGroupField(1, applyObjectType, applyObjectType ? ApiGeoPoint.class : null, point);
            // Each optional field is skipped entirely when null, so a reader's fresh instance
            // simply leaves it null.
            if (houseNumber != null) {
                holder.writeStringField(2, houseNumber);
            }
            if (street != null) {
                holder.writeStringField(3, street);
            }
            if (subLocality != null) {
                holder.writeStringField(4, subLocality);
            }
            if (locality != null) {
                holder.writeStringField(5, locality);
            }
            if (city != null) {
                holder.writeStringField(6, city);
            }
            if (district != null) {
                holder.writeStringField(7, district);
            }
            if (province != null) {
                holder.writeStringField(8, province);
            }
            if (country != null) {
                holder.writeStringField(9, country);
            }
            if (postCode != null) {
                holder.writeStringField(10, postCode);
            }
            if (countryCode != null) {
                holder.writeStringField(11, countryCode);
            }
            if (referenceId != null) {
                holder.writeGroupField(12, applyObjectType, applyObjectType ? EntityId.class : null, referenceId);
            }
            if (poiName != null) {
                holder.writeStringField(13, poiName);
            }
            if (bounds != null) {
                holder.writeGroupField(14, applyObjectType, applyObjectType ? GeoSquare.class : null, bounds);
            }
            if (viewPort != null) {
                holder.writeGroupField(15, applyObjectType, applyObjectType ? GeoSquare.class : null, viewPort);
            }
            if (premise != null) {
                holder.writeStringField(16, premise);
            }
            if (formattedAddress != null) {
                holder.writeStringField(17, formattedAddress);
            }
            if (placeId != null) {
                holder.writeStringField(18, placeId);
            }
        }
    }

    @Override
    public boolean readField(final MessageReader reader, final MinimizableView holder, final int fieldType) throws IOException {
        // Each case assigns rather than merges, so if the same tag appears twice the later value
        // wins.
        switch (fieldType) {
            case 1:
                // Nested messages are read through the holder and cast to the expected type; a
                // different type would end in ClassCastException.
                point = (ApiGeoPoint) reader.readMessage(holder);
                return true;
            case 2:
                houseNumber = reader.readString();
                return true;
            case 3:
                street = reader.readString();
                return true;
            case 4:
                subLocality = reader.readString();
                return true;
            case 5:
                locality = reader.readString();
                return true;
            case 6:
                city = reader.readString();
                return true;
            case 7:
                district = reader.readString();
                return true;
            case 8:
                province = reader.readString();
                return true;
            case 9:
                country = reader.readString();
                return true;
            case 10:
                postCode = reader.readString();
                return true;
            case 11:
                countryCode = reader.readString();
                return true;
            case 12:
                referenceId = (EntityId) reader.readMessage(holder);
                return true;
            case 13:
                poiName = reader.readString();
                return true;
            case 14:
                bounds = (GeoSquare) reader.readMessage(holder);
                return true;
            case 15:
                viewPort = (GeoSquare) reader.readMessage(holder);
                return true;
            case 16:
                premise = reader.readString();
                return true;
            case 17:
                formattedAddress = reader.readString();
                return true;
            case 18:
                placeId = reader.readString();
                return true;
            default:
                // Unknown tags are not read here and are reported with false.
                return false;
        }
    }

    @Override
    public void appendTo(final TextBuilder builder, final Strategy strategy) {
        builder.appendString("ApiGeoAddress{");
        // When the strategy reports ready, only ApiGeoAddress{..} is produced and no field is
        // read.
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        final FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        // Each entry passes field number, label and redacted value, with the asterisk marking the
        // required point. Strings use redaction level 1, nested messages go through redactMessage,
        // and referenceId is hashed instead of shown.
        printer.addRequired(1, "point*", RedactionUtils.redactMessage(point));
        printer.addOptional(2, "houseNumber", RedactionUtils.redactString(1, houseNumber));
        printer.addOptional(3, "street", RedactionUtils.redactString(1, street));
        printer.addOptional(4, "subLocality", RedactionUtils.redactString(1, subLocality));
        printer.addOptional(5, "locality", RedactionUtils.redactString(1, locality));
        printer.addOptional(6, "city", RedactionUtils.redactString(1, city));
        printer.addOptional(7, "district", RedactionUtils.redactString(1, district));
        printer.addOptional(8, "province", RedactionUtils.redactString(1, province));
        printer.addOptional(9, "country", RedactionUtils.redactString(1, country));
        printer.addOptional(10, "postCode", RedactionUtils.redactString(1, postCode));
        printer.addOptional(11, "countryCode", RedactionUtils.redactString(1, countryCode));
        printer.addRequired(12, "referenceId", RedactionUtils.hashObject(referenceId, 1));
        printer.addOptional(13, "poiName", RedactionUtils.redactString(1, poiName));
        printer.addRequired(14, "bounds", RedactionUtils.redactMessage(bounds));
        printer.addRequired(15, "viewPort", RedactionUtils.redactMessage(viewPort));
        printer.addOptional(16, "premise", RedactionUtils.redactString(1, premise));
        printer.addOptional(17, "formattedAddress", RedactionUtils.redactString(1, formattedAddress));
        printer.addOptional(18, "placeId", RedactionUtils.redactString(1, placeId));
        builder.appendString("}");
    }

    @Override
    public String toString() {
        final TextBuilder builder = new TextBuilder();
        // toString uses Strategy.DEFAULT, so its output passes through the same redaction as an
        // explicit appendTo call.
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
