/*
 * Writes, reads and prints a message with id 2703's sibling id 1472 that wraps one required
 * ApiPaymentOrder. writeTo writes the id, then the order as group field 2, and throws
 * MissingFieldException when the order is null. readField restores only field 2. appendFields
 * prints the order through a Strategy decision for index 2 instead of a FieldPrinter.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Decision;
import app.policy.Strategy;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import bindings.MinimizableView;
import format.MessageFormatter;
import util.FormatUtil;
import text.TextBuilder;

public final class ApiWalletTopUpResponse implements ProtoMessage {
    
    public ApiPaymentOrder paymentOrder;
    
    @Override
    public final boolean isInitialized() {
        // Mirrors the check in writeTo: a null paymentOrder makes the message unwritable.
        if (this.paymentOrder == null) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int getId() {
        return 1472;
    }
    
    @Override
    public final void writeTo(final TaggedHolder taggedHolder, final boolean appendClearText, Class clazz) throws IOException {
        if (clazz != null && !clazz.equals(ApiWalletTopUpResponse.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ApiWalletTopUpResponse.class), " does not extends ", String.valueOf(clazz)));
        }
        taggedHolder.writeUInt32Field(1, 1472);
        if (clazz != null && clazz.equals(ApiWalletTopUpResponse.class)) {
            clazz = null;
        }
        if (clazz == null) {
            // The id has already been written when this throws, so taggedHolder may hold a partial
            // message.
            if (this.paymentOrder == null) {
                throw new MissingFieldException("ApiWalletTopUpResponse", "paymentOrder");
            }
            // With appendClearText true, the group is tagged with ApiPaymentOrder.class; otherwise
            // with null.
            taggedHolder.writeGroupField(2, appendClearText, appendClearText ? ApiPaymentOrder.class : null, this.paymentOrder);
        }
    }
    
    @Override
    public final boolean readField(final MessageReader reader, final MinimizableView minimizableView, final int n) {
        switch (n) {
            case 2: {
                this.paymentOrder = (ApiPaymentOrder)reader.readMessage(minimizableView);
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public final void appendFields(final TextBuilder sb, final Strategy strategy) {
        sb.appendString("ApiWalletTopUpResponse{");
        if (strategy.isReady()) {
            sb.appendString("..}");
            return;
        }
        final ProtoMessage redactMessage = RedactionUtils.redactMessage(this.paymentOrder);
        final Decision forIndex = strategy.forIndex(2);
        // The field prints only when the decision is not allowed and either a value exists or the
        // decision is denied. An allowed decision omits it, giving "ApiWalletTopUpResponse{}". A
        // denied decision with a null order prints "paymentOrder*=null". An undecided decision
        // with a value prints "paymentOrder*={..}". Any other case formats the redacted value with
        // MessageFormatter.
        if (!forIndex.isAllowed() && (redactMessage != null || forIndex.isDenied())) {
            sb.builder.append("paymentOrder*");
            sb.appendString("=");
            if (redactMessage == null) {
                sb.appendString("null");
            }
            else if (forIndex.isUndecided()) {
                sb.appendString("{..}");
            }
            else {
                MessageFormatter.formatValue(redactMessage, forIndex, sb);
            }
        }
        sb.appendString("}");
    }
    
    @Override
    public final String toString() {
        final TextBuilder sb = new TextBuilder();
        this.appendFields(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
