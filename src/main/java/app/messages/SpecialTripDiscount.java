/*
 * Carries a discount as an amount and a percentage. Both are optional primitives where zero means
 * unset, so isValid always returns true. writeTo omits a field whose value is zero, readField
 * fills the fields from tags 2 and 3, and appendFields prints both redacted.
 */
package app.messages;

import static log.redact.RedactionUtils.redactValue;
import static util.FormatUtil.join;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import java.io.IOException;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class SpecialTripDiscount implements ProtoMessage {
    /**
     * Zero means unset: writeTo skips it, and a message without tag 2 reads back as 0.
     */
    public long discountAmount;
    
    /**
     * Follows the same zero-means-unset rule as discountAmount; it is written as a double under
     * tag 3.
     */
    public double discountPercent;
    
    @Override
    public boolean isValid() {
        return true;
    }
    
    @Override
    public int getId() {
        return SpecialTripDiscount.TYPE_ID;
    }
    
    public static final int TYPE_ID = 299;
    
    /*Serialization API*/
    @Override
    public void writeTo(TaggedHolder out, boolean root, Class as)
            throws IOException {
        if ((as != null) && !as.equals(SpecialTripDiscount.class))
            throw new RuntimeException(
                    join(String.valueOf(SpecialTripDiscount.class), " does not extends ", String.valueOf(as)));
        
        out.writeUInt32Field(1, TYPE_ID);
        if ((as != null) && as.equals(SpecialTripDiscount.class)) as = null;
        if (as == null) {
            if (discountAmount != 0) out.writeInt64Field(2, discountAmount);
            // The comparison against 0 is numeric, so both 0.0 and -0.0 are skipped, while NaN is
            // not equal to 0 and is written.
            if (discountPercent != 0) out.writeDoubleField(3, discountPercent);
        }
    }
    
    /*-------------------------------Printing------------------------------------------*/
    @Override
    public void appendFields(TextBuilder target, Strategy strategy) {
        target.appendString("SpecialTripDiscount{");
        if (strategy.isReady()) {
            target.appendString("..}");
            return;
        }
        final FieldPrinter out = new FieldPrinter(5, target,strategy);
        out.printNamedField("discountAmount", 2, redactValue(1, discountAmount));
        out.printNamedField("discountPercent", 3, redactValue(1, discountPercent));
        target.appendString("}");
    }
    
    /*Deserialization API*/
    
    @Override
    public boolean readField(MessageReader in, MinimizableView fields, int tag)
            throws ProtoException {
        // Tag 1 holds the type id and is not read here; every tag other than 2 and 3 returns
        // false.
        switch (tag) {
            case 2: {
                final long discountAmount = in.readInt64();
                this.discountAmount = discountAmount;
                return true;
            }
            case 3: {
                final double discountPercent = in.readDouble();
                this.discountPercent = discountPercent;
                return true;
            }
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
