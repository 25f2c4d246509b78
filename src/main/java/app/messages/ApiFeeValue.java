/*
 * Carries a fee as a fixed amount, a percentage and an optional payment method, and moves them
 * between a tagged field stream and redacted text. writeTo writes the type id 1121 as field 1 and
 * then fields 2 to 4, skipping any that hold their default. readField sets one member per field
 * number. Because nothing is required, isInitialized is always true, and a skipped field decodes
 * back to the same default.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import decoding.ReadContext;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;

public final class ApiFeeValue implements ProtoMessage
{
    public long amount;
    public double percent;
    public PaymentMethod4 paymentMethodType;

    @Override
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public final int getId()
    {
        return 1121;
    }

    @Override
    public final void writeTo(TaggedHolder out, boolean typed, Class expectedClass) throws IOException
    {
        if ((expectedClass != null) && (!expectedClass.equals(ApiFeeValue.class)))
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ApiFeeValue.class), " does not extends ", String.valueOf(expectedClass)));
        out.writeUInt32Field(1, 1121);
        if ((expectedClass == null) || (expectedClass.equals(ApiFeeValue.class)))
            expectedClass = null;
        if (expectedClass != null)
            return;
        // A zero amount is not written, and the reader keeps its default of 0, so the value
        // survives a round trip.
        if (this.amount != 0L)
            out.writeInt64Field(2, this.amount);
        // The comparison is also true for -0.0, so a negative-zero percent is skipped and reads
        // back as positive 0.0.
        if (this.percent != 0.0D)
            out.writeDoubleField(3, this.percent);
        if (this.paymentMethodType == null)
            return;
        out.writeInt32Field(4, this.paymentMethodType.code);
    }

    @Override
    public final void appendFields(TextBuilder builder, Strategy strategy)
    {
        builder.appendString("ApiFeeValue{");
        if (strategy.isReady())
        {
            builder.appendString("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        printer.printValue("amount", 2, RedactionUtils.redactValue(1, Long.valueOf(this.amount)));
        printer.printValue("percent", 3, RedactionUtils.redactValue(1, Double.valueOf(this.percent)));
        printer.printValue("paymentMethodType", 4, RedactionUtils.redactValue(1, this.paymentMethodType));
        builder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, ReadContext context, int fieldNumber)
            throws ProtoException
    {
        switch (fieldNumber)
        {
            default:
                return false;
            case 2:
                this.amount = reader.readLong();
                return true;
            case 3:
                this.percent = reader.readDouble();
                return true;
            case 4:
        }
        // Turns the raw integer into a constant through PaymentMethod4.fromCode. Field 4 is the
        // only number that reaches this line, and every unlisted number returns false above.
        this.paymentMethodType = PaymentMethod4.fromCode(reader.readInt());
        return true;
    }

    @Override
    public final String toString()
    {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
