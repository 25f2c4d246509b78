/*
 * Wraps one required payment account for message 1106 and carries it through writing, parsing and
 * a policy-driven text form. isInitialized, writeTo and appendFieldsTo all treat paymentAccount as
 * the single required field. parseField fills it from field 2 so that the other methods can emit
 * it.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Decision;
import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;
import format.MessageFormatter;

public final class ApiAddPaymentAccountResponse implements ProtoMessage {
    public ApiPaymentAccount paymentAccount;

    @Override
    public boolean isInitialized() {
        return paymentAccount != null;
    }

    @Override
    public int getId() {
        return 1106;
    }

    @Override
    public void writeTo(TaggedHolder output, boolean asGroup, Class cls) throws IOException {
        // A non-null cls other than this class throws. After the reset below, cls is always null,
        // so the field block always runs.
        if (cls != null && !cls.equals(ApiAddPaymentAccountResponse.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ApiAddPaymentAccountResponse.class), " does not extends ", String.valueOf(cls)));
        }
        // The message id is written first, so a missing paymentAccount throws after field 1 is
        // already in the output.
        output.writeUInt32Field(1, 1106);
        if (cls != null && cls.equals(ApiAddPaymentAccountResponse.class)) cls = null;
        if (cls == null) {
            if (paymentAccount == null) {
                throw new MissingFieldException("ApiAddPaymentAccountResponse", "paymentAccount");
            }
            output.writeGroupField(2, asGroup, null, paymentAccount);
        }
    }

    @Override
    public void appendFieldsTo(TextBuilder sb, Strategy policy) {
        sb.appendString("ApiAddPaymentAccountResponse{");
        if (policy.isReady()) {
            sb.appendString("..}");
            return;
        }
        // The account is printed only when the decision is not allowed. A null account prints
        // "=null" only when the decision is denied, and otherwise nothing is added.
        ProtoMessage accountMessage = RedactionUtils.redactMessage(paymentAccount);
        Decision decision = policy.forIndex(2);
        if (!decision.isAllowed() && (accountMessage != null || decision.isDenied())) {
            sb.buffer.append("paymentAccount*");
            sb.appendString("=");
            if (accountMessage == null) {
                sb.appendString("null");
            } else if (decision.isUndecided()) {
                // An undecided decision hides the account's contents behind a fixed placeholder
                // instead of formatting it.
                sb.appendString("{..}");
            } else {
                MessageFormatter.appendMessage(accountMessage, decision, sb);
            }
        }
        sb.appendString("}");
    }

    @Override
    public boolean parseField(MessageReader reader, MinimizableView view, int fieldId) {
        switch (fieldId) {
            case 2: {
                // A repeated field 2 replaces the earlier account, and any other id returns false.
                paymentAccount = (ApiPaymentAccount) reader.readMessage(view);
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendFieldsTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
