/*
 * Asks for the cost of an order for customer approval, naming the order and the tariff by required
 * EntityId values and carrying an optional bonus Money. writeTo writes the id as field 1 and then
 * fields 1 to 3 as nested groups, checking each required field just before it is written.
 * readField sets the fields back from the same numbers. appendTo prints both ids through
 * hashObject and the bonus through redactMessage.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment6.Money;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class OrderCostForCustomerApprovalRequest implements ProtoMessage
{
    public EntityId orderId;
    public EntityId tariffId;
    public Money bonusAmount;

    @Override
    public final boolean isInitialized()
    {
        // Matches the checks in writeTo: both ids must be set, while the bonus may be null.
        return this.orderId != null && this.tariffId != null;
    }

    @Override
    public final int getId() {
        return 2187;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean detailed, Class cls) throws IOException {
        // Any target type other than null or this class is rejected with a RuntimeException that
        // names both classes.
        if (cls != null && !cls.equals(OrderCostForCustomerApprovalRequest.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(OrderCostForCustomerApprovalRequest.class), " does not extends ", String.valueOf(cls)));
        }
        holder.writeUInt32Field(1, 2187);
        if (cls != null && cls.equals(OrderCostForCustomerApprovalRequest.class)) {
            cls = null;
        }
       if (cls == null) {
            if (this.orderId == null) {
                throw new MissingFieldException("OrderCostForCustomerApprovalRequest", "orderId");
            }
            holder.writeGroupField(1, detailed, detailed ? EntityId.class : null, this.orderId);
            // If tariffId is null, the id and orderId are already in the holder when this throws.
            if (this.tariffId == null) {
                throw new MissingFieldException("OrderCostForCustomerApprovalRequest", "tariffId");
            }
            holder.writeGroupField(2, detailed, detailed ? EntityId.class : null, this.tariffId);
            if (this.bonusAmount != null) {
                // Example: with bonusAmount null, only the id, orderId and tariffId are written.
                holder.writeGroupField(3, detailed, detailed ? Money.class : null, this.bonusAmount);
            }

       }

    }

    @Override
    public final void appendTo(TextBuilder out, Strategy strategy) {
        out.appendString("OrderCostForCustomerApprovalRequest{");
        if (strategy.isReady()) {
            out.appendString("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, out, strategy);
        // Labels ending in "*" mark required fields; each id is printed only as the value
        // hashObject returns at level 1.
        printer.printMessage(1, "orderId*", RedactionUtils.hashObject(this.orderId, 1));
        printer.printMessage(2, "tariffId*", RedactionUtils.hashObject(this.tariffId, 1));
        printer.printMessage(3, "bonusAmount", RedactionUtils.redactMessage(this.bonusAmount));
        out.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int n) {
        switch (n) {
            case 1:
                this.orderId = (EntityId) reader.readMessage(view);
                return true;
            case 2:
                this.tariffId = (EntityId) reader.readMessage(view);
                return true;
            case 3:
                this.bonusAmount = (Money) reader.readMessage(view);
                return true;

        }
        // Returns false for numbers other than 1 to 3.
        return false;
    }

    @Override
    public final String toString() {
        final TextBuilder sb = new TextBuilder();
        appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
