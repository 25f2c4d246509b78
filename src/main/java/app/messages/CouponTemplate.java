/*
 * Describes a coupon template as a message with type id 267: amounts as nested Money messages, a
 * discount, a lifetime, a usage limit and two required flags. writeTo emits the id under field
 * number 1, then each field in number order. It skips optional fields that are null or zero and
 * throws when a required flag is null. mergeField reads the fields back by tag, and appendTo
 * renders them for logs.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Money;
import bindings.MinimizableView;
import format.MessageFormatter;
import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import app.policy.Strategy;
import text.TextBuilder;

public final class CouponTemplate
        implements ProtoMessage {
    public Money cashBonus;
    /**
     * Primitive, so an unset discount and a discount of 0.0 look the same, and writeTo skips both.
     */
    public double discountBonus;
    public long lifeTime;
    /**
     * Boxed Booleans, unlike the other scalars, because these two flags are required and null
     * marks them unset.
     */
    public Boolean usagesLimited;
    public int usagesLimit;
    public Boolean newCustomerOnly;
    public Money topupAmount;
    public Money discountLimit;

    @Override
    public final boolean isInitialized() {
        // Only the two flags are required; the money fields, discount, lifetime and limit may all
        // be absent.
        return usagesLimited != null && newCustomerOnly != null;
    }

    @Override
    public final int getId() {
        return 267;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean useHolder, Class messageClass)
            throws IOException {
        if (messageClass != null && !messageClass.equals(CouponTemplate.class)) {
            throw new RuntimeException(
                    FormatUtil.concat(String.valueOf(CouponTemplate.class), " does not extends ", String.valueOf(messageClass))
            );
        }
        output.writeUInt32Field(1, 267);

        Class classRestriction = messageClass != null && messageClass.equals(CouponTemplate.class) ? null : messageClass;
        if (classRestriction != null) {
            return;
        }
        if (cashBonus != null) {
            Class classRestriction2 = useHolder ? Money.class : null;
            output.writeGroupField(2, useHolder, classRestriction2, cashBonus);
        }
        // Since -0.0 == 0.0 in Java, a negative zero is skipped too, while NaN compares unequal to
        // 0.0 and is written.
        if (discountBonus != 0.0) {
            output.writeDoubleField(3, discountBonus);
        }
        if (lifeTime != 0L) {
            output.writeInt64Field(4, lifeTime);
        }
        // The required flag is checked only when reached, after any of fields 2 to 4 have already
        // been written.
        if (usagesLimited == null) throw new MissingFieldException("CouponTemplate", "usagesLimited");
        output.writeBoolField(5, usagesLimited);
        // A usage limit of 0 is not written and reads back as 0.
        if (usagesLimit != 0) {
            output.writeUInt32Field(6, usagesLimit);
        }
        if (newCustomerOnly == null) throw new MissingFieldException("CouponTemplate", "newCustomerOnly");
        output.writeBoolField(7, newCustomerOnly);
        if (topupAmount != null) {
            // Nested Money values get Money.class as the restriction only when useHolder is set.
            Class classRestriction2 = useHolder ? Money.class : null;
            output.writeGroupField(8, useHolder, classRestriction2, topupAmount);
        }
        if (discountLimit != null) {
            Class classRestriction2 = useHolder ? Money.class : null;
            output.writeGroupField(9, useHolder, classRestriction2, discountLimit);
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("CouponTemplate{");
        // A ready strategy yields just "CouponTemplate{..}".
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        printer.addField(2, "cashBonus", RedactionUtils.redactMessage(cashBonus));
        printer.addValue("discountBonus", 3, RedactionUtils.redactValue(1, discountBonus));
        printer.addValue("lifeTime", 4, RedactionUtils.redactValue(1, lifeTime));
        printer.addValue("usagesLimited*", 5, RedactionUtils.redactValue(1, usagesLimited));
        // The int limit goes through MessageFormatter.printInt instead of redactValue.
        MessageFormatter.printInt(usagesLimit, 1, printer, 6, "usagesLimit");
        printer.addValue("newCustomerOnly*", 7, RedactionUtils.redactValue(1, newCustomerOnly));
        printer.addField(8, "topupAmount", RedactionUtils.redactMessage(topupAmount));
        printer.addField(9, "discountLimit", RedactionUtils.redactMessage(discountLimit));
        builder.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader messageReader, MinimizableView minimizableView, int tag)
            throws ProtoException {
        switch (tag) {
            case 2:
                // The cast assumes the reader returns a Money for this tag; any other type throws
                // ClassCastException.
                cashBonus = (Money) messageReader.readMessage(minimizableView);
                return true;
            case 3:
                discountBonus = messageReader.readDouble();
                return true;
            case 4:
                lifeTime = messageReader.readInt64();
                return true;
            case 5:
                usagesLimited = messageReader.readBool();
                return true;
            case 6:
                usagesLimit = messageReader.readInt32();
                return true;
            case 7:
                newCustomerOnly = messageReader.readBool();
                return true;
            case 8:
                topupAmount = (Money) messageReader.readMessage(minimizableView);
                return true;
            case 9:
                discountLimit = (Money) messageReader.readMessage(minimizableView);
                return true;
            default:
                // Unknown tags, such as 1, return false and change nothing.
                return false;
        }
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
