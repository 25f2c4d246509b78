/*
 * A plan description with a fee, an included order count, customer and dispatcher order fees, and
 * a billing cycle value. All fields are optional, so isInitialized is always true. writeTo emits
 * the id 1301 and then only the non-default fields, readField restores them by tag, and describe
 * prints a redacted view that toString uses.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Money;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class SubscriptionPlanInfo implements ProtoMessage {
    public Money subscriptionFee;

    public int includedOrders;

    public OrderFee customerOrderFee;

    public OrderFee dispatcherOrderFee;

    public long billingCycle;

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final int getId() {
        return 1301;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean includeId, Class fx) throws IOException {
        // Any fx other than this class is rejected before anything is written.
        if (fx != null && !fx.equals(SubscriptionPlanInfo.class))
            throw new RuntimeException(FormatUtil.concat(String.valueOf(SubscriptionPlanInfo.class), " does not extends ", String.valueOf(fx)));

        // tag 1 carries the message id
        output.writeUInt32Field(1, 1301);
        // After the check above, fx can only be null or this class, so it always becomes null and
        // the field block always runs.
        if (fx == null || fx.equals(SubscriptionPlanInfo.class)) fx = null;

        if (fx == null) {
            // Field tags start at 3; tag 2 is neither written nor read here.
            if (subscriptionFee != null) {
                output.writeGroupField(3, includeId, includeId ? Money.class : null, subscriptionFee);
            }
            // Zero is skipped, so on read an absent tag and an explicit zero both leave
            // includedOrders at 0.
            if (includedOrders != 0) {
                output.writeUInt32Field(4, includedOrders);
            }
            if (customerOrderFee != null) {
                output.writeGroupField(5, includeId, includeId ? OrderFee.class : null, customerOrderFee);
            }
            if (dispatcherOrderFee != null) {
                output.writeGroupField(6, includeId, includeId ? OrderFee.class : null, dispatcherOrderFee);
            }
            // billingCycle follows the same rule: a value of 0L omits tag 7, and reading without
            // that tag leaves it 0.
            if (billingCycle != 0L) {
                output.writeInt64Field(7, billingCycle);
            }
        }
    }

    @Override
    public final void describe(TextBuilder sb, Strategy options) {
        sb.appendString("SubscriptionPlanInfo{");
        if (options.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, sb, options);
        fieldPrinter.printMessage(3, "subscriptionFee", RedactionUtils.redactMessage(subscriptionFee));
        MessageFormatter.formatInt(includedOrders, 1, fieldPrinter, 4, "includedOrders");
        fieldPrinter.printMessage(5, "customerOrderFee", RedactionUtils.redactMessage(customerOrderFee));
        fieldPrinter.printMessage(6, "dispatcherOrderFee", RedactionUtils.redactMessage(dispatcherOrderFee));
        // The long billingCycle goes through printEnum and redactValue, the same path the enum
        // fields in this package use.
        fieldPrinter.printEnum("billingCycle", 7, RedactionUtils.redactValue(1, billingCycle));
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader genericReader, MinimizableView ctx, int tag) throws ProtoException {
        switch (tag) {
            case 3:
                subscriptionFee = (Money) genericReader.readMessage(ctx);
                return true;
            case 4:
                includedOrders = genericReader.readInt();
                return true;
            case 5:
                // customerOrderFee and dispatcherOrderFee share the OrderFee type but use separate
                // tags, 5 and 6. Each read replaces the whole nested message.
                customerOrderFee = (OrderFee) genericReader.readMessage(ctx);
                return true;
            case 6:
                dispatcherOrderFee = (OrderFee) genericReader.readMessage(ctx);
                return true;
            case 7:
                billingCycle = genericReader.readLong();
                return true;
        }
        // Unhandled tags return false.
        return false;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        describe(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
