/*
 * Extends PaymentOrderRequest with one optional string, returnLink. writeTo writes the id 1836 as
 * field 1 and calls writeFields, where the parent's fields come first and returnLink follows when
 * it is set; readField reads it back as a string. appendFields prints the parent's fields, then
 * the redacted link through a FieldPrinter.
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

public final class DanaWalletPaymentRequest extends PaymentOrderRequest {
    /**
     * tag=2
     */
    public String returnLink;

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
        return 1836;
    }

    /**
     * @see PaymentOrderRequest#writeTo(TaggedHolder, boolean, Class)
     */
    @Override
    public void writeTo(TaggedHolder _holder, boolean _topLevelHolder,
            Class _baseClass) throws IOException {
        // Another non-null base class gives the whole write to the parent, so neither id 1836 nor
        // returnLink is written here.
        if (_baseClass != null && !_baseClass.equals(DanaWalletPaymentRequest.class)) {
            super.writeTo(_holder, _topLevelHolder, _baseClass);
            return;
        }
        _holder.writeUInt32Field(1, 1836);
        writeFields(_holder, _topLevelHolder, _baseClass);
    }

    /**
     * @see PaymentOrderRequest#writeFields(TaggedHolder,
     *      boolean, Class)
     */
    @Override
    public void writeFields(TaggedHolder _holder, boolean _topLevelHolder,
            Class _baseClass) throws IOException {
        // Clearing a matching base class lets the code below add returnLink; with any other base
        // class the method returns after the parent's fields.
        if (_baseClass != null && _baseClass.equals(DanaWalletPaymentRequest.class)) {
            _baseClass = null;
        }
        super.writeFields(_holder, _topLevelHolder, _baseClass);
        if (_baseClass != null) {
            return;
        }
        if (this.returnLink != null) {
            _holder.writeStringField(2, this.returnLink);
        }
    }

    /**
     * @see PaymentOrderRequest#readField(MessageReader,
     *      MinimizableView, int)
     */
    @Override
    public boolean readField(final MessageReader protoMessageReader,
            final MinimizableView parent, final int number) throws IOException {
        switch (number) {
            case 2: {
                // A repeated tag 2 overwrites the earlier value, so the last one read wins.
                this.returnLink = protoMessageReader.readString();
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
    public void appendFields(final TextBuilder pBuilder,
            final Strategy pPolicy) {
        pBuilder.appendString("DanaWalletPaymentRequestData{");
        if (pPolicy.isReady()) {
            // A ready policy shortens output to DanaWalletPaymentRequestData{..}.
            pBuilder.appendString("..}");
            return;
        }
        super.appendFields(pBuilder, pPolicy);
        // The FieldPrinter is given ", " as its separator and appends to the same builder after
        // the parent's fields.
        FieldPrinter _fieldPrinter = MessageFormatter.beginFields(
                pBuilder, (", "), pBuilder, pPolicy);
        _fieldPrinter.printStringField(2, "returnLink",
                RedactionUtils.redactString(1, this.returnLink));
        pBuilder.appendString("}");
    }

    public String toString() {
        final TextBuilder _appendable = new TextBuilder();
        appendFields(_appendable, Strategy.DEFAULT);
        return _appendable.toString();
    }

}
