/*
 * Wraps a repeated list of DriverStatistics messages with no required field, so isInitialized
 * always returns true. writeTo writes message id 1279 under tag 1 and then one entry per list
 * element. readField appends each incoming element to the list, and appendTo prints the redacted
 * list as "driverStatistics".
 */
package app.messages;

import app.holder2.TaggedHolder;
import printer.FieldPrinter;
import app.policy.Strategy;
import proto.MessageReader;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import log.redact.RedactionUtils;
import java.io.IOException;
import java.util.ArrayList;
import text.TextBuilder;

public final class DriverStatisticsAggregation implements ProtoMessage {
    /**
     * Stays null until the first element is read or a list is assigned; a null list and an empty
     * list both write no entries.
     */
    public ArrayList driverStatistics;

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final int getId() {
        return 1279;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean ext, Class c) throws IOException {
        Class cls = c;
        if (cls != null && !cls.equals(DriverStatisticsAggregation.class)) {
            throw new RuntimeException(FormatUtil.format(String.valueOf(DriverStatisticsAggregation.class), " does not extends ", String.valueOf(cls)));
        }
        holder.writeUInt32Field(1, getId());
        if (cls == null || cls.equals(DriverStatisticsAggregation.class)) {
            cls = null;
        }
        if (cls == null) {
            ArrayList<DriverStatistics> arrayList = this.driverStatistics;
            if (arrayList != null) {
                // Each element becomes its own field entry in list order. For example, a
                // three-element list writes three entries, and readField turns them back into a
                // three-element list.
                for (DriverStatistics data : arrayList) {
                    holder.writeGroupField(1, ext, (!ext ? null : DriverStatistics.class), data);
                }
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder buffer, Strategy strategy) {
        buffer.appendString("DriverStatisticsAggregation{");
        if (!strategy.isReady()) {
            // A ready strategy skips the list and prints only "DriverStatisticsAggregation{..}".
            new FieldPrinter(5, buffer, strategy).printRepeated("driverStatistics", RedactionUtils.redactMessages(this.driverStatistics), 1);
            buffer.appendString("}");
            return;
        }
        buffer.appendString("..}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView minimizableView, int index) {
        if (index != 1) {
            return false;
        }
        // The list is created lazily, so the field stays null for a message with no elements.
        if (this.driverStatistics == null) {
            this.driverStatistics = new ArrayList();
        }
        this.driverStatistics.add((DriverStatistics) reader.readMessage(minimizableView));
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
