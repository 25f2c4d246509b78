/*
 * Asks for cancellation information for one order as message 914. The order id is required and is
 * written as nested group field 2. appendTo renders that single field inline, with explicit
 * handling of the null, collapsed and full cases.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Decision;
import app.policy.Strategy;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class CancellationInfoRequest implements ProtoMessage {

    /**
     * Required; writeTo throws MissingFieldException while it is null.
     */
    public EntityId orderId;

    public CancellationInfoRequest() {
    }

    @Override
    public final boolean isInitialized() {
        return (this.orderId != null);
    }

    @Override
    public final int getId() {
        return 914;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean mini, Class protocol) throws IOException {
        // Only a null protocol or exactly this class may be passed; anything else is a
        // RuntimeException.
        if ((protocol != null) && (!protocol.equals(CancellationInfoRequest.class))) {
            throw new RuntimeException(FormatUtil.concat(
                String.valueOf(CancellationInfoRequest.class),
                " does not extends ",
                String.valueOf(protocol)
            ));
        }

        output.writeUInt32Field(1, 914);

        // this overrides the passed protocol
        protocol = null;

        // The id has already been passed to output when this check fails.
        EntityId tmp0 = this.orderId;
        if (tmp0 == null) {
            throw new MissingFieldException("CancellationInfoRequest", "orderId");
        }

        // mini selects EntityId.class as the nested protocol; otherwise the reset null is passed
        // on.
        output.writeGroupField(
            2,
            mini,
            (mini ? EntityId.class : protocol),
            tmp0
        );
    }

    @Override
    public final void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("CancellationInfoRequest{");

        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }

        // The id is redacted first. The field prints only if the decision is not hidden and either
        // the id exists or the decision shows nulls. It then appears as "null", as "{..}" when
        // collapsed, or as the full nested message.
        ProtoMessage message = RedactionUtils.redactEntity(this.orderId, 1);
        Decision decision = strategy.forField(2);
        if (!decision.isHidden() && (message != null || decision.showsNull())) {
            builder.buffer.append("orderId*");
            builder.appendString("=");
            if (message == null) {
                builder.appendString("null");
            } else if (decision.isCollapsed()) {
                builder.appendString("{..}");
            } else {
                MessageFormatter.appendNested(message, decision, builder);
            }
        }
        builder.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, MinimizableView view, int fieldNumber) {
        switch (fieldNumber) {
            case 2:
                // A repeated field 2 replaces the earlier id.
                this.orderId = ((EntityId) reader.readMessage(view));
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        final TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
