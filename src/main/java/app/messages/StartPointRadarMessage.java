/*
 * Carries one required Point2 in field 2 under message id 315. writeTo throws
 * MissingFieldException when the point is null. appendFields prints the field by hand, applying
 * the Decision that Strategy returns for index 2, instead of going through FieldPrinter.
 */
package app.messages;

import util.FormatUtil;
import java.io.IOException;
import log.redact.RedactionUtils;
import app.holder2.TaggedHolder;
import app.payment6.Point2;
import app.policy.Decision;
import app.policy.Strategy;
import bindings.MinimizableView;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import format.MessageFormatter;

public final class StartPointRadarMessage implements ProtoMessage {
    public Point2 point;

    @Override
    public final boolean hasContent() {
        // Content exists only when point is set.
        return this.point != null;
    }

    @Override
    public final int getId() {
        return 315;
    }

    @Override
    public final void writeTo(TaggedHolder tagged, boolean isMessage, Class source) throws IOException {
        if (source != null) {
            if (!source.equals(StartPointRadarMessage.class)) {
                throw new RuntimeException(FormatUtil.concat(String.valueOf(StartPointRadarMessage.class), " does not extends ", String.valueOf(source)));
            }
        }
        tagged.writeUInt32Field(1, 315);
        boolean extendTrick = source != null && source.equals(StartPointRadarMessage.class);
        if (extendTrick) {
            source = null;
        }
        if (source == null) {
            if (this.point != null) {
                // Returning right after the write skips the throw, which is reached only when
                // point is null.
                tagged.writeGroupField(2, isMessage, isMessage ? Point2.class : null, this.point);
                return;
            }
            throw new MissingFieldException("StartPointRadarMessage", "point");
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("StartPointRadarMessage{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        // Redaction runs before the decision, and whether the field is printed depends on the
        // redacted value, not the raw point.
        ProtoMessage redacted = RedactionUtils.redactMessage(this.point);
        Decision decision = strategy.forIndex(2);
        // a null field is printed only when the decision asks for it
        if (!decision.isSkipped() && (redacted != null || decision.showsNull())) {
            // The field name goes straight onto the underlying builder, and "=" follows through
            // appendString.
            textBuilder.builder.append("point*");
            textBuilder.appendString("=");
            // This yields "point*=null" for a null value, "point*={..}" when the decision
            // collapses the field, and the full nested output otherwise.
            if (redacted == null) {
                textBuilder.appendString("null");
            } else if (decision.isCollapsed()) {
                textBuilder.appendString("{..}");
            } else {
                MessageFormatter.appendMessage(redacted, decision, textBuilder);
            }
        }
        textBuilder.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader in, MinimizableView immutableMessage, int fieldNumber) {
        if (fieldNumber != 2) {
            return false;
        }
        // Field 2 is the only number read. Any other leaves point untouched and returns false.
        this.point = (Point2) in.readMessage(immutableMessage);
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
