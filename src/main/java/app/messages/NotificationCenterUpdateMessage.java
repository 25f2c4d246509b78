/*
 * Carries a single required flag for unread notifications and converts it to and from a tagged
 * field stream and redacted text. writeTo writes the type id 1979 as field 1 and then the flag
 * with writeBoolField, also numbered 1. readField accepts only field 1 and stores the flag boxed.
 * isInitialized is true only once the flag is set, and writeTo throws MissingFieldException when
 * it is not.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Decision;
import app.policy.Strategy;
import decoding.ReadContext;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;

public final class NotificationCenterUpdateMessage implements ProtoMessage
{
    /**
     * Boxed so that null means the flag was never read or set, which is what isInitialized checks.
     */
    public Boolean hasUnreadMessages;

    @Override
    public final boolean isInitialized()
    {
        return this.hasUnreadMessages != null;
    }

    @Override
    public final int getId()
    {
        return 1979;
    }

    @Override
    public final void writeTo(TaggedHolder out, boolean typed, Class expectedClass) throws IOException
    {
        if ((expectedClass != null) && (!expectedClass.equals(NotificationCenterUpdateMessage.class)))
            throw new RuntimeException(FormatUtil.concat(String.valueOf(NotificationCenterUpdateMessage.class), " does not extends ", String.valueOf(expectedClass)));
        out.writeUInt32Field(1, 1979);
        if ((expectedClass == null) || (expectedClass.equals(NotificationCenterUpdateMessage.class)))
            expectedClass = null;
        if (expectedClass != null)
            return;
        if (this.hasUnreadMessages == null)
            throw new MissingFieldException("NotificationCenterUpdateMessage", "hasUnreadMessages");
        out.writeBoolField(1, this.hasUnreadMessages.booleanValue());
    }

    @Override
    public final void appendFields(TextBuilder builder, Strategy strategy)
    {
        builder.appendString("NotificationCenterUpdateMessage{");
        if (strategy.isReady())
        {
            builder.appendString("..}");
            return;
        }
        // The redacted value is taken first and is only appended in the branch after
        // appendFieldName.
        Object value = RedactionUtils.redactValue(1, this.hasUnreadMessages);
        // This message formats its single field directly from the strategy decision instead of
        // through a FieldPrinter.
        Decision decision = strategy.forIndex(1);
        if (!decision.isAllowed())
            // a masked value is shown as {..}
            if (MessageFormatter.appendFieldName(builder.buffer, "hasUnreadMessages*", builder, "=", decision))
                builder.appendString("{..}");
            else
                builder.appendValue(value);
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
            case 1:
        }
        // Each occurrence of field 1 overwrites the previous value, so the last one read wins.
        this.hasUnreadMessages = Boolean.valueOf(reader.readBool());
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
