/*
 * Carries a single required order id. serialize writes the message id and then the order id under
 * tag 2, throwing MissingFieldException when it is null; readField accepts only tag 2. appendTo
 * decides inline, without a FieldPrinter, whether and how to print the hashed id.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Decision;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;

public final class EndViewOrderMessage implements ProtoMessage {
    public EntityId orderId;

    @Override
    public final boolean isInitialized() {
        return this.orderId != null;
    }

    /**
     * Constant id that serialize writes as its leading field; the two values must match.
     */
    @Override
    public final int getId() {
        return 511;
    }

    @Override
    public final void serialize(final TaggedHolder taggedHolder, final boolean typed, final Class cls) throws IOException {
        if (cls != null && !cls.equals(this.getClass())) {
            throw new RuntimeException(FormatUtil.format(String.valueOf(this.getClass()), " does not extends ", String.valueOf(cls)));
        }
        taggedHolder.writeUInt32Field(1, 511);
        // Null when cls is null or this class, so writing continues; a mismatched cls has already
        // thrown above.
        if (((cls == null) ? null : (cls.equals(this.getClass()) ? null : cls)) != null) {
            return;
        }
        if (this.orderId != null) {
            taggedHolder.writeGroupField(2, typed, typed ? EntityId.class : null, this.orderId);
        } else {
            throw new MissingFieldException("EndViewOrderMessage", "orderId");
        }
    }

    @Override
    public final void appendTo(final TextBuilder textBuilder, final Strategy strategy) {
        textBuilder.appendString("EndViewOrderMessage{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        final ProtoMessage hashObject = RedactionUtils.hashObject(this.orderId, 1);
        // The decision for tag 2 governs every printing branch below.
        final Decision forIndex = strategy.forIndex(2);
        // The id is printed only when the decision is not allowed and either a hash exists or the
        // decision is denied. A null hash then prints "null", an undecided decision prints "{..}",
        // and otherwise the hashed message is formatted with that decision.
        if (!forIndex.isAllowed() && (hashObject != null || forIndex.isDenied())) {
            textBuilder.buffer.append("orderId*");
            textBuilder.appendString("=");
            if (hashObject != null) {
                if (forIndex.isUndecided()) {
                    textBuilder.appendString("{..}");
                }
                else {
                    MessageFormatter.appendMessage(hashObject, forIndex, textBuilder);
                }
            }
            else {
                textBuilder.appendString("null");
            }
        }
        textBuilder.appendString("}");
    }

    @Override
    public final boolean readField(final MessageReader messageReader, final MinimizableView view, final int n) {
        // Every tag except 2 returns false and leaves orderId unchanged; a second tag 2 replaces
        // the first.
        if (n != 2) {
            return false;
        }
        this.orderId = (EntityId) messageReader.readMessage(view);
        return true;
    }

    @Override
    public final String toString() {
        final TextBuilder textBuilder = new TextBuilder();
        this.appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }


}
