/*
 * A protocol message with id 316 and no fields, whose whole wire form is that id in field 1. It is
 * always initialized, reads no fields, and its text form never changes.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class FinishPointRadarMessage implements ProtoMessage {

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getId() {
        return 316;
    }

    @Override
    public void writeTo(TaggedHolder output, boolean useClone, Class message) throws IOException {
        if (message != null && !message.equals(FinishPointRadarMessage.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(FinishPointRadarMessage.class), " does not extends ", String.valueOf(message)));
        }
        // This id write is the only output, and nothing follows it.
        output.writeUInt32Field(1, 316);
        if (message != null && message.equals(FinishPointRadarMessage.class)) {
        }
    }

    @Override
    public void appendTo(TextBuilder textBuilder, Strategy tags) {
        textBuilder.appendString("FinishPointRadarMessage{");
        if (!tags.isReady()) {
            textBuilder.appendString("}");
        } else {
            textBuilder.appendString("..}");
        }
    }

    /**
     * Returns false for every field number, so this object consumes nothing from the reader.
     */
    @Override
    public boolean readField(MessageReader messageReader, MinimizableView minimizableView, int fieldNumber) {
        return false;
    }

    /**
     * Builds the text directly instead of going through appendTo, giving
     * "FinishPointRadarMessage{}" whatever the strategy.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder().append("FinishPointRadarMessage{");
        sb.append("}");
        return sb.substring(0);
    }
}
