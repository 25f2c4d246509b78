/*
 * Extends PaymentOrderResponse with no fields of its own, so field data comes only from the
 * parent; this class adds the id 1480 and its type name in the text. writeTo writes the id as
 * field 1 and then calls writeFields, which only passes the call to the parent.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import java.io.IOException;
import app.policy.Strategy;
import proto.MessageReader;
import text.TextBuilder;
import bindings.MinimizableView;

public final class ApplePayPaymentResponse
    extends
        PaymentOrderResponse
{

    /**
     * @see PaymentOrderResponse#isPresent()
     */
    @Override
    public boolean isPresent() {
        return true;
    }


    /**
     * @see PaymentOrderResponse#getId()
     */
    @Override
    public int getId() {
        return 1480;
    }

    /**
     * @see PaymentOrderResponse#writeTo(TaggedHolder, boolean, Class)
     */
    @Override
    public void writeTo(TaggedHolder _holder, boolean _topLevelHolder,
            Class _baseClass) throws IOException {
        // Any other non-null base class hands the whole write to the parent, so id 1480 is not
        // written here.
        if (_baseClass != null && !_baseClass.equals(ApplePayPaymentResponse.class)) {
            super.writeTo(_holder, _topLevelHolder, _baseClass);
            return;
        }
        _holder.writeUInt32Field(1, 1480);
        writeFields(_holder, _topLevelHolder, _baseClass);
    }

    /**
     * @see PaymentOrderResponse#writeFields(TaggedHolder,
     *      boolean, Class)
     */
    @Override
    public void writeFields(TaggedHolder _holder, boolean _topLevelHolder,
            Class _baseClass) throws IOException {
        // Only clears a base class equal to this one before the parent writes; this class has no
        // fields to add afterwards.
        if (_baseClass != null && _baseClass.equals(ApplePayPaymentResponse.class)) {
            _baseClass = null;
        }
        super.writeFields(_holder, _topLevelHolder, _baseClass);
    }

    /**
     * @see PaymentOrderResponse#readField(MessageReader,
     *      MinimizableView, int)
     */
    @Override
    public boolean readField(final MessageReader protoMessageReader,
            final MinimizableView parent, final int number) {
        // Every tag number returns false, since this class reads no fields.
        return false;
    }

    /**
     * @see PaymentOrderResponse#appendFields(TextBuilder,
     *      Strategy)
     */
    @Override
    public void appendFields(final TextBuilder _appendable,
            final Strategy _policy) {
        _appendable.appendString("ApplePayPaymentResponseData{");
        // When the policy reports ready, the output is just ApplePayPaymentResponseData{..} and
        // the parent's fields are skipped.
        if (_policy.isReady()) {
            _appendable.appendString("..}");
            return;
        }
        super.appendFields(_appendable, _policy);
        _appendable.appendString("}");
    }

    public String toString() {
        final TextBuilder _appendable = new TextBuilder();
        appendFields(_appendable, Strategy.DEFAULT);
        return _appendable.toString();
    }

}
