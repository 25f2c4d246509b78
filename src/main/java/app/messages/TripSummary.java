/*
 * Summarises a trip's figures: several optional Money amounts, a distance, a required time, a
 * couponApplied flag and two lists of trip fees. writeTo writes the type id and then each set
 * field in tag order. It skips null objects, a zero distance and a false flag, and throws
 * MissingFieldException only when time is null. readField stores one tag per call, appending to
 * the fee lists, and appendFields prints every field through redaction helpers.
 */
package app.messages;

import static log.redact.RedactionUtils.redactMessage;
import static log.redact.RedactionUtils.redactMessages;
import static log.redact.RedactionUtils.redactValue;
import static util.FormatUtil.join;

import app.holder2.TaggedHolder;
import app.payment6.Money;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import java.io.IOException;
import java.util.ArrayList;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class TripSummary implements ProtoMessage {
    /**
     * Like every Money field here, this is optional: null means it is not written.
     */
    public Money totalCost;
    
    /**
     * A primitive where zero means unset. writeTo skips 0, so a zero distance and an absent one
     * both read back as 0.
     */
    public long distance;
    
    /**
     * The only required field: a boxed Long whose null makes isValid false and writeTo throw.
     */
    public Long time;
    
    public Money extraCost;
    
    public Money tripCost;
    
    public Money couponDiscount;
    
    public Money finalCost;
    
    public Money tips;
    
    public Money cancellationFee;
    
    /**
     * Created on the first tag-12 entry read; each entry appends one fee.
     */
    public ArrayList<TripFee> possibleFees;
    
    public Money grandTotal;
    
    /**
     * Built the same way from tag-14 entries and kept separate from possibleFees.
     */
    public ArrayList<TripFee> appliedFees;
    
    public Money roundingCorrectionValue;
    
    /**
     * False means unset: writeTo writes tag 16 only when true, so false and absent both read back
     * as false.
     */
    public boolean couponApplied;
    
    public Money bonusAmount;
    
    @Override
    public boolean isValid() {
        // Only time is checked; every other field is optional or a primitive.
        return (time != null);
    }
    
    @Override
    public int getId() {
        return TripSummary.TYPE_ID;
    }
    
    public static final int TYPE_ID = 256;
    
    /*Serialization API*/
    @Override
    public void writeTo(TaggedHolder out, boolean root, Class as)
            throws IOException {
        if ((as != null) && !as.equals(TripSummary.class))
            throw new RuntimeException(
                    join(String.valueOf(TripSummary.class), " does not extends ", String.valueOf(as)));
        
        // The type id goes under tag 1. Field tags start at 2 and skip 5.
        out.writeUInt32Field(1, TYPE_ID);
        if ((as != null) && as.equals(TripSummary.class)) as = null;
        if (as == null) {
            // With root true, nested values carry their declared class, Money or TripFee; with
            // root false, no class is passed. Each nested field below follows this pattern.
            if (totalCost != null) {
                @SuppressWarnings("unchecked")
                final Class<Money> __as =
                        (root) ? Money.class : null;
                out.writeGroupField(2, root, __as, totalCost);
            }
            if (distance != 0) out.writeInt64Field(3, distance);
            // When a null time throws, totalCost and distance may already have been written, so
            // out can hold a partial message.
            if (time != null) out.writeInt64Field(4, time);
            else throw new MissingFieldException("TripSummary", "time");
            if (extraCost != null) {
                @SuppressWarnings("unchecked")
                final Class<Money> __as =
                        (root) ? Money.class : null;
                out.writeGroupField(6, root, __as, extraCost);
            }
            if (tripCost != null) {
                @SuppressWarnings("unchecked")
                final Class<Money> __as =
                        (root) ? Money.class : null;
                out.writeGroupField(7, root, __as, tripCost);
            }
            if (couponDiscount != null) {
                @SuppressWarnings("unchecked")
                final Class<Money> __as =
                        (root) ? Money.class : null;
                out.writeGroupField(8, root, __as, couponDiscount);
            }
            if (finalCost != null) {
                @SuppressWarnings("unchecked")
                final Class<Money> __as =
                        (root) ? Money.class : null;
                out.writeGroupField(9, root, __as, finalCost);
            }
            if (tips != null) {
                @SuppressWarnings("unchecked")
                final Class<Money> __as =
                        (root) ? Money.class : null;
                out.writeGroupField(10, root, __as, tips);
            }
            if (cancellationFee != null) {
                @SuppressWarnings("unchecked")
                final Class<Money> __as =
                        (root) ? Money.class : null;
                out.writeGroupField(11, root, __as, cancellationFee);
            }
            // One tag-12 group is written per element in list order; null and empty lists write
            // nothing.
            if (possibleFees != null)
                for (TripFee possible_fees : possibleFees) {
                    @SuppressWarnings("unchecked")
                    final Class<TripFee> __as =
                            (root) ? TripFee.class : null;
                    out.writeGroupField(12, root, __as, possible_fees);
                }
            if (grandTotal != null) {
                @SuppressWarnings("unchecked")
                final Class<Money> __as =
                        (root) ? Money.class : null;
                out.writeGroupField(13, root, __as, grandTotal);
            }
            if (appliedFees != null)
                for (TripFee applied_fees : appliedFees) {
                    @SuppressWarnings("unchecked")
                    final Class<TripFee> __as =
                            (root) ? TripFee.class : null;
                    out.writeGroupField(14, root, __as, applied_fees);
                }
            if (roundingCorrectionValue != null) {
                @SuppressWarnings("unchecked")
                final Class<Money> __as =
                        (root) ? Money.class : null;
                out.writeGroupField(15, root, __as, roundingCorrectionValue);
            }
            // Only true is written, matching the zero and null skips above.
            if (couponApplied) out.writeBoolField(16, couponApplied);
            if (bonusAmount != null) {
                @SuppressWarnings("unchecked")
                final Class<Money> __as =
                        (root) ? Money.class : null;
                out.writeGroupField(17, root, __as, bonusAmount);
            }
        }
    }
    
    /*-------------------------------Printing------------------------------------------*/
    @Override
    public void appendFields(TextBuilder target, Strategy strategy) {
        target.appendString("TripSummary{");
        // A ready strategy yields "TripSummary{..}" with no fields.
        if (strategy.isReady()) {
            target.appendString("..}");
            return;
        }
        final FieldPrinter out = new FieldPrinter(5, target,strategy);
        // Money fields go through redactMessage, while distance and time go through redactValue
        // with the argument 1.
        out.printField(2, "totalCost", redactMessage(totalCost));
        out.printNamedField("distance", 3, redactValue(1, distance));
        // The asterisk marks time as the required field.
        out.printNamedField("time*", 4, redactValue(1, time));
        out.printField(6, "extraCost", redactMessage(extraCost));
        out.printField(7, "tripCost", redactMessage(tripCost));
        out.printField(8, "couponDiscount", redactMessage(couponDiscount));
        out.printField(9, "finalCost", redactMessage(finalCost));
        out.printField(10, "tips", redactMessage(tips));
        out.printField(11, "cancellationFee", redactMessage(cancellationFee));
        out.printListField("possibleFees", redactMessages(possibleFees), 12);
        out.printField(13, "grandTotal", redactMessage(grandTotal));
        out.printListField("appliedFees", redactMessages(appliedFees), 14);
        out.printField(15, "roundingCorrectionValue", redactMessage(roundingCorrectionValue));
        // The flag is printed through MessageFormatter instead of FieldPrinter, passing the
        // printer and tag 16.
        MessageFormatter.printBooleanField(couponApplied, 1, out,16,"couponApplied");
        out.printField(17, "bonusAmount", redactMessage(bonusAmount));
        target.appendString("}");
    }
    
    /*Deserialization API*/
    
    @Override
    public boolean readField(MessageReader in, MinimizableView fields, int tag)
            throws ProtoException {
        // Tags 1 and 5 are not handled and, like any unknown tag, return false.
        switch (tag) {
            case 2: {
                @SuppressWarnings("unchecked")
                final Money totalCost = (Money) in.readMessage(fields);
                // Each singular Money tag replaces any earlier value for the same field.
                this.totalCost = totalCost;
                return true;
            }
            case 3: {
                final long distance = in.readInt64();
                this.distance = distance;
                return true;
            }
            case 4: {
                // The value is boxed on assignment, so after tag 4 is read, time is no longer null
                // and isValid can pass.
                final long time = in.readInt64();
                this.time = time;
                return true;
            }
            case 6: {
                @SuppressWarnings("unchecked")
                final Money extraCost = (Money) in.readMessage(fields);
                this.extraCost = extraCost;
                return true;
            }
            case 7: {
                @SuppressWarnings("unchecked")
                final Money tripCost = (Money) in.readMessage(fields);
                this.tripCost = tripCost;
                return true;
            }
            case 8: {
                @SuppressWarnings("unchecked")
                final Money couponDiscount = (Money) in.readMessage(fields);
                this.couponDiscount = couponDiscount;
                return true;
            }
            case 9: {
                @SuppressWarnings("unchecked")
                final Money finalCost = (Money) in.readMessage(fields);
                this.finalCost = finalCost;
                return true;
            }
            case 10: {
                @SuppressWarnings("unchecked")
                final Money tips = (Money) in.readMessage(fields);
                this.tips = tips;
                return true;
            }
            case 11: {
                @SuppressWarnings("unchecked")
                final Money cancellationFee = (Money) in.readMessage(fields);
                this.cancellationFee = cancellationFee;
                return true;
            }
            case 12: {
                // The list is created lazily and entries accumulate in arrival order. Reading into
                // an instance that already has fees appends to them.
                if (possibleFees == null) possibleFees = new ArrayList<>();
                @SuppressWarnings("unchecked")
                final TripFee possible_fees = (TripFee) in.readMessage(fields);
                possibleFees.add(possible_fees);
                return true;
            }
            case 13: {
                @SuppressWarnings("unchecked")
                final Money grandTotal = (Money) in.readMessage(fields);
                this.grandTotal = grandTotal;
                return true;
            }
            case 14: {
                // Uses the same lazy creation and append order as possibleFees, under tag 14.
                if (appliedFees == null) appliedFees = new ArrayList<>();
                @SuppressWarnings("unchecked")
                final TripFee applied_fees = (TripFee) in.readMessage(fields);
                appliedFees.add(applied_fees);
                return true;
            }
            case 15: {
                @SuppressWarnings("unchecked")
                final Money roundingCorrectionValue =
                        (Money) in.readMessage(fields);
                this.roundingCorrectionValue = roundingCorrectionValue;
                return true;
            }
            case 16: {
                // Assigns whatever was read, so an explicit false also clears an earlier true.
                final boolean couponApplied = in.readBool();
                this.couponApplied = couponApplied;
                return true;
            }
            case 17: {
                @SuppressWarnings("unchecked")
                final Money bonusAmount = (Money) in.readMessage(fields);
                this.bonusAmount = bonusAmount;
                return true;
            }
            default:
                return false;
        }
    }
    
    @Override
    public String toString() {
        final TextBuilder text = new TextBuilder();
        // The text follows the default strategy's ready check and per-field decisions.
        appendFields(text, Strategy.DEFAULT);
        return text.toString();
    }
}
