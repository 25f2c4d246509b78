/*
 * Serializes, parses and prints a message with id 688 that holds a route string and two 64-bit
 * values, duration and distance. writeTo checks the requested class, writes the id as field 1,
 * then route, duration and distance as fields 2, 3 and 4. mergeFrom maps the same numbers back,
 * and appendTo prints them after redaction.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;

public final class RouteLeg implements ProtoMessage {
    /**
     * Both longs are written only when non-zero, so on a fresh object a value of 0 and an absent
     * field read back the same.
     */
    public long distance;
    public long duration;
    public String route;

    @Override // proto.ProtoMessage
    public final boolean hasFixedSize() {
        return true;
    }

    @Override // proto.ProtoMessage
    public final int getId() {
        return 688;
    }

    @Override // proto.ProtoMessage
    public final void writeTo(TaggedHolder taggedHolder, boolean z, Class cls) throws IOException {
        // A cls that is neither null nor RouteLeg throws, and the message names both classes.
        if (cls != null && !cls.equals(RouteLeg.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(RouteLeg.class), " does not extends ", String.valueOf(cls)));
        }
        taggedHolder.writeUInt32Field(1, 688);
        // Past the check, cls is null or RouteLeg, so clearing it makes every call that gets this
        // far write all present fields.
        if (cls != null && cls.equals(RouteLeg.class)) {
            cls = null;
        }
        if (cls == null) {
            String str = this.route;
            if (str != null) {
                taggedHolder.writeStringField(2, str);
            }
            long j = this.duration;
            if (j != 0) {
                taggedHolder.writeInt64Field(3, j);
            }
            long j2 = this.distance;
            if (j2 != 0) {
                taggedHolder.writeInt64Field(4, j2);
            }
        }
    }

    @Override // proto.ProtoMessage
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("RouteLeg{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        // route goes through redactString and the two longs through redactValue, each with level
        // 1, before printing.
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        fieldPrinter.appendString(2, "route", RedactionUtils.redactString(1, this.route));
        fieldPrinter.appendValue("duration", 3, RedactionUtils.redactValue(1, this.duration));
        fieldPrinter.appendValue("distance", 4, RedactionUtils.redactValue(1, this.distance));
        textBuilder.appendString("}");
    }

    @Override // proto.ProtoMessage
    public final boolean mergeFrom(MessageReader messageReader, MinimizableView minimizableView, int i) throws IOException {
        // Only the number read is overwritten, so a field absent from the input keeps its old
        // value; numbers other than 2 to 4 return false.
        if (i == 2) {
            this.route = messageReader.readString();
            return true;
        }
        if (i == 3) {
            this.duration = messageReader.readInt64();
            return true;
        }
        if (i != 4) {
            return false;
        }
        this.distance = messageReader.readInt64();
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
