/*
 * Encodes, decodes and prints message 965, which has one required merchantId written as nested
 * group field 2 after the id in field 1. A null merchantId makes writeTo throw
 * MissingFieldException, and foreign targets throw before anything is written. appendTo follows
 * the same inline Decision logic as a single-field printer: omit, print null, collapse, or format
 * fully. The merchant id is shown as a hash from hashObject at level 1 rather than through
 * redactMessage. readField accepts only field 2.
 */
package app.messages;

import format.MessageFormatter;
import java.io.IOException;
import app.payment6.EntityId;
import app.policy.Decision;
import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;
import app.holder2.TaggedHolder;

public final class WalletCreateRequest implements ProtoMessage {
    public EntityId merchantId;

    @Override
    public final boolean isInitialized() {
        return this.merchantId != null;
    }

    @Override
    public final int getId() {
        return 965;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean writeMode, Class targetClass) throws IOException {
        Class rawClass;
        if (targetClass == null || targetClass.equals(WalletCreateRequest.class)) {
            rawClass = null;
        } else {
            throw new RuntimeException(FormatUtil.format(String.valueOf(WalletCreateRequest.class), " does not extends ", String.valueOf(targetClass)));
        }
        // The id is written before the merchantId check, so a null merchantId throws with field 1
        // already in the holder.
        holder.writeUInt32Field(1, 965);
        if (rawClass != null) {
            return;
        }
        EntityId value = this.merchantId;
        if (value == null) {
            throw new MissingFieldException("WalletCreateRequest", "merchantId");
        }
        holder.writeGroupField(2, writeMode, (writeMode) ? EntityId.class : null, value);
    }

    @Override
    public final void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("WalletCreateRequest{");
        if (strategy.isReady()) {
            builder.appendString("..}");
        } else {
            // The hashed form is what gets printed and what the null check below tests.
            ProtoMessage message = RedactionUtils.hashObject(this.merchantId, 1);
            Decision decision = strategy.forField(2);
            // For example, with a merchant set and a collapsed decision, the output is
            // "WalletCreateRequest{merchantId*={..}}". An omitted decision gives
            // "WalletCreateRequest{}".
            if (!decision.isOmitted() && (message != null || decision.showsNull())) {
                builder.buffer.append("merchantId*");
                builder.appendString("=");
                if (message == null) {
                    builder.appendString("null");
                } else if (decision.isCollapsed()) {
                    builder.appendString("{..}");
                } else {
                    MessageFormatter.appendMessage(message, decision, builder);
                }
            }
            builder.appendString("}");
        }
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int fieldId) {
        boolean read = false;
        // Other field numbers return false and leave merchantId as it was.
        if (fieldId == 2) {
            this.merchantId = (EntityId) reader.readMessage(view);
            read = true;
        }
        return read;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        this.appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
