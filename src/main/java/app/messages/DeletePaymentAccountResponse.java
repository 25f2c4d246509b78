/*
 * Reports the outcome of deleting a payment account as one required ResultCode at tag 2, with type
 * id 1131. The enum is written as its code and read back through an explicit code-to-constant
 * mapping. appendTo builds its text by hand from the strategy's Decision for tag 2, without a
 * FieldPrinter.
 */
package app.messages;

import app.policy.Decision;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import app.holder2.TaggedHolder;
import java.io.IOException;
import log.redact.RedactionUtils;
import format.MessageFormatter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class DeletePaymentAccountResponse implements ProtoMessage
{
    @Override
    public boolean isInitialized()
    {
        if (result == null) return false;

          return true;
    }

    @Override
    public int getId()
    {
        return 1131;
    }

    @Override
    public void writeTo(TaggedHolder holder, boolean writeName, Class topClass) throws IOException
    {
        if (topClass != null && !topClass.equals(DeletePaymentAccountResponse.class))
            throw new RuntimeException(FormatUtil.concat(String.valueOf(DeletePaymentAccountResponse.class), " does not extends ", String.valueOf(topClass)));

        holder.writeUInt32Field(1, 1131);
        if (topClass != null && topClass.equals(DeletePaymentAccountResponse.class)) topClass = null;

        if (topClass != null) return;

        // writing field result
        if (result == null)
            throw new MissingFieldException("ApiDeletePaymentAccountResponse", "result");

        // The enum travels as its int code; readField performs the inverse mapping for the codes
        // it knows.
        holder.writeInt32Field(2, result.code);
    }

    @Override
    public void appendTo(TextBuilder sb, Strategy strategy)
    {
        sb.appendString("ApiDeletePaymentAccountResponse{");
        if (strategy.isReady()) { sb.appendString("..}"); return; }

        int fieldId = 2;
        Object o = RedactionUtils.redactValue(1, result);
        // The Decision for tag 2 governs whether the result appears in the text at all.
        final Decision d = strategy.forIndex(fieldId);

        if (!d.isAllowed()) {
            // appendLabel's boolean result chooses between printing the {..} placeholder and
            // printing the redacted value.
            if (MessageFormatter.appendLabel(sb.buffer, "result*", sb, "=", d)) {
                sb.appendString("{..}");
            } else {
                sb.appendValue(o);
            }
        }

          sb.appendString("}");
    }

    @Override
    public boolean readField(final MessageReader reader, final MinimizableView.Builder builder, final int fieldId) throws ProtoException
    {
        switch(fieldId)
        {
            case 2:
                int code = reader.readInt();
                // Code -1 maps to ERROR, 0 to OK and 1 to CARD_HAS_ACTIVE_PAYMENTS. Any other
                // code, such as 2, leaves result null, which makes isInitialized false and writeTo
                // throw.
                result = code == -1 ? ResultCode.ERROR : code == 0 ? ResultCode.OK : code == 1 ? ResultCode.CARD_HAS_ACTIVE_PAYMENTS : null;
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

    public ResultCode result;
}
