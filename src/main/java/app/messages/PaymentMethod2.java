/*
 * Pairs a payment method kind with an optional name as message 1204. writeTo writes that id and
 * delegates the fields to writeRequiredFields, which is also public. mergeField reads one field
 * per index and maps the stored integer back through PaymentMethod.fromCode. The class is not
 * final, and both the copy constructor and copy() produce the same field-by-field copy.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.PaymentMethod;
import app.policy.Strategy;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public class PaymentMethod2
implements ProtoMessage {
    public PaymentMethod paymentMethodType;
    public String name;

    public PaymentMethod2() {
    }

    /**
     * Copies both field references from the given instance, so from must be non-null.
     */
    public PaymentMethod2(PaymentMethod2 from) {
        this.paymentMethodType = from.paymentMethodType;
        this.name = from.name;
    }

    /**
     * Leaves name null, which writeRequiredFields and appendTo both accept.
     */
    public PaymentMethod2(PaymentMethod paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public PaymentMethod2 copy() {
        PaymentMethod2 paymentMethod = new PaymentMethod2();
        paymentMethod.paymentMethodType = this.paymentMethodType;
        paymentMethod.name = this.name;
        return paymentMethod;
    }

    /**
     * A messageClass other than null or this class makes the method return without writing
     * anything. Otherwise paymentMethodType is required and written as its code in field 2, and
     * name is optional in field 3.
     */
    public void writeRequiredFields(TaggedHolder taggedOutput, boolean writeIds, Class messageClass) throws IOException {
        if (messageClass != null && messageClass.equals(PaymentMethod2.class)) {
            messageClass = null;
        }
        if (messageClass != null) return;
        if (this.paymentMethodType == null) {
            throw new MissingFieldException("PaymentMethod", "paymentMethodType");
        }
        taggedOutput.writeInt32Field(2, this.paymentMethodType.code);
        if (this.name == null) return;
        taggedOutput.writeStringField(3, this.name);
    }

    @Override
    public boolean isInitialized() {
        return this.paymentMethodType != null;
    }

    @Override
    public int getId() {
        return 1204;
    }

    @Override
    public void writeTo(TaggedHolder taggedOutput, boolean writeIds, Class clazz) throws IOException {
        if (clazz != null && !clazz.equals(PaymentMethod2.class)) {
            // The error text names the runtime class of this instance, while the check compares
            // against PaymentMethod2.class.
            throw new RuntimeException(FormatUtil.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(clazz)));
        }
        taggedOutput.writeUInt32Field(1, 1204);
        this.writeRequiredFields(taggedOutput, writeIds, clazz);
    }

    @Override
    public void appendTo(TextBuilder sb, Strategy policy) {
        sb.appendString("PaymentMethod{");
        if (policy.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter fp = new FieldPrinter(5, sb, policy);
        // The asterisk marks paymentMethodType as the field writeRequiredFields requires.
        fp.printValue("paymentMethodType*", 2, RedactionUtils.redactValue(1, this.paymentMethodType));
        fp.printString(3, "name", RedactionUtils.redactString(1, this.name));
        sb.appendString("}");
    }

    @Override
    public boolean mergeField(MessageReader messageReader, MinimizableView minimizableView, int fieldIndex) throws IOException {
        boolean handled;
        read: {
            handled = true;
            // Index 3 and unknown indexes leave the labeled block with break read, skipping the
            // lookup below. Index 2 has no break, so it exits only the switch and reaches the
            // lookup. For example, index 2 with a stored value of 5 sets paymentMethodType to
            // PaymentMethod.fromCode(5).
            switch (fieldIndex) {
                default: {
                    handled = false;
                    break read;
                }
                case 3: {
                    this.name = messageReader.readString();
                    break read;
                }
                case 2: 
            }
            this.paymentMethodType = PaymentMethod.fromCode(messageReader.readInt());
        }
        return handled;
    }

    @Override
    public String toString() {
        TextBuilder sb = new TextBuilder();
        this.appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
