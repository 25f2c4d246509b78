/*
 * A location message with type id 24. It has required latitude, longitude and time, plus optional
 * accuracy, provider, bearing, speed, fake flag and elapsedRealtime. serialize writes the id and
 * then the fields in tag order. It throws MissingFieldException for a null required field and
 * skips optional ones left at 0, false or null. readField maps each tag back and turns the
 * provider code into a LocationProvider. copy returns a new instance with every field assigned
 * from this one. The class also implements the domain.Location2 and GeoLocation types.
 */
package app.payment6;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import java.io.IOException;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class Location2 implements ProtoMessage, domain.Location2, GeoLocation {
    public Double latitude;

    public Double longitude;

    /**
     * Primitive optional fields default to 0 and are not written while still 0, so after a round
     * trip a real zero looks the same as unset.
     */
    public float accuracy = 0.0f;

    public Long time;

    public LocationProvider provider;

    public float bearing = 0.0f;

    public float speed = 0.0f;

    public boolean fake;

    public long elapsedRealtime;

    /**
     * Sets only the three fields that isValid and serialize require; the optional ones keep their
     * defaults.
     */
    public Location2(Double latitude, Double longitude, Long time) {
        super();
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }

    public Location2() {}

    /**
     * Copies all nine fields. The boxed Double and Long values and the enum are immutable, so the
     * copy can share them.
     */
    public final Location2 copy() {
        Location2 result = new Location2();
        result.latitude = latitude;
        result.longitude = longitude;
        result.accuracy = accuracy;
        result.time = time;
        result.provider = provider;
        result.bearing = bearing;
        result.speed = speed;
        result.fake = fake;
        result.elapsedRealtime = elapsedRealtime;
        return result;
    }


    @Override
    public boolean isValid() {
        if (latitude == null) return false;
        if (longitude == null) return false;
        if (time == null) return false;
        return true;
    }

    @Override
    public int getId() {
        return 24;
    }

    @Override
    public void serialize(TaggedHolder output, boolean excludeKnownType, Class controller) throws IOException {
        if (controller != null && !controller.equals(Location2.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(Location2.class), " does not extends ", String.valueOf(controller)));
        }
        output.writeUInt32Field(1, 24);
        if (controller != null && controller.equals(Location2.class)) {
            controller = null;
        }
        // A controller is either null or Location2 here, so the fields are always written past
        // this point.
        if (controller != null) return;
        if (latitude != null) {
            output.writeDoubleField(2, latitude);
        } else {
            // The exception and appendTo use the name "Location" rather than the class name.
            throw new MissingFieldException("Location", "latitude");
        }
        if (longitude != null) {
            output.writeDoubleField(3, longitude);
        } else {
            throw new MissingFieldException("Location", "longitude");
        }
        // Optional fields are only written when they differ from their defaults
        if (accuracy != 0.0f) output.writeFloatField(4,
                accuracy);
        // Time is checked after accuracy is written, so a null time throws once latitude,
        // longitude and possibly accuracy are already output.
        if (time != null) {
            output.writeInt64Field(5, time);
        } else {
            throw new MissingFieldException("Location", "time");
        }
        // The provider is written as its integer code; for example, FUSED writes 5.
        if (provider != null) output.writeInt32Field(6,
                provider.value);
        if (bearing != 0.0f) output.writeFloatField(7,
                bearing);
        if (speed != 0.0f) output.writeFloatField(8,
                speed);
        // The fake flag is written only when true, and a false flag is left out.
        if (fake) output.writeBoolField(10,
                fake);
        // The value is written only when it is not zero, at tag 11.
        if (elapsedRealtime != 0) output.writeInt64Field(11,
                elapsedRealtime);
    }


    @Override
    public void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("Location{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        printer.appendValueField("latitude*", 2, RedactionUtils.redactValue(1, latitude));
        printer.appendValueField("longitude*", 3, RedactionUtils.redactValue(1, longitude));
        // Unlike serialize, appendTo prints optional fields even when they still hold their
        // default of 0.
        printer.appendValueField("accuracy", 4, RedactionUtils.redactValue(1, accuracy));
        printer.appendValueField("time*", 5, RedactionUtils.redactValue(1, time));
        printer.appendValueField("provider", 6, RedactionUtils.redactValue(1, provider));
        printer.appendValueField("bearing", 7, RedactionUtils.redactValue(1, bearing));
        printer.appendValueField("speed", 8, RedactionUtils.redactValue(1, speed));
        // The boolean goes through MessageFormatter with level 1 instead of redactValue.
        MessageFormatter.appendBooleanField(fake, 1, printer, 10, "fake");
        printer.appendValueField("elapsedRealtime", 11, RedactionUtils.redactValue(1, elapsedRealtime));
        builder.appendString("}");
    }


    @Override
    public boolean readField(MessageReader input, MinimizableView models, int fieldTag) throws ProtoException {
        switch (fieldTag) {
            default:
                return false;
            case 2:
                latitude = input.readDouble();
                return true;
            case 3:
                longitude = input.readDouble();
                return true;
            case 4:
                accuracy = input.readFloat();
                return true;
            case 5:
                time = input.readInt64();
                return true;
            case 6:
                // Trace: 0 gives GPS, 1 NETWORK, 3 UNDEFINED, 4 ADDRESS and 5 FUSED. Any other
                // code, such as 2, gives null, which overwrites any provider read earlier.
                int value = input.readInt32();
                LocationProvider parsedProvider = value != 0 ? (value != 1 ? (value != 3 ? (value != 4 ? (value
                        != 5 ? null : LocationProvider.FUSED) : LocationProvider.ADDRESS) : LocationProvider.UNDEFINED) : LocationProvider.NETWORK) : LocationProvider.GPS;
                provider = parsedProvider;
                return true;
            case 7:
                bearing = input.readFloat();
                return true;
            case 8:
                speed = input.readFloat();
                return true;
            case 10:
                fake = input.readBool();
                return true;
            case 11:
                elapsedRealtime = input.readInt64();
                return true;
        }
    }


    @Override
    public String toString() {
        TextBuilder stringBuilder = new TextBuilder();
        appendTo(stringBuilder, Strategy.DEFAULT);
        return stringBuilder.toString();
    }
}
