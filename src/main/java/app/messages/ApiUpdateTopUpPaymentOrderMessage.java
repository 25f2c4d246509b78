/*
 * Wraps one required ApiPaymentOrder for the wire. writeTo puts message id 1140 under tag 1 and
 * the order under tag 2, and readField restores the order from tag 2. appendTo prints the order
 * using a per-field Decision taken from the strategy, not a FieldPrinter. writeTo throws
 * MissingFieldException when paymentOrder is null, and isInitialized reports false in that case.
 */
package app.messages;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import app.policy.Decision;
import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import log.redact.RedactionUtils;
import java.io.IOException;
import text.TextBuilder;

public final class ApiUpdateTopUpPaymentOrderMessage implements ProtoMessage {
    public ApiPaymentOrder paymentOrder;

    @Override
    public final boolean isInitialized() {
        return this.paymentOrder != null;
    }

    @Override
    public final int getId() {
        return 1140;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean ext, Class c) throws IOException {
        Class cls = c;
        if (cls != null && !cls.equals(ApiUpdateTopUpPaymentOrderMessage.class)) {
            throw new RuntimeException(FormatUtil.format(String.valueOf(ApiUpdateTopUpPaymentOrderMessage.class), " does not extends ", String.valueOf(cls)));
        }
        holder.writeUInt32Field(1, getId());
        // After the class check, cls can only be null or this class, so it is always cleared and
        // the order is always written.
        if (cls == null || cls.equals(ApiUpdateTopUpPaymentOrderMessage.class)) {
            cls = null;
        }
        if (cls == null) {
            ApiPaymentOrder apiPaymentOrder = this.paymentOrder;
            if (apiPaymentOrder == null) {
                throw new MissingFieldException("ApiUpdateTopUpPaymentOrderMessage", "paymentOrder");
            }
            holder.writeGroupField(2, ext, (!ext ? null : ApiPaymentOrder.class), apiPaymentOrder);
        }
    }

    @Override
    public final void appendTo(TextBuilder buffer, Strategy strategy) {
        buffer.appendString("ApiUpdateTopUpPaymentOrderMessage{");
        if (!strategy.isReady()) {
            ProtoMessage redactMessage = RedactionUtils.redactMessage(this.paymentOrder);
            // The Decision for tag 2 controls every printing branch below.
            Decision forIndex = strategy.forIndex(2);
            // The field is printed only when isAllowed() is false and there is either a redacted
            // message or an isDenied() decision. Otherwise the braces close empty; for example, a
            // null order under a decision that is neither allowed nor denied gives
            // "ApiUpdateTopUpPaymentOrderMessage{}".
            if (!forIndex.isAllowed() && (redactMessage != null || forIndex.isDenied())) {
                buffer.buffer.append("paymentOrder*");
                buffer.appendString("=");
                if (redactMessage == null) {
                    buffer.appendString("null");
                } else if (forIndex.isUndecided()) {
                    buffer.appendString("{..}");
                } else {
                    MessageFormatter.appendMessage(redactMessage, forIndex, buffer);
                }
            }
            buffer.appendString("}");
            return;
        }
        buffer.appendString("..}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView minimizableView, int index) {
        // Any tag other than 2 returns false for the caller to deal with, and a repeated tag 2
        // replaces the earlier order.
        if (index != 2) {
            return false;
        }
        this.paymentOrder = (ApiPaymentOrder) reader.readMessage(minimizableView);
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
