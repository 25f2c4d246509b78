/*
 * Extends ApiPaymentOrder with one optional string, paymentInstruction, at tag 19, and reports
 * type id 1390. Writing, reading and printing each run the parent's logic and then handle this
 * field. When asked to write as another class, writeTo defers to the parent entirely.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import text.TextBuilder;

public final class MtnPaymentOrder extends ApiPaymentOrder
{
    @Override
    public void serializeFields(TaggedHolder holder, boolean writeName, Class topClass) throws IOException
    {
        if (topClass != null && topClass.equals(MtnPaymentOrder.class)) topClass = null;

        // Parent fields are written first, with topClass cleared if it named this class, so tag 19
        // always follows them.
        super.serializeFields(holder, writeName, topClass);

        // A topClass still set here names a class other than this one, so only the inherited
        // fields are written.
        if (topClass != null) return;

        // writing field paymentInstruction
        if (paymentInstruction != null)
            holder.writeStringField(19, paymentInstruction);
    }

    @Override
    public int getId()
    {
        return 1390;
    }

    @Override
    public void writeTo(TaggedHolder holder, boolean writeName, Class topClass) throws IOException
    {
        if (topClass != null && !topClass.equals(MtnPaymentOrder.class))
        {
            // Writing as any other class is handed to the parent with the same arguments, and
            // nothing from this subclass is written.
            super.writeTo(holder, writeName, topClass);
            return;
        }

        // The subclass id goes out before serializeFields adds the parent's fields and then tag
        // 19.
        holder.writeUInt32Field(1, 1390);
        serializeFields(holder, writeName, topClass);
    }

    @Override
    public void appendTo(TextBuilder sb, Strategy strategy)
    {
        sb.appendString("ApiMtnPaymentOrder{");
        if (strategy.isReady()) { sb.appendString("..}"); return; }

        super.appendTo(sb, strategy);

        // appends the separator and continues printing after the parent's fields
        FieldPrinter fp = MessageFormatter.continuePrinter(sb, ", ", sb, strategy);

        // printing field paymentInstruction
        int fieldId = 19;
        // The instruction passes through redactString; a null value still reaches the printer
        // call.
        fp.printString(fieldId, "paymentInstruction", RedactionUtils.redactString(1, paymentInstruction));

          sb.appendString("}");
    }

    @Override
    public boolean readField(final MessageReader reader, final MinimizableView.Builder builder, final int fieldId) throws IOException
    {
        switch(fieldId)
        {
            case 19:
                paymentInstruction = reader.readString();
                return true;
            default:
                // Every tag except 19 is resolved by the parent, so inherited fields are still
                // read.
                return super.readField(reader, builder, fieldId);
        }
    }

    @Override
    public String toString()
    {
        TextBuilder sb = new TextBuilder();
        appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }

    public String paymentInstruction;
}
