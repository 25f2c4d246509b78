/*
 * Extends PaymentOrderResponse with one optional string, paymentInstruction. writeTo writes the id
 * 1611 as field 1 and calls writeFields, which lets the parent write first and then adds the
 * string when it is set; readField restores it from tag 2. appendFields and toString give a
 * redacted text form.
 */
package app.payment6;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import java.io.IOException;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;

public final class MpesaPaymentResponse extends PaymentOrderResponse {
    /**
     * tag=2
     */
    public String paymentInstruction;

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
        return 1611;
    }

    /**
     * @see PaymentOrderResponse#writeTo(TaggedHolder, boolean, Class)
     */
    @Override
    public void writeTo(TaggedHolder _holder, boolean _topLevelHolder,
            Class _baseClass) throws IOException {
        // A non-null base class other than this one hands the whole write to the parent, skipping
        // id 1611 and paymentInstruction.
        if (_baseClass != null && !_baseClass.equals(MpesaPaymentResponse.class)) {
            super.writeTo(_holder, _topLevelHolder, _baseClass);
            return;
        }
        _holder.writeUInt32Field(1, 1611);
        writeFields(_holder, _topLevelHolder, _baseClass);
    }

    /**
     * @see PaymentOrderResponse#writeFields(TaggedHolder,
     *      boolean, Class)
     */
    @Override
    public void writeFields(TaggedHolder _holder, boolean _topLevelHolder,
            Class _baseClass) throws IOException {
        // A base class equal to this one is cleared, so the check below lets paymentInstruction be
        // written; any other base class stops after the parent.
        if (_baseClass != null && _baseClass.equals(MpesaPaymentResponse.class)) {
            _baseClass = null;
        }
        super.writeFields(_holder, _topLevelHolder, _baseClass);
        if (_baseClass != null) {
            return;
        }
        if (this.paymentInstruction != null) {
            _holder.writeStringField(2, this.paymentInstruction);
        }
    }

    /**
     * @see PaymentOrderResponse#readField(MessageReader,
     *      MinimizableView, int)
     */
    @Override
    public boolean readField(final MessageReader protoMessageReader,
            final MinimizableView parent, final int number) throws IOException {
        switch (number) {
            case 2: {
                // Each tag 2 read replaces the previous value.
                this.paymentInstruction = protoMessageReader.readString();
                return true;
            }
        }
        return false;
    }

    /**
     * @see PaymentOrderResponse#appendFields(TextBuilder, Strategy)
     */
    @Override
    public void appendFields(final TextBuilder pBuilder,
            final Strategy pPolicy) {
        pBuilder.appendString("MpesaPaymentResponseData{");
        // A ready policy shortens output to MpesaPaymentResponseData{..} and skips the parent and
        // field text.
        if (pPolicy.isReady()) {
            pBuilder.appendString("..}");
            return;
        }
        super.appendFields(pBuilder, pPolicy);
        FieldPrinter _fieldPrinter = MessageFormatter.beginFields(
                pBuilder, (", "), pBuilder, pPolicy);
        // The printer gets what redactString(1, ...) returns rather than the field itself.
        _fieldPrinter.printStringField(2, "paymentInstruction",
                RedactionUtils.redactString(1, this.paymentInstruction));
        pBuilder.appendString("}");
    }

    public String toString() {
        final TextBuilder _appendable = new TextBuilder();
        appendFields(_appendable, Strategy.DEFAULT);
        return _appendable.toString();
    }

}
