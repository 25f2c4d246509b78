/*
 * Carries a required order id, an optional coupon id and a tip amount, and converts them to and
 * from a tagged field stream and redacted text. The order id is the single required member:
 * isInitialized checks it, and writeTo enforces it with MissingFieldException. couponId is written
 * only when set, and tips only when non-zero. readField sets one member per field number, and
 * appendFields prints ids as hashes and the tip as a redacted value.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import decoding.ReadContext;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;

public final class UpdateOrderPassengerRequest implements ProtoMessage
{
    public EntityId couponId;
    public EntityId orderId;
    /**
     * Primitive, so an absent tip and a zero tip look the same; both 0.0 and -0.0 are skipped on
     * write and read back as 0.0.
     */
    public double tips;

    @Override
    public final boolean isInitialized()
    {
        return this.orderId != null;
    }

    @Override
    public final int getId()
    {
        return 305;
    }

    @Override
    public final void writeTo(TaggedHolder out, boolean typed, Class expectedClass) throws IOException
    {
        if ((expectedClass != null) && (!expectedClass.equals(UpdateOrderPassengerRequest.class)))
            throw new RuntimeException(FormatUtil.concat(String.valueOf(UpdateOrderPassengerRequest.class), " does not extends ", String.valueOf(expectedClass)));
        // The id is written before orderId is checked, so a failure leaves field 1 already in out.
        out.writeUInt32Field(1, 305);
        if ((expectedClass == null) || (expectedClass.equals(UpdateOrderPassengerRequest.class)))
            expectedClass = null;
        if (expectedClass != null)
            return;
        if (this.orderId == null)
            throw new MissingFieldException("UpdateOrderPassengerRequest", "orderId");
        out.writeGroupField(2, typed, typed ? EntityId.class : null, this.orderId);
        if (this.couponId != null)
            out.writeGroupField(3, typed, typed ? EntityId.class : null, this.couponId);
        if (this.tips == 0.0D)
            return;
        out.writeDoubleField(4, this.tips);
    }

    @Override
    public final void appendFields(TextBuilder builder, Strategy strategy)
    {
        builder.appendString("UpdateOrderPassengerRequest{");
        if (strategy.isReady())
        {
            builder.appendString("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        printer.printHashed(2, "orderId*", RedactionUtils.hashObject(this.orderId, 1));
        printer.printHashed(3, "couponId", RedactionUtils.hashObject(this.couponId, 1));
        printer.printValue("tips", 4, RedactionUtils.redactValue(1, Double.valueOf(this.tips)));
        builder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, ReadContext context, int fieldNumber)
            throws ProtoException
    {
        // Fields 2 and 3 are ids read with readMessage. Unknown numbers return false, and field 4
        // falls through to the double read below.
        switch (fieldNumber)
        {
            default:
                return false;
            case 2:
                this.orderId = ((EntityId) reader.readMessage(context));
                return true;
            case 3:
                this.couponId = ((EntityId) reader.readMessage(context));
                return true;
            case 4:
        }
        // A later field 4 overwrites an earlier tip.
        this.tips = reader.readDouble();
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
