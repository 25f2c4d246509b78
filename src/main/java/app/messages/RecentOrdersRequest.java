/*
 * A request carrying a single required generation number. writeTo writes the type id and then
 * generation as int64 under tag 2, and readField reads it back. appendFields prints the value by
 * asking the strategy for a per-tag decision directly, without a FieldPrinter.
 */
package app.messages;

import static log.redact.RedactionUtils.redactValue;
import static util.FormatUtil.join;

import app.holder2.TaggedHolder;
import app.policy.Decision;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import java.io.IOException;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class RecentOrdersRequest implements ProtoMessage {
    /**
     * Boxed so that an unset value is null; isValid checks it, and writeTo throws
     * MissingFieldException when it is missing.
     */
    public Long generation;
    
    @Override
    public boolean isValid() {
        return (generation != null);
    }
    
    @Override
    public int getId() {
        return RecentOrdersRequest.TYPE_ID;
    }
    
    public static final int TYPE_ID = 282;
    
    /*Serialization API*/
    @Override
    public void writeTo(TaggedHolder out, boolean root, Class as)
            throws IOException {
        if ((as != null) && !as.equals(RecentOrdersRequest.class))
            throw new RuntimeException(
                    join(String.valueOf(RecentOrdersRequest.class), " does not extends ", String.valueOf(as)));
        
        out.writeUInt32Field(1, TYPE_ID);
        if ((as != null) && as.equals(RecentOrdersRequest.class)) as = null;
        if (as == null) {
            // Tag 2 is the only field tag; tag 1 carries the type id.
            if (generation != null) out.writeInt64Field(2, generation);
            else throw new MissingFieldException("RecentOrdersRequest", "generation");
        }
    }
    
    /*-------------------------------Printing------------------------------------------*/
    @Override
    public void appendFields(TextBuilder target, Strategy strategy) {
        target.appendString("RecentOrdersRequest{");
        if (strategy.isReady()) {
            target.appendString("..}");
            return;
        }
        final Object generation = redactValue(1, this.generation);
        // The printing decision for this field is looked up by its tag, 2.
        final Decision generationDecision = strategy.forIndex(2);
        // When the decision is not allowed, shouldHideDefault, given the name "generation*" and
        // "=", chooses between the placeholder {..} and the redacted value. When the decision is
        // allowed, nothing is appended for this field.
        if (!generationDecision.isAllowed()) {
            if (MessageFormatter.shouldHideDefault(target.buffer, "generation*", target, "=", generationDecision))
                target.appendString("{..}");
            else target.appendValue(generation);
        }
        target.appendString("}");
    }
    
    /*Deserialization API*/
    
    @Override
    public boolean readField(MessageReader in, MinimizableView fields, int tag)
            throws ProtoException {
        switch (tag) {
            case 2: {
                final long generation = in.readInt64();
                this.generation = generation;
                return true;
            }
            // Every tag but 2 returns false.
            default:
                return false;
        }
    }
    
    @Override
    public String toString() {
        final TextBuilder text = new TextBuilder();
        appendFields(text, Strategy.DEFAULT);
        return text.toString();
    }
}
