/*
 * Searches for a passenger by one required phone number. writeTo writes the message id as field 1
 * and the number as field 2, and throws MissingFieldException when the number is null. readField
 * restores the number from field 2. appendTo prints it as "phoneNumber*" after redactString with
 * level 2, or prints "SearchPassengerRequest{..}" when the strategy is ready.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class SearchPassengerRequest implements ProtoMessage
{
    public String phoneNumber;

    @Override
    public final boolean isInitialized()
    {
        // Matches writeTo: false exactly when the number is null, the case in which writeTo
        // throws.
        return this.phoneNumber != null;
    }

    @Override
    public final int getId() {
        return 520;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean detailed, Class cls) throws IOException {
        if (cls != null && !cls.equals(SearchPassengerRequest.class)) {
            // Any target type other than null or this class fails before the id is written.
            throw new RuntimeException(FormatUtil.concat(String.valueOf(SearchPassengerRequest.class), " does not extends ", String.valueOf(cls)));
        }
        holder.writeUInt32Field(1, 520);
        if (cls != null && cls.equals(SearchPassengerRequest.class)) {
            cls = null;
        }
       if (cls == null) {
            // The throw comes after the id has already been written to the holder.
            if (this.phoneNumber == null) {
                throw new MissingFieldException("SearchPassengerRequest", "phoneNumber");
            }
            holder.writeStringField(2, this.phoneNumber);
       }

    }

    @Override
    public final void appendTo(TextBuilder out, Strategy strategy) {
        out.appendString("SearchPassengerRequest{");
        if (strategy.isReady()) {
            out.appendString("..}");
            return;
        }
        new FieldPrinter(5, out, strategy).printString(2, "phoneNumber*", RedactionUtils.redactString(2, this.phoneNumber));
        out.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int n) throws IOException {
        switch (n) {
            case 2:
                this.phoneNumber = reader.readString();
                return true;

        }
        // Numbers other than 2 return false.
        return false;
    }

    @Override
    public final String toString() {
        final TextBuilder sb = new TextBuilder();
        appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
