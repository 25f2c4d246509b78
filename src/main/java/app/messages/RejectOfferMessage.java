/*
 * A message with id 607 carrying one required offer identifier at tag 2. Its describe writes the
 * field inline rather than through FieldPrinter, choosing the output from a per-tag Decision
 * returned by the strategy.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Decision;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import util.FormatUtil;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class RejectOfferMessage implements ProtoMessage {
    public EntityId offerId;

    @Override
    public final boolean isInitialized() {
        return offerId != null;
    }

    @Override
    public final int getId() {
        return 607;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean includeId, Class fx) throws IOException {
        if (fx != null && !fx.equals(RejectOfferMessage.class))
            throw new RuntimeException(FormatUtil.concat(String.valueOf(RejectOfferMessage.class), " does not extends ", String.valueOf(fx)));

        // tag 1 carries the message id
        output.writeUInt32Field(1, 607);
        if (fx == null || fx.equals(RejectOfferMessage.class)) fx = null;

        if (fx == null) {
            if (offerId == null) throw new MissingFieldException("RejectOfferMessage", "offerId");
            // A null offerId throws here, after the id has already been written.
            output.writeGroupField(2, includeId, includeId ? EntityId.class : null, offerId);
        }
    }

    @Override
    public final void describe(TextBuilder sb, Strategy options) {
        sb.appendString("RejectOfferMessage{");
        if (options.isReady()) {
            sb.appendString("..}");
            return;
        }
        ProtoMessage data_offerId;
        data_offerId = RedactionUtils.hashObject(offerId, 1);

        Decision decision_offerId;
        // The decision is looked up by the field's tag number, 2.
        decision_offerId = options.forIndex(2);
        // Nothing is printed for the field when the decision is allowed. Nothing is printed either
        // when the value is null and the decision is not denied. In both cases the result is
        // "RejectOfferMessage{}".
        if (!decision_offerId.isAllowed()) {
            if (data_offerId != null || decision_offerId.isDenied()) {
                sb.buffer.append("offerId*");
                sb.appendString("=");
                // A denied decision with no value prints "offerId*=null", and an undecided one
                // with a value prints "offerId*={..}". Every other case formats the value under
                // the decision.
                if (data_offerId == null) {
                    sb.appendString("null");
                } else if (decision_offerId.isUndecided()) {
                    sb.appendString("{..}");
                } else {
                    MessageFormatter.formatMessageValue(data_offerId, decision_offerId, sb);
                }
            }
        }
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader genericReader, MinimizableView ctx, int tag) {
        // Only tag 2 is read, and each occurrence replaces the earlier value.
        switch (tag) {
            case 2:
                offerId = (EntityId) genericReader.readMessage(ctx);
                return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        describe(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
