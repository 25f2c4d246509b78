/*
 * Holds two required 64-bit values in a standalone message with type id 27: duration at tag 2 and
 * distance at tag 3. serialize rejects any controller other than Distance with a RuntimeException
 * because there is no parent to delegate to. It then writes the id and both fields. A null field
 * throws MissingFieldException after the id is already in the output. readField fills the fields
 * by tag, and isValid reports whether both are set.
 */
package app.payment6;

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

public final class Distance implements ProtoMessage {
    public Long duration;

    public Long distance;

    @Override
    public boolean isValid() {
        if (duration == null) return false;
        if (distance == null) return false;
        return true;
    }

    @Override
    public int getId() {
        return 27;
    }

    @Override
    public void serialize(TaggedHolder output, boolean excludeKnownType, Class controller) throws IOException {
        if (controller != null && !controller.equals(Distance.class)) {
            // The message reads "class app.payment6.Distance does not extends " followed by the
            // controller's class text.
            throw new RuntimeException(FormatUtil.concat(String.valueOf(Distance.class), " does not extends ", String.valueOf(controller)));
        }
        output.writeUInt32Field(1, 27);
        if (controller != null && controller.equals(Distance.class)) {
            controller = null;
        }
        if (controller != null) return;
        // Fields are written in tag order, duration first, so a null duration stops the write
        // before distance is checked.
        if (duration != null) {
            output.writeInt64Field(2, duration);
        } else {
            throw new MissingFieldException("Distance", "duration");
        }
        if (distance != null) {
            output.writeInt64Field(3, distance);
        } else {
            throw new MissingFieldException("Distance", "distance");
        }
    }


    @Override
    public void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("Distance{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        // There is no parent appendTo call here, so the field list starts right after "Distance{".
        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        printer.appendValueField("duration*", 2, RedactionUtils.redactValue(1, duration));
        printer.appendValueField("distance*", 3, RedactionUtils.redactValue(1, distance));
        builder.appendString("}");
    }


    @Override
    public boolean readField(MessageReader input, MinimizableView models, int fieldTag) throws ProtoException {
        switch (fieldTag) {
            default:
                return false;
            case 2:
                // The values are read as signed 64-bit integers, matching writeInt64Field on
                // output.
                duration = input.readInt64();
                return true;
            case 3:
                distance = input.readInt64();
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
