/*
 * Gives the AddCardInfo base type the id 654 without adding fields of its own. When asked to write
 * for another class, writeTo hands off to the base writeTo. Otherwise it writes its own id tag and
 * then the base fields through writeFields.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import text.TextBuilder;

public final class StripeAddCardInfo extends AddCardInfo
{

    @Override
    public final void writeFields(TaggedHolder outMsg, boolean fromField, Class forClass)
        throws IOException
    {
        // When forClass is this class it becomes null for the base, so the call from writeTo
        // always reaches super with null.
        super.writeFields(outMsg, fromField, forClass == null || !forClass.equals(StripeAddCardInfo.class) ? forClass : null);
    }

    @Override
    public final int getId() {
        return 654;
    }

    @Override
    public final void writeTo(TaggedHolder outMsg, boolean fromField, Class forClass)
        throws IOException
    {
        if(forClass != null && !forClass.equals(StripeAddCardInfo.class)) {
            super.writeTo(outMsg, fromField, forClass);
            return;
        } else {
            outMsg.writeUInt32Field(1, 654);
            writeFields(outMsg, fromField, forClass);
            return;
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("StripeAddCardInfo{");
        if(strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        // The base type's output is nested inside this type's braces.
        super.appendTo(textBuilder, strategy);
        textBuilder.appendString("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
