/*
 * Carries an author profile id, a numeric score, a creation time and an optional comment, and
 * serializes them to a tagged field stream and redacted text. writeTo writes the type id 257 and
 * then fields 2 to 5. It throws MissingFieldException for a null author, rating or creation time,
 * the three members isInitialized requires. readField sets one member per field number and returns
 * false for any other.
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
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;

public final class Rating implements ProtoMessage
{
    public EntityId authorProfileId;
    /**
     * Boxed so that null marks an unset score; readField stores whatever int the reader returns,
     * with no range check.
     */
    public Integer rating;
    public Long createdAt;
    public String comment;

    @Override
    public final boolean isInitialized()
    {
        return (this.authorProfileId != null) && (this.rating != null) && (this.createdAt != null);
    }

    @Override
    public final int getId()
    {
        return 257;
    }

    @Override
    public final void writeTo(TaggedHolder out, boolean typed, Class expectedClass) throws IOException
    {
        if ((expectedClass != null) && (!expectedClass.equals(Rating.class)))
            throw new RuntimeException(FormatUtil.concat(String.valueOf(Rating.class), " does not extends ", String.valueOf(expectedClass)));
        // Written before required fields are checked, so a failure further down leaves a partial
        // message in out. For example, a null createdAt fails after fields 1 to 3 have been
        // written.
        out.writeUInt32Field(1, 257);
        if ((expectedClass == null) || (expectedClass.equals(Rating.class)))
            expectedClass = null;
        if (expectedClass != null)
            return;
        if (this.authorProfileId == null)
            throw new MissingFieldException("Rating", "authorProfileId");
        out.writeGroupField(2, typed, typed ? EntityId.class : null, this.authorProfileId);
        if (this.rating == null)
            throw new MissingFieldException("Rating", "rating");
        // The score goes out through writeUInt32Field, while readField reads it back with readInt.
        out.writeUInt32Field(3, this.rating.intValue());
        if (this.createdAt == null)
            throw new MissingFieldException("Rating", "createdAt");
        out.writeInt64Field(4, this.createdAt.longValue());
        // A null comment is skipped, while an empty string is still written as field 5.
        if (this.comment == null)
            return;
        out.writeStringField(5, this.comment);
    }

    @Override
    public final void appendFields(TextBuilder builder, Strategy strategy)
    {
        builder.appendString("Rating{");
        if (strategy.isReady())
        {
            builder.appendString("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        printer.printHashed(2, "authorProfileId*", RedactionUtils.hashObject(this.authorProfileId, 1));
        printer.printValue("rating*", 3, RedactionUtils.redactValue(1, this.rating));
        printer.printValue("createdAt*", 4, RedactionUtils.redactValue(1, this.createdAt));
        // The comment is printed as returned by RedactionUtils.redactString.
        printer.printText(5, "comment", RedactionUtils.redactString(1, this.comment));
        builder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, ReadContext context, int fieldNumber)
            throws IOException
    {
        switch (fieldNumber)
        {
            default:
                return false;
            case 2:
                this.authorProfileId = ((EntityId) reader.readMessage(context));
                return true;
            case 3:
                this.rating = Integer.valueOf(reader.readInt());
                return true;
            case 4:
                this.createdAt = Long.valueOf(reader.readLong());
                return true;
            case 5:
        }
        // Only field 5 reaches here; a later occurrence replaces an earlier comment.
        this.comment = reader.readString();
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
