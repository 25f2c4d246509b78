/*
 * Describes a circular Area by its required latitude, longitude and radius. serialize writes type
 * id 28 under tag 1. writeFields then lets Area write its fields before these three at tags 2 to
 * 4. For a null field, isValid just returns false, but writeFields throws MissingFieldException,
 * so checking isValid first avoids the exception.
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
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;

public final class Circle extends Area {
    public Double latitude;

    public Double longitude;

    public Float radius;

    @Override
    public void writeFields(TaggedHolder output, boolean excludeKnownType, Class controller) throws IOException {
        // Passing Circle.class as controller is treated the same as passing no controller, so the
        // fields below get written.
        if (controller != null && controller.equals(Circle.class)) {
            controller = null;
        }
        super.writeFields(output, excludeKnownType, controller);
        if (controller != null) return;
        if (latitude != null) {
            output.writeDoubleField(2, latitude);
        } else {
            // The throw happens mid-write: the type id, the Area fields and any earlier field have
            // already gone to output.
            throw new MissingFieldException("Circle", "latitude");
        }
        if (longitude != null) {
            output.writeDoubleField(3, longitude);
        } else {
            throw new MissingFieldException("Circle", "longitude");
        }
        if (radius != null) {
            // Radius is written as a 32-bit float, while both coordinates are doubles.
            output.writeFloatField(4, radius);
        } else {
            throw new MissingFieldException("Circle", "radius");
        }
    }

    @Override
    public boolean isValid() {
        if (latitude == null) return false;
        if (longitude == null) return false;
        if (radius == null) return false;
        return true;
    }

    @Override
    public int getId() {
        return 28;
    }

    @Override
    public void serialize(TaggedHolder output, boolean excludeKnownType, Class controller) throws IOException {
        if (controller != null && !controller.equals(Circle.class)) {
            super.serialize(output, excludeKnownType, controller);
            return;
        }
        output.writeUInt32Field(1, 28);
        writeFields(output, excludeKnownType, controller);
    }


    @Override
    public void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("Circle{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        super.appendTo(builder, strategy);
        FieldPrinter printer = MessageFormatter.createFieldPrinter(builder, ", ", builder, strategy);
        // The names marked with an asterisk are the same fields that isValid requires.
        printer.appendValueField("latitude*", 2, RedactionUtils.redactValue(1, latitude));
        printer.appendValueField("longitude*", 3, RedactionUtils.redactValue(1, longitude));
        printer.appendValueField("radius*", 4, RedactionUtils.redactValue(1, radius));
        builder.appendString("}");
    }


    @Override
    public boolean readField(MessageReader input, MinimizableView models, int fieldTag) throws ProtoException {
        switch (fieldTag) {
            default:
                return false;
            case 2:
                // No range check is applied, so any double read is stored as it is.
                latitude = input.readDouble();
                return true;
            case 3:
                longitude = input.readDouble();
                return true;
            case 4:
                radius = input.readFloat();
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
