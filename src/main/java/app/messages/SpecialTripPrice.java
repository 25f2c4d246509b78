/*
 * Encodes, decodes and prints message 286. It has a required Long cost (field 2) and Boolean
 * limited flag (field 3), plus two primitive longs, includedDistance (field 4) and includedTime
 * (field 5), which default to 0. writeTo rejects foreign targets, writes the id, and throws
 * MissingFieldException for a null required field. readField assigns each known field directly,
 * and appendTo prints all four through redactValue. Boxed types for the required fields let null
 * mark a value as unset, which isInitialized relies on.
 */
package app.messages;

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
import app.holder2.TaggedHolder;

public final class SpecialTripPrice implements ProtoMessage {
    public Long specialCost;
    public Boolean limited;
    public long includedDistance;
    public long includedTime;

    @Override
    public final boolean isInitialized() {
        return specialCost != null && limited != null;
    }

    @Override
    public final int getId() {
        return 286;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean format, Class targetClass) throws IOException {
        // This type accepts only null or its own class as a target. Anything else throws before
        // field 1 is written.
        if (targetClass != null && !targetClass.equals(SpecialTripPrice.class)) {
            throw new RuntimeException(FormatUtil.format(String.valueOf(SpecialTripPrice.class), " does not extends ", String.valueOf(targetClass)));
        }
        holder.writeUInt32Field(1, 286);
        if (targetClass != null && !targetClass.equals(SpecialTripPrice.class)) {
            return;
        }

        if (this.specialCost == null) {
            throw new MissingFieldException("SpecialTripPrice", "specialCost");
        }
        // specialCost is unboxed here, which is safe only because of the null check just above.
        holder.writeInt64Field(2, this.specialCost);

        if (this.limited == null) {
            throw new MissingFieldException("SpecialTripPrice", "limited");
        }
        holder.writeBoolField(3, this.limited);

        // zero values are not written
        if (this.includedDistance != 0) {
            // A primitive long starts at 0, so a reader that never sees field 4 still ends with 0.
            // For example, 1500 is written and read back, and 0 is skipped and still reads as 0.
            holder.writeInt64Field(4, this.includedDistance);
        }

        if (this.includedTime != 0) {
            holder.writeInt64Field(5, this.includedTime);
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("SpecialTripPrice{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        FieldPrinter fp = new FieldPrinter(5, builder, strategy);
        fp.printObjectField("specialCost*", 2, RedactionUtils.redactValue(1, this.specialCost));
        fp.printObjectField("limited*", 3, RedactionUtils.redactValue(1, this.limited));
        fp.printObjectField("includedDistance", 4, RedactionUtils.redactValue(1, this.includedDistance));
        fp.printObjectField("includedTime", 5, RedactionUtils.redactValue(1, this.includedTime));
        builder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int fieldId) throws ProtoException {
        switch (fieldId) {
            // Each case stores the value and returns true. A repeated field number overwrites the
            // earlier value.
            case 2:
                this.specialCost = reader.readInt64();
                return true;
            case 3:
                this.limited = reader.readBool();
                return true;
            case 4:
                this.includedDistance = reader.readInt64();
                return true;
            case 5:
                this.includedTime = reader.readInt64();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
