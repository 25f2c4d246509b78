/*
 * Asks for the time zone at a point and a moment, and both a Point2 and a Long timestamp are
 * required. writeTo writes the message id as field 1, then the point as a nested group in field 2
 * and the timestamp as a 64-bit integer in field 3. readField fills both back in by number, and
 * appendTo prints both through the printer after redaction.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Point2;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class TimeZoneRequest implements ProtoMessage
{
    public Point2 point;
    /**
     * Boxed so that an unset timestamp is null; writeInt64Field unboxes it after the null check.
     */
    public Long timestamp;

    @Override
    public final boolean isInitialized()
    {
        return this.point != null && this.timestamp != null;
    }

    @Override
    public final int getId() {
        return 667;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean detailed, Class cls) throws IOException {
        if (cls != null && !cls.equals(TimeZoneRequest.class)) {
            // Any target type other than null or this class is rejected before the id is written.
            throw new RuntimeException(FormatUtil.concat(String.valueOf(TimeZoneRequest.class), " does not extends ", String.valueOf(cls)));
        }
        holder.writeUInt32Field(1, 667);
        if (cls != null && cls.equals(TimeZoneRequest.class)) {
            cls = null;
        }
       if (cls == null) {
            if (this.point == null) {
                throw new MissingFieldException("TimeZoneRequest", "point");
            }
            holder.writeGroupField(2, detailed, detailed ? Point2.class : null, this.point);
            // A missing timestamp throws after the id and the point are already in the holder.
            if (this.timestamp == null) {
                throw new MissingFieldException("TimeZoneRequest", "timestamp");
            }
            holder.writeInt64Field(3, this.timestamp);
       }

    }

    @Override
    public final void appendTo(TextBuilder out, Strategy strategy) {
        out.appendString("TimeZoneRequest{");
        if (strategy.isReady()) {
            out.appendString("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, out, strategy);
        printer.printMessage(2, "point*", RedactionUtils.redactMessage(this.point));
        // The timestamp is passed through redactValue with level 1; the "*" marks it as required.
        printer.printValue("timestamp*", 3, RedactionUtils.redactValue(1, this.timestamp));
        out.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int n) throws ProtoException {
        switch (n) {
            case 2:
                this.point = (Point2) reader.readMessage(view);
                return true;
            case 3:
                // The result of readLong is boxed into the field.
                this.timestamp = reader.readLong();
                return true;

        }
        // Other numbers, including 1, return false.
        return false;
    }

    @Override
    public final String toString() {
        final TextBuilder sb = new TextBuilder();
        appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
