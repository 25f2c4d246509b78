/*
 * Holds one location fix and converts it to and from a tagged encoding. writeTo first emits type
 * id 1245 under tag 1, then the fields under tags 1 to 9. mergeField reads one field by its tag
 * number and returns false for unknown tags. Latitude, longitude and time are required: writeTo
 * throws when any of them is null and isInitialized reports false, while the other fields are
 * optional and are skipped when they hold their zero value.
 */
package app.messages;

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

public final class ApiGeoLocation implements ProtoMessage {
    /**
     * Boxed so that null can mean unset; latitude, longitude and time must all be set before
     * writing.
     */
    public Double latitude;
    public Double longitude;
    public float accuracy;
    public Long time;
    public LocationProvider provider;
    public float bearing;
    public float speed;
    public boolean isFake;
    public long elapsedRealtime;

    @Override
    public void writeTo(TaggedHolder taggedHolder, boolean bl, Class class_) throws IOException {
        // Only this exact class or null is accepted as the target, because this final class has no
        // subtype to delegate to.
        if (class_ != null && !class_.equals(ApiGeoLocation.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ApiGeoLocation.class), " does not extends ", String.valueOf(class_)));
        }
        taggedHolder.writeUInt32Field(1, 1245);
        // After the check above, class_ is either null or this class, so class_2 is always null
        // and the field block always runs.
        Class class_2 = class_ != null && class_.equals(ApiGeoLocation.class) ? null : class_;
        if (class_2 == null) {
            // Each field is written as soon as it is checked, in tag order, so a missing longitude
            // throws after the id and latitude are already in the holder.
            if (this.latitude == null) {
                throw new MissingFieldException("ApiGeoLocation", "latitude");
            }
            taggedHolder.writeDoubleField(1, this.latitude);
            if (this.longitude == null) {
                throw new MissingFieldException("ApiGeoLocation", "longitude");
            }
            taggedHolder.writeDoubleField(2, this.longitude);
            // Zero is skipped because a reader that never sees tag 3 leaves accuracy at 0.0f, so
            // the value survives the round trip either way.
            if (this.accuracy != 0.0f) {
                taggedHolder.writeFloatField(3, this.accuracy);
            }
            if (this.time == null) {
                throw new MissingFieldException("ApiGeoLocation", "time");
            }
            taggedHolder.writeInt64Field(4, this.time);
            if (this.provider != null) {
                // The enum's code, not its ordinal, goes on the wire; a null provider writes
                // nothing.
                taggedHolder.writeInt32Field(5, this.provider.code);
            }
            if (this.bearing != 0.0f) {
                taggedHolder.writeFloatField(6, this.bearing);
            }
            if (this.speed != 0.0f) {
                taggedHolder.writeFloatField(7, this.speed);
            }
            if (this.isFake) {
                taggedHolder.writeBoolField(8, this.isFake);
            }
            if (this.elapsedRealtime != 0L) {
                taggedHolder.writeInt64Field(9, this.elapsedRealtime);
            }
        }
    }

    @Override
    public boolean mergeField(MessageReader messageReader, MinimizableView minimizableView, int n) throws ProtoException {
        // Each case overwrites its field, so a tag seen twice keeps the last value read.
        switch (n) {
            case 1: {
                this.latitude = messageReader.readDouble();
                return true;
            }
            case 2: {
                this.longitude = messageReader.readDouble();
                return true;
            }
            case 3: {
                this.accuracy = messageReader.readFloat();
                return true;
            }
            case 4: {
                this.time = messageReader.readInt64();
                return true;
            }
            case 5: {
                // Codes 0, 1, 3, 4 and 5 map to providers; 2 or any unknown code, for example 7,
                // sets provider to null, which writeTo then omits.
                this.provider = switch (messageReader.readInt32()) {
                    case 0 -> LocationProvider.GPS;
                    case 1 -> LocationProvider.NETWORK;
                    case 3 -> LocationProvider.UNDEFINED;
                    case 4 -> LocationProvider.ADDRESS;
                    case 5 -> LocationProvider.FUSED;
                    default -> null;
                };
                return true;
            }
            case 6: {
                this.bearing = messageReader.readFloat();
                return true;
            }
            case 7: {
                this.speed = messageReader.readFloat();
                return true;
            }
            case 8: {
                this.isFake = messageReader.readBool();
                return true;
            }
            case 9: {
                this.elapsedRealtime = messageReader.readInt64();
                return true;
            }
        }
        // False tells the caller that this tag belongs to no field of this message.
        return false;
    }

    @Override
    public int getId() {
        return 1245;
    }

    @Override
    public void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("ApiGeoLocation{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        // The starred labels mark the three required fields.
        fieldPrinter.printValue("latitude*", 1, RedactionUtils.redactValue(1, this.latitude));
        fieldPrinter.printValue("longitude*", 2, RedactionUtils.redactValue(1, this.longitude));
        fieldPrinter.printValue("accuracy", 3, RedactionUtils.redactValue(1, this.accuracy));
        fieldPrinter.printValue("time*", 4, RedactionUtils.redactValue(1, this.time));
        fieldPrinter.printValue("provider", 5, RedactionUtils.redactValue(1, this.provider));
        fieldPrinter.printValue("bearing", 6, RedactionUtils.redactValue(1, this.bearing));
        fieldPrinter.printValue("speed", 7, RedactionUtils.redactValue(1, this.speed));
        MessageFormatter.printBoolean(this.isFake, 1, fieldPrinter, 8, "isFake");
        fieldPrinter.printValue("elapsedRealtime", 9, RedactionUtils.redactValue(1, this.elapsedRealtime));
        textBuilder.appendString("}");
    }

    @Override
    public boolean isInitialized() {
        // Matches the three null checks in writeTo, so true here means writeTo will not throw
        // MissingFieldException.
        return this.latitude != null && this.longitude != null && this.time != null;
    }

    @Override
    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
