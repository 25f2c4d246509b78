/*
 * Describes a car, message type 210, with model, colour, plate, seat count, options, year and
 * display data. It is encoded to a TaggedHolder and rebuilt one field at a time by mergeField.
 * Five fields are required: model, color, numberPlate, maxPassengers and year. hasContent checks
 * the same five, and writeTo throws MissingFieldException for the first one it finds null. Enum
 * values are written as their code and read back through CarOption.fromCode and
 * VehicleType.fromCode, with options the only repeated field.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.CarOption;
import app.payment6.VehicleType;
import app.policy.Strategy;
import util.FormatUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import bindings.MinimizableView;

public final class Car implements ProtoMessage {
    public String model;
    public String color;
    public String numberPlate;
    public Integer maxPassengers;
    /**
     * Raw list of CarOption values, one per field 7 entry; null until the first one arrives.
     */
    public ArrayList options;
    public Integer year;
    public String label;
    public String imageUrl;
    public VehicleType vehicleType;

    @Override // proto.ProtoMessage
    public final boolean hasContent() {
        return (this.model != null && this.color != null && this.numberPlate != null && this.maxPassengers != null && this.year != null);
    }

    @Override // proto.ProtoMessage
    public final int getId() {
        return 210;
    }

    @Override // proto.ProtoMessage
    public final void writeTo(TaggedHolder holder, boolean isTagged, Class baseClass) throws IOException {
        // A mismatched baseClass throws before anything reaches the holder.
        if (baseClass != null && !baseClass.equals(Car.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(Car.class), " does not extends ", String.valueOf(baseClass)));
        }
        holder.writeUInt32Field(1, 210);
        // Past the check, clsA is always null, so all fields below are processed.
        Class clsA = baseClass == null ? null : baseClass.equals(Car.class) ? null : baseClass;
        if (clsA == null) {
            String str = this.model;
            if (str == null) {
                throw new MissingFieldException("Car", "model");
            }
            holder.writeStringField(3, str);
            String str2 = this.color;
            if (str2 == null) {
                throw new MissingFieldException("Car", "color");
            }
            holder.writeStringField(4, str2);
            String str3 = this.numberPlate;
            if (str3 == null) {
                throw new MissingFieldException("Car", "numberPlate");
            }
            holder.writeStringField(5, str3);
            Integer num = this.maxPassengers;
            if (num == null) {
                throw new MissingFieldException("Car", "maxPassengers");
            }
            // maxPassengers and year are written as unsigned 32-bit values, and mergeField reads
            // them back with readInt into an Integer.
            holder.writeUInt32Field(6, num);
            ArrayList arrayList = this.options;
            if (arrayList != null) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    CarOption carOption = (CarOption) it.next();
                    // Null options are skipped, so any null that fromCode yields is dropped on
                    // write rather than encoded.
                    if (carOption != null) {
                        holder.writeInt32Field(7, carOption.code);
                    }
                }
            }
            Integer num2 = this.year;
            // year is checked only after fields 3 to 7 have been written, so a missing year throws
            // with part of the message already in the holder.
            if (num2 == null) {
                throw new MissingFieldException("Car", "year");
            }
            holder.writeUInt32Field(8, num2);
            String str4 = this.label;
            // label, imageUrl and vehicleType are optional and are simply omitted when null.
            if (str4 != null) {
                holder.writeStringField(9, str4);
            }
            String str5 = this.imageUrl;
            if (str5 != null) {
                holder.writeStringField(10, str5);
            }
            VehicleType vehicleType = this.vehicleType;
            if (vehicleType != null) {
                holder.writeInt32Field(11, vehicleType.code);
            }
        }
    }

    @Override // proto.ProtoMessage
    public final void appendFields(TextBuilder tb, Strategy redactionStrategy) {
        tb.appendString("Car{");
        // A ready strategy hides every field behind "..}".
        if (redactionStrategy.isReady()) {
            tb.appendString("..}");
            return;
        }
        // The starred names are exactly the five required fields. Every string goes through
        // redactString and every value through redactValue, each with 1.
        FieldPrinter fieldPrinter = new FieldPrinter(5, tb, redactionStrategy);
        fieldPrinter.printString(3, "model*", RedactionUtils.redactString(1, this.model));
        fieldPrinter.printString(4, "color*", RedactionUtils.redactString(1, this.color));
        fieldPrinter.printString(5, "numberPlate*", RedactionUtils.redactString(1, this.numberPlate));
        fieldPrinter.printValue("maxPassengers*", 6, RedactionUtils.redactValue(1, this.maxPassengers));
        fieldPrinter.printEnumList("options", RedactionUtils.redactList(this.options), 7);
        fieldPrinter.printValue("year*", 8, RedactionUtils.redactValue(1, this.year));
        fieldPrinter.printString(9, "label", RedactionUtils.redactString(1, this.label));
        fieldPrinter.printString(10, "imageUrl", RedactionUtils.redactString(1, this.imageUrl));
        fieldPrinter.printValue("vehicleType", 11, RedactionUtils.redactValue(1, this.vehicleType));
        tb.appendString("}");
    }

    @Override // proto.ProtoMessage
    public final boolean mergeField(MessageReader reader, MinimizableView message, int field) throws IOException {
        switch (field) {
            case 3:
                this.model = reader.readString();
                return true;
            case 4:
                this.color = reader.readString();
                return true;
            case 5:
                this.numberPlate = reader.readString();
                return true;
            case 6:
                this.maxPassengers = Integer.valueOf(reader.readInt());
                return true;
            case 7:
                // Options accumulate in read order across repeated field 7 entries.
                if (this.options == null) {
                    this.options = new ArrayList();
                }
                // Whatever fromCode returns is added, null included, so the list size matches the
                // number of field 7 entries.
                this.options.add(CarOption.fromCode(reader.readInt()));
                return true;
            case 8:
                this.year = Integer.valueOf(reader.readInt());
                return true;
            case 9:
                this.label = reader.readString();
                return true;
            case 10:
                this.imageUrl = reader.readString();
                return true;
            case 11:
                this.vehicleType = VehicleType.fromCode(reader.readInt());
                return true;
            // Fields 1 and 2 and any number above 11 are not handled and return false.
            default:
                return false;
        }
    }

    @Override
    public final String toString() {
        TextBuilder tb = new TextBuilder();
        // The output follows Strategy.DEFAULT.
        appendFields(tb, Strategy.DEFAULT);
        return tb.toString();
    }
}
