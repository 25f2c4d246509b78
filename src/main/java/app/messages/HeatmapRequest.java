/*
 * Holds a company id, a timestamp and an optional resolution, and serializes them to a tagged
 * field stream and redacted text. isInitialized requires the company id and the timestamp. writeTo
 * enforces the same two by throwing MissingFieldException, and appendFields marks exactly those
 * labels with an asterisk. readField fills one member per field number and returns false for
 * numbers it does not know.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import decoding.ReadContext;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;

public final class HeatmapRequest implements ProtoMessage
{
    public EntityId companyId;
    /**
     * Boxed so that an unset timestamp is null and can be told apart from zero; a zero timestamp
     * is still written.
     */
    public Long timestamp;
    public int resolution;

    @Override
    public final boolean isInitialized()
    {
        return ((this.companyId != null) && (this.timestamp != null));
    }

    @Override
    public final int getId()
    {
        return 903;
    }

    @Override
    public final void writeTo(TaggedHolder out, boolean typed, Class expectedClass) throws IOException
    {
        if ((expectedClass != null) && (!expectedClass.equals(HeatmapRequest.class)))
            throw new RuntimeException(FormatUtil.concat(String.valueOf(HeatmapRequest.class), " does not extends ", String.valueOf(expectedClass)));
        // The type id goes out before any check on required fields, so a MissingFieldException
        // leaves out holding the id and any fields written so far.
        out.writeUInt32Field(1, 903);
        if ((expectedClass == null) || (expectedClass.equals(HeatmapRequest.class)))
            expectedClass = null;
        if (expectedClass != null)
            return;
        if (this.companyId == null)
            throw new MissingFieldException("HeatmapRequest", "companyId");
        // When typed is true, the expected class EntityId is passed along with the group;
        // otherwise null is passed.
        out.writeGroupField(2, typed, typed ? EntityId.class : null, this.companyId);
        if (this.timestamp == null)
            throw new MissingFieldException("HeatmapRequest", "timestamp");
        out.writeInt64Field(3, this.timestamp.longValue());
        // zero is the default and is not written
        if (this.resolution == 0)
            return;
        out.writeUInt32Field(4, this.resolution);
    }

    @Override
    public final void appendFields(TextBuilder builder, Strategy strategy)
    {
        builder.appendString("HeatmapRequest{");
        if (strategy.isReady())
        {
            builder.appendString("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        // Ids are printed as a hash produced by RedactionUtils.hashObject rather than as their raw
        // value.
        printer.printHashed(2, "companyId*", RedactionUtils.hashObject(this.companyId, 1));
        printer.printValue("timestamp*", 3, RedactionUtils.redactValue(1, this.timestamp));
        MessageFormatter.printIntField(this.resolution, 1, printer, 4, "resolution");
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
                this.companyId = ((EntityId) reader.readMessage(context));
                return true;
            case 3:
                this.timestamp = Long.valueOf(reader.readLong());
                return true;
            case 4:
        }
        this.resolution = reader.readInt();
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
