/*
 * Describes region settings under message id 711: a zIndex value, three geocoding strings, an
 * address mode and a distance unit. writeTo writes fields 3, 6, 7, 8, 11 and 12, and mergeField
 * reads the same numbers, so the two switches must stay in step. The two enums are required.
 * hasContent checks them and writeTo throws MissingFieldException when either is null. The printer
 * tags those two names with "*".
 */
package app.messages;

import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import app.holder2.TaggedHolder;
import app.payment6.DistanceUnit;
import app.policy.Strategy;
import bindings.MinimizableView;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class RegionInfo implements ProtoMessage {
    /**
     * Primitive, so a value of 0 is treated as unset and is not written.
     */
    public long zIndex;
    /**
     * The three geocoding strings are optional and are skipped when null.
     */
    public String geocodeSource;
    public String geocodeLanguage;
    public String geocodeRegion;
    /**
     * Required, and written as its numeric code in field 11.
     */
    public AddressMode destinationAddressMode;
    /**
     * Required distance unit, written as its numeric code in field 12.
     */
    public DistanceUnit measurement;

    @Override
    public final boolean hasContent() {
        // hasContent checks only the two enums, since the other fields may be left unset.
        return (this.destinationAddressMode != null) && (this.measurement != null);
    }

    @Override
    public final int getId() {
        return 711;
    }

    @Override
    public final void writeTo(TaggedHolder tagged, boolean isMessage, Class source) throws IOException {
        if (source != null) {
            if (!source.equals(RegionInfo.class)) {
                throw new RuntimeException(FormatUtil.concat(String.valueOf(RegionInfo.class), " does not extends ", String.valueOf(source)));
            }
        }
        tagged.writeUInt32Field(1, 711);
        boolean extendTrick = source != null && source.equals(RegionInfo.class);
        if (extendTrick) {
            source = null;
        }
        if (source == null) {
            // The field numbers are not contiguous (3, 6, 7, 8, 11, 12), and the same numbers
            // appear in mergeField and appendFields.
            if (this.zIndex != 0) {
                tagged.writeInt64Field(3, this.zIndex);
            }
            if (this.geocodeSource != null) {
                tagged.writeStringField(6, this.geocodeSource);
            }
            if (this.geocodeLanguage != null) {
                tagged.writeStringField(7, this.geocodeLanguage);
            }
            if (this.geocodeRegion != null) {
                tagged.writeStringField(8, this.geocodeRegion);
            }
            if (this.destinationAddressMode != null) {
                tagged.writeInt32Field(11, this.destinationAddressMode.code);
            } else {
                // The optional fields and the id have already been written when this throws, so
                // tagged holds a partial message.
                throw new MissingFieldException("RegionInfo", "destinationAddressMode");
            }
            if (this.measurement != null) {
                tagged.writeInt32Field(12, this.measurement.code);
            } else {
                throw new MissingFieldException("RegionInfo", "measurement");
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("RegionInfo{");
        boolean hasUnknownFields = strategy.isReady();
        if (hasUnknownFields) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fp = new FieldPrinter(5, textBuilder, strategy);
        // zIndex is boxed so that redactValue receives an object.
        fp.printValue("zIndex", 3, RedactionUtils.redactValue(1, Long.valueOf(this.zIndex)));
        fp.printString(6, "geocodeSource", RedactionUtils.redactString(1, this.geocodeSource));
        fp.printString(7, "geocodeLanguage", RedactionUtils.redactString(1, this.geocodeLanguage));
        fp.printString(8, "geocodeRegion", RedactionUtils.redactString(1, this.geocodeRegion));
        fp.printValue("destinationAddressMode*", 11, RedactionUtils.redactValue(1, this.destinationAddressMode));
        fp.printValue("measurement*", 12, RedactionUtils.redactValue(1, this.measurement));
        textBuilder.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader in, MinimizableView immutableMessage, int fieldNumber) throws IOException {
        boolean result = true;
        switch (fieldNumber) {
            case 3:
                this.zIndex = in.readLong();
                break;
            case 6:
                this.geocodeSource = in.readString();
                break;
            case 7:
                this.geocodeLanguage = in.readString();
                break;
            case 8:
                this.geocodeRegion = in.readString();
                break;
            case 11:
                // Turning the codes back into enums is left to each enum's fromCode.
                this.destinationAddressMode = AddressMode.fromCode(in.readInt());
                break;
            case 12:
                this.measurement = DistanceUnit.fromCode(in.readInt());
                break;
            default:
                // Unknown numbers return false, and no field is changed.
                result = false;
                break;
        }
        return result;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
