/*
 * Extends PaymentOrderRequest with one optional nested message, applePayToken. writeTo writes the
 * id 1479 as field 1 and then calls writeFields, where the parent writes its fields before the
 * token is added. readField restores the token from tag 2. appendFields builds a text form
 * filtered by a Strategy, and toString drives it with Strategy.DEFAULT.
 */
package app.payment6;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import java.io.IOException;
import app.policy.Decision;
import app.policy.Strategy;
import proto.MessageReader;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;

public final class ApplePayPaymentRequest
    extends
        PaymentOrderRequest
{

    /**
     * tag=2
     */
    public ApplePayTokenData applePayToken;

    /**
     * @see PaymentOrderRequest#isPresent()
     */
    @Override
    public boolean isPresent() {
        return true;
    }


    /**
     * @see PaymentOrderRequest#getId()
     */
    @Override
    public int getId() {
        return 1479;
    }

    /**
     * @see PaymentOrderRequest#writeTo(TaggedHolder, boolean, Class)
     */
    @Override
    public void writeTo(TaggedHolder _holder, boolean _topLevelHolder,
            Class _baseClass) throws IOException {
        // Any other non-null base class hands the whole write to the parent, so neither id 1479
        // nor the token is written here.
        if (_baseClass != null && !_baseClass.equals(ApplePayPaymentRequest.class)) {
            super.writeTo(_holder, _topLevelHolder, _baseClass);
            return;
        }
        _holder.writeUInt32Field(1, 1479);
        writeFields(_holder, _topLevelHolder, _baseClass);
    }

    /**
     * @see PaymentOrderRequest#writeFields(TaggedHolder,
     *      boolean, Class)
     */
    @Override
    public void writeFields(TaggedHolder _holder, boolean _topLevelHolder,
            Class _baseClass) throws IOException {
        // Clearing a base class equal to this one lets the token below be written; with any other
        // base class the method returns right after the parent's fields.
        if (_baseClass != null && _baseClass.equals(ApplePayPaymentRequest.class)) {
            _baseClass = null;
        }
        super.writeFields(_holder, _topLevelHolder, _baseClass);
        if (_baseClass != null) {
            return;
        }
        if (this.applePayToken != null) {
            _holder.writeGroupField(2, _topLevelHolder,
                    _topLevelHolder ? ApplePayTokenData.class : null, this.applePayToken);
        }
    }

    /**
     * @see PaymentOrderRequest#readField(MessageReader,
     *      MinimizableView, int)
     */
    @Override
    public boolean readField(final MessageReader protoMessageReader,
            final MinimizableView parent, final int number) {
        switch (number) {
            case 2: {
                // The cast throws ClassCastException if the reader returns a message of another
                // type.
                this.applePayToken = (ApplePayTokenData) (protoMessageReader.readMessage(parent));
                return true;
            }
        }
        return false;
    }

    /**
     * @see PaymentOrderRequest#appendFields(TextBuilder,
     *      Strategy)
     */
    @Override
    public void appendFields(final TextBuilder _appendable,
            final Strategy _policy) {
        _appendable.appendString("ApplePayPaymentRequestData{");
        // A ready policy shortens output to ApplePayPaymentRequestData{..}.
        if (_policy.isReady()) {
            _appendable.appendString("..}");
            return;
        }
        super.appendFields(_appendable, _policy);
        _appendable.appendString(", ");
        final ProtoMessage applePayToken = RedactionUtils.redactMessage(this.applePayToken);
        final Decision decision = _policy.forIndex(2);
        // The token is printed only when the decision is not allowed and either a redacted token
        // exists or the decision is denied. An undecided decision with a token gives
        // applePayTokenData={..}, and a null token under a denied decision gives
        // applePayTokenData=null; otherwise no text is added for this field.
        if (!decision.isAllowed() && ((null != applePayToken) || decision.isDenied())) {
            _appendable.buffer.append("applePayTokenData");
            _appendable.appendString("=");
            if (null == applePayToken) {
                _appendable.appendString("null");
            } else {
                if (decision.isUndecided()) {
                    _appendable.appendString("{..}");
                } else {
                    MessageFormatter.appendValue(applePayToken, decision, _appendable);
                }
            }
        }
        _appendable.appendString("}");
    }

    public String toString() {
        final TextBuilder _appendable = new TextBuilder();
        appendFields(_appendable, Strategy.DEFAULT);
        return _appendable.toString();
    }

}
