/*
 * Holds one required credit card record and carries it between the object, the tagged wire format
 * and log text. writeTo emits the fixed message id as field 1 and then the card as a nested group.
 * readField fills the card back in from field 1, and appendTo renders it through the caller's
 * strategy after redaction. toString is that rendering with the default strategy.
 */
package app.messages;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import app.policy.Decision;
import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class AddCardResponse implements ProtoMessage
{
    /**
     * Required: isInitialized reports false, and writeTo throws MissingFieldException, while this
     * is null.
     */
    public CreditCardInfo cardInfo;

    @Override
    public final boolean isInitialized()
    {
        return this.cardInfo != null;
    }

    @Override
    public final int getId() {
        return 252;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean detailed, Class cls) throws IOException {
        // Only this class or null is accepted as the target type; any other class fails before
        // anything is written.
        if (cls != null && !cls.equals(AddCardResponse.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(AddCardResponse.class), " does not extends ", String.valueOf(cls)));
        }
        holder.writeUInt32Field(1, 252);
        if (cls != null && cls.equals(AddCardResponse.class)) {
            cls = null;
        }
       // After the check above, cls can only be null here, so the card is always written once the
       // id is out.
       if (cls == null) {
            if (this.cardInfo == null) {
                throw new MissingFieldException("AddCardResponse", "cardInfo");
            }
            // With detailed set, the nested group is tagged with CreditCardInfo.class; otherwise
            // null is passed as its type.
            holder.writeGroupField(1, detailed, detailed ? CreditCardInfo.class : null, this.cardInfo);
       }

    }

    @Override
    public final void appendTo(TextBuilder out, Strategy strategy) {
        out.appendString("AddCardResponse{");
        // A ready strategy cuts the output short, so the text becomes "AddCardResponse{..}".
        if (strategy.isReady()) {
            out.appendString("..}");
            return;
        }
        ProtoMessage redacted = RedactionUtils.redactMessage(this.cardInfo);
        Decision decision = strategy.fieldDecision(1);
        // The field is shown only when the decision is not allowed and either a redacted value
        // exists or the decision is denied; for example, a null card under a denied decision
        // prints "cardInfo*=null".
        if (!decision.isAllowed() && (redacted != null || decision.isDenied())) {

            out.builder.append("cardInfo*");
            out.appendString("=");
            if (redacted == null) {
                out.appendString("null");
            } else if (decision.isUndecided()) {
                out.appendString("{..}");
            } else {
                MessageFormatter.appendMessage(redacted, decision, out);
            }
        }
        out.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int n) {
        switch (n) {
            case 1:
                this.cardInfo = (CreditCardInfo) reader.readMessage(view);
                return true;

        }
        // Any field number other than 1 returns false and leaves the object untouched.
        return false;
    }

    @Override
    public final String toString() {
        final TextBuilder sb = new TextBuilder();
        appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
