/*
 * A response carrying a list of TimeStamp messages, each written as a separate tag 2 entry after
 * the type number under tag 1. It has no required fields, so isInitialized always returns true.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.TimeStamp;
import app.policy.Strategy;
import proto.MessageReader;
import proto.ProtoMessage;
import printer.FieldPrinter;
import util.FormatUtil;
import bindings.MinimizableView;
import log.redact.RedactionUtils;
import text.TextBuilder;

import java.io.IOException;
import java.util.ArrayList;

public final class TimestampResponse implements ProtoMessage {

    /**
     * A null list and an empty list both write nothing. After reading, the list stays null unless
     * at least one tag 2 entry arrived.
     */
    public ArrayList<TimeStamp> timestamps;

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getId() {
        return 52;
    }

    @Override
    public void writeTo(TaggedHolder output, boolean writeWhenBackward, Class<?> extendingClass) throws IOException {
        if (extendingClass == null || extendingClass.equals(TimestampResponse.class)) {
            boolean writeFields = extendingClass == null || extendingClass.equals(TimestampResponse.class);
            output.writeUInt32Field(1, 52);
            // Nothing is written for a null list.
            if (writeFields && timestamps != null) {
                for (TimeStamp i : timestamps) {
                    output.writeGroupField(2, writeWhenBackward, writeWhenBackward ? TimeStamp.class : null, i);
                }
            }
        } else {
            // Other target classes are rejected, since there is no parent to pass them to.
            throw new RuntimeException(FormatUtil.concat(String.valueOf(TimestampResponse.class), " does not extends ", String.valueOf(extendingClass)));
        }
    }

    @Override
    public void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("TimestampResponse{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        final FieldPrinter p = new FieldPrinter(5, builder, strategy);
        p.appendList("timestamps", RedactionUtils.redactMessages(timestamps), 2);
        builder.appendString("}");
    }

    /**
     * Repeated tag 2 entries append in arrival order, so two entries read back as a two-element
     * list.
     */
    @Override
    public boolean mergeField(MessageReader readBuffer, MinimizableView minimizableView, int tag) {
        switch (tag) {
            case 2 :
                // The list is created on the first entry.
                if (timestamps == null) {
                    timestamps = new ArrayList<>();
                }
                timestamps.add((TimeStamp) readBuffer.readMessage(minimizableView));
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public String toString() {
        final TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
