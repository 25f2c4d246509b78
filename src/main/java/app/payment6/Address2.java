/*
 * Holds address text parts around one required point and converts them to and from a tagged wire
 * form and redacted text. writeTo emits type id 25 as field 1, then fields 2 to 19 in number
 * order. readField fills one field for each call from a MessageReader, and appendTo prints the
 * same fields through RedactionUtils and a FieldPrinter. point is the only required field:
 * hasRequiredFields checks it, and writeTo throws without it. Every field is public and mutable,
 * so callers set values directly before writing.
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

public final class Address2 implements ProtoMessage {
    public String city;
    public String country;
    public String countryCode;
    public Square bounds;
    public String district;
    public String formattedAddress;
    public String houseNumber;
    public String locality;
    public String placeId;
    /**
     * The only required field. While it is null, hasRequiredFields returns false and writeTo
     * throws MissingFieldException.
     */
    public Point2 point;
    public String poiName;
    public String postCode;
    public String premise;
    public String province;
    public EntityId referenceId;
    public String street;
    public String subLocality;
    public Square viewPort;

    /**
     * Sets only the required point; every other field stays null and is skipped when writing.
     */
    public Address2(Point2 point) {
        this.point = point;
    }

    /**
     * Leaves point null, so the object cannot be written until point is assigned or read in as
     * field 2.
     */
    public Address2() {
    }

    @Override
    public final boolean hasRequiredFields() {
        return this.point != null;
    }

    @Override
    public final int getId() {
        // This is the type id that writeTo emits as field 1, so the two values must stay equal.
        return 25;
    }

    @Override
    public final void writeTo(TaggedHolder out, boolean withTypes, Class cls) throws IOException {
        // Only a null class or Address2 itself is accepted; any other class throws before anything
        // reaches out.
        if (cls != null && !cls.equals(Address2.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
        }
        // The id is written before point is checked, so a missing point throws after field 1 is
        // already in out.
        out.writeUInt32Field(1, 25);
        // Once the check above has passed, this always leaves cls null, so the block below always
        // runs.
        if (cls == null || cls.equals(Address2.class)) {
            cls = null;
        }
        if (cls == null) {
            Point2 point = this.point;
            // Every optional field sits inside this check, so nothing after the id is written
            // unless point is set.
            if (point != null) {
                // Message fields pass their class only when withTypes is set, and null otherwise.
                out.writeGroupField(2, withTypes, withTypes ? Point2.class : null, point);
                String houseNumber = this.houseNumber;
                // Optional strings are written only when non-null; a null field leaves nothing on
                // the wire and reads back as null.
                if (houseNumber != null) {
                    out.writeStringField(3, houseNumber);
                }
                String street = this.street;
                if (street != null) {
                    out.writeStringField(4, street);
                }
                String subLocality = this.subLocality;
                if (subLocality != null) {
                    out.writeStringField(5, subLocality);
                }
                String locality = this.locality;
                if (locality != null) {
                    out.writeStringField(6, locality);
                }
                String city = this.city;
                if (city != null) {
                    out.writeStringField(7, city);
                }
                String district = this.district;
                if (district != null) {
                    out.writeStringField(8, district);
                }
                String province = this.province;
                if (province != null) {
                    out.writeStringField(9, province);
                }
                String country = this.country;
                if (country != null) {
                    out.writeStringField(10, country);
                }
                String postCode = this.postCode;
                if (postCode != null) {
                    out.writeStringField(11, postCode);
                }
                String countryCode = this.countryCode;
                if (countryCode != null) {
                    out.writeStringField(12, countryCode);
                }
                EntityId referenceId = this.referenceId;
                if (referenceId != null) {
                    out.writeGroupField(13, withTypes, withTypes ? EntityId.class : null, referenceId);
                }
                String poiName = this.poiName;
                if (poiName != null) {
                    out.writeStringField(14, poiName);
                }
                Square bounds = this.bounds;
                if (bounds != null) {
                    out.writeGroupField(15, withTypes, withTypes ? Square.class : null, bounds);
                }
                Square viewPort = this.viewPort;
                if (viewPort != null) {
                    // cls is reused as the class argument here: it stays null unless withTypes is
                    // set, the same as the other message fields. Only string fields come after
                    // this, so the reuse does not change them.
                    if (withTypes) {
                        cls = Square.class;
                    }
                    out.writeGroupField(16, withTypes, cls, viewPort);
                }
                String premise = this.premise;
                if (premise != null) {
                    out.writeStringField(17, premise);
                }
                String formattedAddress = this.formattedAddress;
                if (formattedAddress != null) {
                    out.writeStringField(18, formattedAddress);
                }
                String placeId = this.placeId;
                if (placeId != null) {
                    out.writeStringField(19, placeId);
                    return;
                }
                return;
            }
            // Reached only when point is null; the exception names the message Address, not
            // Address2.
            throw new MissingFieldException("Address", "point");
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("Address{");
        // When the strategy reports ready, the output is just Address{..} and no field is read.
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }

        // The asterisk in point* marks the one field that hasRequiredFields checks.
        FieldPrinter printer = new FieldPrinter(5, textBuilder, strategy);
        Object valueRedact1 = RedactionUtils.redactMessage(this.point);
        printer.messageField(2, "point*", valueRedact1);
        {
            // Each text part passes 1 as the first argument to redactString before it is printed.
            Object valueRedact2 = RedactionUtils.redactString(1, this.houseNumber);
            printer.stringField(3, "houseNumber", valueRedact2);
        }
        {
            Object valueRedact3 = RedactionUtils.redactString(1, this.street);
            printer.stringField(4, "street", valueRedact3);
        }
        {
            Object valueRedact4 = RedactionUtils.redactString(1, this.subLocality);
            printer.stringField(5, "subLocality", valueRedact4);
        }
        {
            Object valueRedact5 = RedactionUtils.redactString(1, this.locality);
            printer.stringField(6, "locality", valueRedact5);
        }
        {
            Object valueRedact6 = RedactionUtils.redactString(1, this.city);
            printer.stringField(7, "city", valueRedact6);
        }
        {
            Object valueRedact7 = RedactionUtils.redactString(1, this.district);
            printer.stringField(8, "district", valueRedact7);
        }
        {
            Object valueRedact8 = RedactionUtils.redactString(1, this.province);
            printer.stringField(9, "province", valueRedact8);
        }
        {
            Object valueRedact9 = RedactionUtils.redactString(1, this.country);
            printer.stringField(10, "country", valueRedact9);
        }
        {
            Object valueRedact10 = RedactionUtils.redactString(1, this.postCode);
            printer.stringField(11, "postCode", valueRedact10);
        }
        {
            Object valueRedact11 = RedactionUtils.redactString(1, this.countryCode);
            printer.stringField(12, "countryCode", valueRedact11);
        }
        {
            // referenceId is passed through hashObject, while the other message fields use
            // redactMessage.
            Object valueHash1 = RedactionUtils.hashObject(this.referenceId, 1);
            printer.messageField(13, "referenceId", valueHash1);
        }
        {
            Object valueRedact12 = RedactionUtils.redactString(1, this.poiName);
            printer.stringField(14, "poiName", valueRedact12);
        }
        {
            Object rectMessage = RedactionUtils.redactMessage(this.bounds);
            printer.messageField(15, "bounds", rectMessage);
        }
        {
            Object rectMessage = RedactionUtils.redactMessage(this.viewPort);
            printer.messageField(16, "viewPort", rectMessage);
        }
        {
            Object valueRedact13 = RedactionUtils.redactString(1, this.premise);
            printer.stringField(17, "premise", valueRedact13);
        }
        {
            Object valueRedact14 = RedactionUtils.redactString(1, this.formattedAddress);
            printer.stringField(18, "formattedAddress", valueRedact14);
        }
        Object valueRedact15 = RedactionUtils.redactString(1, this.placeId);
        printer.stringField(19, "placeId", valueRedact15);
        textBuilder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int i) throws IOException {
        // Each call reads one value and overwrites any earlier one, so when a number repeats, the
        // last value wins.
        switch (i) {
            case 2:
                // The result is cast to the expected class, so a message of another type throws
                // ClassCastException.
                this.point = (Point2) reader.readMessage(view);
                return true;
            case 3:
                this.houseNumber = reader.readString();
                return true;
            case 4:
                this.street = reader.readString();
                return true;
            case 5:
                this.subLocality = reader.readString();
                return true;
            case 6:
                this.locality = reader.readString();
                return true;
            case 7:
                this.city = reader.readString();
                return true;
            case 8:
                this.district = reader.readString();
                return true;
            case 9:
                this.province = reader.readString();
                return true;
            case 10:
                this.country = reader.readString();
                return true;
            case 11:
                this.postCode = reader.readString();
                return true;
            case 12:
                this.countryCode = reader.readString();
                return true;
            // Any unlisted number, including 1, which carries the type id, returns false and
            // leaves the object unchanged. Placing default among the cases does not affect which
            // case matches.
            default:
                return false;
            case 13:
                this.referenceId = (EntityId) reader.readMessage(view);
                return true;
            case 14:
                this.poiName = reader.readString();
                return true;
            case 15:
                this.bounds = (Square) reader.readMessage(view);
                return true;
            case 16:
                this.viewPort = (Square) reader.readMessage(view);
                return true;
            case 17:
                this.premise = reader.readString();
                return true;
            case 18:
                this.formattedAddress = reader.readString();
                return true;
            case 19:
                this.placeId = reader.readString();
                return true;
        }
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        // Uses the default strategy, so toString applies the same redaction as appendTo.
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }

}
