/*
 * Holds subscription state under message id 409: an availability flag, a next billing value, a
 * count of paid orders left and two plan messages. writeTo emits the id in field 1 and then each
 * set field, mergeField reads fields back by number, and appendFields prints them through
 * FieldPrinter after redaction. available and paidOrdersLeft are required. hasContent checks both,
 * writeTo throws without them, and the printer tags their names with "*".
 */
package app.messages;

import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class DriverSubscriptionInfo implements ProtoMessage {
    /**
     * Boxed so that "never set" (null) differs from false. writeTo refuses to run while this is
     * null.
     */
    public Boolean available;
    /**
     * Primitive, so 0 counts as unset and is never written. A reader then sees no field 3 and
     * keeps its default of 0.
     */
    public long nextBillingAt;
    /**
     * Required. It is written as an unsigned 32-bit field and read back through readInt.
     */
    public Integer paidOrdersLeft;
    public DriverSubscriptionPlanInfo current;
    public DriverSubscriptionPlanInfo next;

    @Override
    public final boolean hasContent() {
        return ((this.available != null) && (this.paidOrdersLeft != null));
    }

    @Override
    public final int getId() {
        return 409;
    }

    @Override
    public final void writeTo(TaggedHolder tagged, boolean isMessage, Class source) throws IOException {
        boolean extendTrick = false;
        if (source != null) {
            if (!source.equals(DriverSubscriptionInfo.class)) {
                // Nothing extends this message, so any source other than this class is rejected
                // before anything is written.
                throw new RuntimeException(FormatUtil.concat(String.valueOf(DriverSubscriptionInfo.class), " does not extends ", String.valueOf(source)));
            }
        }
        // field 1 carries the message type id
        tagged.writeUInt32Field(1, 409);
        if (source != null) {
            extendTrick = source.equals(DriverSubscriptionInfo.class);
        }
        // After the check above, source is either null or this class, and both cases end with
        // source null, so the fields are always written.
        if (extendTrick) {
            source = null;
        }
        if (source == null) {
            if (this.available != null) {
                tagged.writeBoolField(2, this.available);
            } else {
                // Field 1 has already gone into tagged when this throws, so the holder is left
                // with a partial message.
                throw new MissingFieldException("DriverSubscriptionInfo", "available");
            }
            if (this.nextBillingAt != 0) {
                tagged.writeInt64Field(3, this.nextBillingAt);
            }
            if (this.paidOrdersLeft != null) {
                tagged.writeUInt32Field(4, this.paidOrdersLeft);
            } else {
                throw new MissingFieldException("DriverSubscriptionInfo", "paidOrdersLeft");
            }
            if (this.current != null) {
                // The plan messages are optional, and a null plan is simply omitted.
                tagged.writeGroupField(5, isMessage, isMessage ? DriverSubscriptionPlanInfo.class : null, this.current);
            }
            if (this.next != null) {
                tagged.writeGroupField(6, isMessage, isMessage ? DriverSubscriptionPlanInfo.class : null, this.next);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("DriverSubscriptionInfo{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fp = new FieldPrinter(5, textBuilder, strategy);
        fp.printValue("available*", 2, RedactionUtils.redactValue(1, this.available));
        fp.printValue("nextBillingAt", 3, RedactionUtils.redactValue(1, this.nextBillingAt));
        fp.printValue("paidOrdersLeft*", 4, RedactionUtils.redactValue(1, this.paidOrdersLeft));
        fp.printMessage(5, "current", RedactionUtils.redactMessage(this.current));
        fp.printMessage(6, "next", RedactionUtils.redactMessage(this.next));
        textBuilder.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, MinimizableView minimizableView, int fieldNumber) throws ProtoException {
        switch (fieldNumber) {
            case 2:
                this.available = reader.readBool();
                break;
            case 3:
                this.nextBillingAt = reader.readLong();
                break;
            case 4:
                this.paidOrdersLeft = reader.readInt();
                break;
            case 5:
                this.current = (DriverSubscriptionPlanInfo) reader.readMessage(minimizableView);
                break;
            case 6:
                this.next = (DriverSubscriptionPlanInfo) reader.readMessage(minimizableView);
                break;
            default:
                // An unknown field number leaves every field unchanged and returns false, so the
                // caller decides what to do with it.
                return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        // Printing through toString always uses Strategy.DEFAULT.
        appendFields(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
