/*
 * Describes one leg of a cost estimate: a required fixed-cost flag, a required Money cost and an
 * optional fixed price fare description. writeTo checks and writes the fields in field-number
 * order after the id in field 1. readField restores them from numbers 2 to 4, and appendTo prints
 * them with required fields marked by "*". isInitialized tests exactly the two fields whose
 * absence makes writeTo throw.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Money;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class EstimationLeg implements ProtoMessage
{
    /**
     * Boxed so that an unset flag (null) differs from false; writing requires it to be non-null
     * and then unboxes it.
     */
    public Boolean fixedCost;
    public Money cost;
    public FixedPriceFareDescription fixedPriceFare;

    @Override
    public final boolean isInitialized()
    {
        return this.fixedCost != null && this.cost != null;
    }

    @Override
    public final int getId() {
        return 320;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean detailed, Class cls) throws IOException {
        if (cls != null && !cls.equals(EstimationLeg.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(EstimationLeg.class), " does not extends ", String.valueOf(cls)));
        }
        holder.writeUInt32Field(1, 320);
        if (cls != null && cls.equals(EstimationLeg.class)) {
            cls = null;
        }
       if (cls == null) {
            // The checks run between writes, so a missing cost throws after the id and fixedCost
            // have already gone to the holder.
            if (this.fixedCost == null) {
                throw new MissingFieldException("EstimationLeg", "fixedCost");
            }
            holder.writeBoolField(2, this.fixedCost);
            if (this.cost == null) {
                throw new MissingFieldException("EstimationLeg", "cost");
            }
            holder.writeGroupField(3, detailed, detailed ? Money.class : null, this.cost);
            // The fare is optional and is left out entirely when null.
            if (this.fixedPriceFare != null) {
                holder.writeGroupField(4, detailed, detailed ? FixedPriceFareDescription.class : null, this.fixedPriceFare);
            }

       }

    }

    @Override
    public final void appendTo(TextBuilder out, Strategy strategy) {
        out.appendString("EstimationLeg{");
        if (strategy.isReady()) {
            out.appendString("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, out, strategy);
        // printValue takes the label before the field number, unlike printMessage below.
        printer.printValue("fixedCost*", 2, RedactionUtils.redactValue(1, this.fixedCost));
        printer.printMessage(3, "cost*", RedactionUtils.redactMessage(this.cost));
        printer.printMessage(4, "fixedPriceFare", RedactionUtils.redactMessage(this.fixedPriceFare));
        out.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int n) throws ProtoException {
        switch (n) {
            case 2:
                this.fixedCost = reader.readBool();
                return true;
            case 3:
                this.cost = (Money) reader.readMessage(view);
                return true;
            case 4:
                this.fixedPriceFare = (FixedPriceFareDescription) reader.readMessage(view);
                return true;

        }
        // Any other number returns false, so the caller can deal with it.
        return false;
    }

    @Override
    public final String toString() {
        final TextBuilder sb = new TextBuilder();
        appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
