/*
 * A reply message, type id 7, that carries two required longs: pingTime as field 2 and time as
 * field 3. writeTo emits the id and then both values, throwing MissingFieldException for the first
 * one missing. readField stores either number, and appendTo prints both after redaction.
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

public final class Pong implements ProtoMessage {
    public Long pingTime;
    public Long time;

    @Override
    public final boolean hasRequiredFields() {
        // Both values must be non-null for this to return true; either null also makes writeTo
        // throw.
        return this.pingTime != null && this.time != null;
    }

    @Override
    public final int getId() {
        return 7;
    }

    @Override
    public final void writeTo(TaggedHolder taggedHolder, boolean withTypes, Class cls) throws IOException {
        // Any class other than Pong throws before anything is written.
        if (cls != null && !cls.equals(Pong.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
        }
        // Written before the checks, so a missing value throws after the id is in the holder.
        taggedHolder.writeUInt32Field(1, 7);
        if (cls == null || cls.equals(Pong.class)) {
            cls = null;
        }
        if (cls == null) {
            Long l = this.pingTime;
            // pingTime is checked first. With pingTime set and time null, field 2 is written and
            // the exception names time; with both null, it names pingTime.
            if (l != null) {
                taggedHolder.writeInt64Field(2, l);
                Long l2 = this.time;
                if (l2 != null) {
                    taggedHolder.writeInt64Field(3, l2);
                } else {
                    throw new MissingFieldException("Pong", "time");
                }
            } else {
                throw new MissingFieldException("Pong", "pingTime");
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("Pong{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }

        FieldPrinter printer = new FieldPrinter(5, textBuilder, strategy);
        Object valueRedact1 = RedactionUtils.redactValue(1, this.pingTime);
        // Each value passes 1 as the first argument to redactValue, and the asterisks mark the two
        // required fields.
        printer.valueField("pingTime*", 2, valueRedact1);
        Object valueRedact2 = RedactionUtils.redactValue(1, this.time);
        printer.valueField("time*", 3, valueRedact2);
        textBuilder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int i) throws ProtoException {
        // 3 sets time and 2 sets pingTime; any other number returns false and leaves both
        // unchanged.
        if (i != 2) {
            if (i != 3) {
                return false;
            }
            this.time = reader.readLong();
        } else {
            this.pingTime = reader.readLong();
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
