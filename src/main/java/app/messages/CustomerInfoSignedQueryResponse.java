/*
 * Carries a single required string, customerInfoSignedQuery, at tag 2, with type id 333.
 * isInitialized, writeTo and the starred label in appendTo all treat that string as mandatory. A
 * null value fails the check, and writeTo throws MissingFieldException after the type id has
 * already gone into the holder.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class CustomerInfoSignedQueryResponse implements ProtoMessage
{
    @Override
    public boolean isInitialized()
    {
        if (customerInfoSignedQuery == null) return false;

          return true;
    }

    @Override
    public int getId()
    {
        return 333;
    }

    @Override
    public void writeTo(TaggedHolder holder, boolean writeName, Class topClass) throws IOException
    {
        if (topClass != null && !topClass.equals(CustomerInfoSignedQueryResponse.class))
            throw new RuntimeException(FormatUtil.concat(String.valueOf(CustomerInfoSignedQueryResponse.class), " does not extends ",
                String.valueOf(topClass)));

        holder.writeUInt32Field(1, 333);
        if (topClass != null && topClass.equals(CustomerInfoSignedQueryResponse.class))
            topClass = null;

        if (topClass != null) return;

        // writing field customerInfoSignedQuery
        if (customerInfoSignedQuery == null)
            throw new MissingFieldException("CustomerInfoSignedQueryResponse",
                "customerInfoSignedQuery");

        // Only null is refused above, so an empty string is still written.
        holder.writeStringField(2, customerInfoSignedQuery);
    }

    @Override
    public void appendTo(TextBuilder sb, Strategy strategy)
    {
        sb.appendString("CustomerInfoSignedQueryResponse{");
        // With a ready strategy only the class name followed by {..} is printed.
        if (strategy.isReady()) { sb.appendString("..}"); return; }

        FieldPrinter fp = new FieldPrinter(5, sb, strategy);

        // printing field customerInfoSignedQuery
        int fieldId = 2;
        // The value goes through redactString before printing, and the * in the label marks it as
        // required.
        fp.printString(fieldId, "customerInfoSignedQuery*", RedactionUtils.redactString(1, customerInfoSignedQuery));

          sb.appendString("}");
    }

    @Override
    public boolean readField(final MessageReader reader, final MinimizableView.Builder builder, final int fieldId) throws IOException
    {
        switch(fieldId)
        {
            case 2:
                // A repeated tag 2 overwrites the earlier string. Every other tag returns false
                // and leaves the field untouched.
                customerInfoSignedQuery = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public String toString()
    {
        TextBuilder sb = new TextBuilder();
        appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }

    public String customerInfoSignedQuery;
}
