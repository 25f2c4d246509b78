/*
 * Writes, reads and prints a message with id 285 that holds one required order id as group field
 * 2. writeTo throws MissingFieldException when the id is null, after the message id is already
 * written. readField restores field 2 only. appendFields prints the hashed id through a Strategy
 * decision for index 2.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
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

public final class RemoveRecentOrderRequest implements ProtoMessage {
    
    public EntityId orderId;
    
    @Override
    public final boolean isInitialized() {
        // Matches writeTo's requirement: a null orderId makes the message unwritable.
        return this.orderId != null;
    }
    
    @Override
    public final int getId() {
        return 285;
    }
    
    @Override
    public final void writeTo(final TaggedHolder taggedHolder, final boolean appendClearText, Class clazz) throws IOException {
        // Any target class other than null or this one is rejected, since there is no supertype to
        // delegate to.
        if (clazz != null && !clazz.equals(RemoveRecentOrderRequest.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(RemoveRecentOrderRequest.class), " does not extends ", String.valueOf(clazz)));
        }
        taggedHolder.writeUInt32Field(1, 285);
        if (clazz != null && clazz.equals(RemoveRecentOrderRequest.class)) {
            clazz = null;
        }
        if (clazz == null) {
            if (this.orderId == null) {
                throw new MissingFieldException("RemoveRecentOrderRequest", "orderId");
            }
            // The group is tagged with EntityId.class only when appendClearText is true.
            taggedHolder.writeGroupField(2, appendClearText, appendClearText ? EntityId.class : null, this.orderId);
        }
    }
    
    @Override
    public final boolean readField(final MessageReader reader, final MinimizableView view, final int n) {
        // Only field 2 is consumed. Other numbers return false.
        switch (n) {
            case 2: {
                this.orderId = (EntityId)reader.readMessage(view);
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public final void appendFields(final TextBuilder sb, final Strategy strategy) {
        sb.appendString("RemoveRecentOrderRequest{");
        if (strategy.isReady()) {
            sb.appendString("..}");
            return;
        }
        // The id is hashed at level 1 before the decision is consulted, and the result is what
        // gets printed.
        final ProtoMessage hashMessage = RedactionUtils.hashObject(this.orderId, 1);
        final Decision forIndex = strategy.forIndex(2);
        // An allowed decision omits the field, giving "RemoveRecentOrderRequest{}". A denied
        // decision with a null id prints "orderId*=null". An undecided decision with a value
        // prints "orderId*={..}". Any other case is formatted by MessageFormatter.
        if (!forIndex.isAllowed() && (hashMessage != null || forIndex.isDenied())) {
            sb.builder.append("orderId*");
            sb.appendString("=");
            if (hashMessage == null) {
                sb.appendString("null");
            }
            else if (forIndex.isUndecided()) {
                sb.appendString("{..}");
            }
            else {
                MessageFormatter.formatValue(hashMessage, forIndex, sb);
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
