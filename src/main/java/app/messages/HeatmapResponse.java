/*
 * Holds a heatmap result: a list of PolygonStat entries, a required pair of begin and expire
 * times, and an optional confidence percentage. writeTo writes message id 904 under tag 1, each
 * polygon stat under tag 2, the two times as int64 under tags 3 and 4, and the percentage under
 * tag 5. readField undoes this and appends repeated stats to the list. isInitialized and writeTo
 * both require beginTime and expireTime.
 */
package app.messages;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import printer.FieldPrinter;
import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import log.redact.RedactionUtils;
import java.io.IOException;
import java.util.ArrayList;
import text.TextBuilder;

public final class HeatmapResponse implements ProtoMessage {
    /**
     * Boxed so that an unset time is null and can be told apart from zero; a time of 0 is still
     * written.
     */
    public Long beginTime;
    /**
     * A plain int, so 0 means unset: writeTo skips tag 5 for 0, and readField leaves it 0 when the
     * tag is absent.
     */
    public int confidencePercentage;
    public Long expireTime;
    public ArrayList polygonStats;

    @Override
    public final boolean isInitialized() {
        return this.beginTime != null && this.expireTime != null;
    }

    @Override
    public final int getId() {
        return 904;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean ext, Class c) throws IOException {
        Class cls = c;
        if (cls != null && !cls.equals(HeatmapResponse.class)) {
            throw new RuntimeException(FormatUtil.format(String.valueOf(HeatmapResponse.class), " does not extends ", String.valueOf(cls)));
        }
        holder.writeUInt32Field(1, getId());
        if (cls == null || cls.equals(HeatmapResponse.class)) {
            cls = null;
        }
        if (cls == null) {
            ArrayList<PolygonStat> arrayList = this.polygonStats;
            if (arrayList != null) {
                // Each stat is written as its own tag 2 entry; readField appends the stats back in
                // the order they arrive.
                for (PolygonStat polygonStat : arrayList) {
                    holder.writeGroupField(2, ext, (!ext ? null : PolygonStat.class), polygonStat);
                }
            }
            Long l = this.beginTime;
            if (l == null) {
                throw new MissingFieldException("HeatmapResponse", "beginTime");
            }
            // Writes go in the order stats, times, percentage, while readField accepts the tags in
            // any order.
            holder.writeInt64Field(3, l.longValue());
            Long l2 = this.expireTime;
            if (l2 == null) {
                throw new MissingFieldException("HeatmapResponse", "expireTime");
            }
            holder.writeInt64Field(4, l2.longValue());
            int i = this.confidencePercentage;
            if (i != 0) {
                // For example, 85 is written under tag 5, while 0 writes nothing.
                holder.writeUInt32Field(5, i);
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder buffer, Strategy strategy) {
        buffer.appendString("HeatmapResponse{");
        if (!strategy.isReady()) {
            FieldPrinter fieldPrinter = new FieldPrinter(5, buffer, strategy);
            fieldPrinter.printRepeated("polygonStats", RedactionUtils.redactMessages(this.polygonStats), 2);
            // printValue takes the name before the tag, unlike the printers that take the tag
            // first.
            fieldPrinter.printValue("beginTime*", 3, RedactionUtils.redactValue(1, this.beginTime));
            fieldPrinter.printValue("expireTime*", 4, RedactionUtils.redactValue(1, this.expireTime));
            // The percentage is printed through MessageFormatter.printInt under tag 5 with the
            // same FieldPrinter.
            MessageFormatter.printInt(this.confidencePercentage, 1, fieldPrinter, 5, "confidencePercentage");
            buffer.appendString("}");
            return;
        }
        buffer.appendString("..}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView minimizableView, int index) throws ProtoException {
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        return false;
                    }
                    this.confidencePercentage = reader.readInt32();
                } else {
                    this.expireTime = Long.valueOf(reader.readInt64());
                }
            } else {
                this.beginTime = Long.valueOf(reader.readInt64());
            }
        } else {
            // The list is created on the first tag 2, so a response without stats keeps
            // polygonStats null.
            if (this.polygonStats == null) {
                this.polygonStats = new ArrayList();
            }
            this.polygonStats.add((PolygonStat) reader.readMessage(minimizableView));
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
