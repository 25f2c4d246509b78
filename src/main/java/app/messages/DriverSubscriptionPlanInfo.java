/*
 * Describes a driver subscription plan as a message whose fields are all optional: an order fee, a
 * count of included orders, a subscription fee, a billing cycle and a rate plan id. writeTo emits
 * type id 410 under tag 1 and then each field that is set, using tags 3 to 7. mergeField reads one
 * of those tags into its field and returns false for any other tag.
 */
package app.messages;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import java.io.IOException;
import app.payment6.EntityId;
import app.payment6.Money;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class DriverSubscriptionPlanInfo implements ProtoMessage {
    public OrderFee orderFee;
    /**
     * Zero means unset: writeTo skips it, and a message with no tag 4 reads back as 0.
     */
    public int includedOrders;
    public Money subscriptionFee;
    public long billingCycle;
    public EntityId ratePlanId;

    @Override
    public void writeTo(TaggedHolder taggedHolder, boolean bl, Class class_) throws IOException {
        // Any target class other than this one fails at once, because this final class has no
        // subtype or parent message to delegate to.
        if (class_ != null && !class_.equals(DriverSubscriptionPlanInfo.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(DriverSubscriptionPlanInfo.class), " does not extends ", String.valueOf(class_)));
        }
        taggedHolder.writeUInt32Field(1, 410);
        // Always null after the check above, so the field block always runs.
        Class class_2 = class_ != null && class_.equals(DriverSubscriptionPlanInfo.class) ? null : class_;
        if (class_2 == null) {
            // Nested messages are written only when non-null, and their class is passed to the
            // holder only when bl is true.
            if (this.orderFee != null) {
                taggedHolder.writeGroupField(3, bl, bl ? OrderFee.class : null, this.orderFee);
            }
            if (this.includedOrders != 0) {
                taggedHolder.writeUInt32Field(4, this.includedOrders);
            }
            if (this.subscriptionFee != null) {
                taggedHolder.writeGroupField(5, bl, bl ? Money.class : null, this.subscriptionFee);
            }
            // A zero billing cycle writes nothing, matching the default a reader leaves in place.
            if (this.billingCycle != 0L) {
                taggedHolder.writeInt64Field(6, this.billingCycle);
            }
            if (this.ratePlanId != null) {
                taggedHolder.writeGroupField(7, bl, bl ? EntityId.class : null, this.ratePlanId);
            }
        }
    }

    @Override
    public boolean mergeField(MessageReader messageReader, MinimizableView minimizableView, int n) throws ProtoException {
        switch (n) {
            case 3: {
                this.orderFee = (OrderFee) messageReader.readMessage(minimizableView);
                return true;
            }
            case 4: {
                this.includedOrders = messageReader.readInt32();
                return true;
            }
            case 5: {
                this.subscriptionFee = (Money) messageReader.readMessage(minimizableView);
                return true;
            }
            case 6: {
                this.billingCycle = messageReader.readInt64();
                return true;
            }
            case 7: {
                this.ratePlanId = (EntityId) messageReader.readMessage(minimizableView);
                return true;
            }
        }
        // False marks any tag outside 3 to 7 as unknown to this message.
        return false;
    }

    @Override
    public boolean isInitialized() {
        // Always true, because no field is required.
        return true;
    }

    @Override
    public int getId() {
        return 410;
    }

    @Override
    public void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("DriverSubscriptionPlanInfo{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        // The two fees go through redactMessage, the rate plan id through hashObject, and the two
        // numbers through the numeric printers.
        fieldPrinter.printMessage(3, "orderFee", RedactionUtils.redactMessage(this.orderFee));
        MessageFormatter.printInt(this.includedOrders, 1, fieldPrinter, 4, "includedOrders");
        fieldPrinter.printMessage(5, "subscriptionFee", RedactionUtils.redactMessage(this.subscriptionFee));
        fieldPrinter.printValue("billingCycle", 6, RedactionUtils.redactValue(1, this.billingCycle));
        fieldPrinter.printMessage(7, "ratePlanId", RedactionUtils.hashObject(this.ratePlanId, 1));
        textBuilder.appendString("}");
    }

    @Override
    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
