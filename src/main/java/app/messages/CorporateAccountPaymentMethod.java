/*
 * Payment method paid from a corporate account, adding a corporate account id under tag 10 and a
 * merchant id under tag 11 to PaymentMethod2. writeTo emits type id 1205 and then calls
 * writeRequiredFields, which writes the parent's fields first and then both ids. mergeField
 * handles tags 10 and 11 and passes every other tag to the parent. copy builds a new instance from
 * the parent's copy plus copies of both ids.
 */
package app.messages;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import java.io.IOException;
import app.payment6.EntityId;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;

public final class CorporateAccountPaymentMethod extends PaymentMethod2 {
    public EntityId corporateAccountId;
    public EntityId merchantId;

    @Override
    public PaymentMethod2 copy() {
        // The parent's copy seeds the new object through the copying constructor; then each
        // non-null id is replaced with its own copy(), and a null id stays null.
        CorporateAccountPaymentMethod corporateAccountPaymentMethod = new CorporateAccountPaymentMethod(super.copy());
        if (this.corporateAccountId != null) {
            corporateAccountPaymentMethod.corporateAccountId = this.corporateAccountId.copy();
        }
        if (this.merchantId != null) {
            corporateAccountPaymentMethod.merchantId = this.merchantId.copy();
        }
        return corporateAccountPaymentMethod;
    }

    @Override
    public int getId() {
        return 1205;
    }

    @Override
    public void writeRequiredFields(TaggedHolder taggedHolder, boolean bl, Class class_) throws IOException {
        // Null marks a write of this exact type; the value both goes to the parent and gates the
        // writing of the two ids below.
        Class class_2 = class_ != null && class_.equals(CorporateAccountPaymentMethod.class) ? null : class_;
        super.writeRequiredFields(taggedHolder, bl, class_2);
        // Both ids are mandatory: the first null one throws MissingFieldException after the
        // parent's fields, and the corporate account id if it is set, have already been written.
        if (class_2 == null) {
            if (this.corporateAccountId != null) {
                taggedHolder.writeGroupField(10, bl, bl ? EntityId.class : null, this.corporateAccountId);
            } else {
                throw new MissingFieldException("CorporateAccountPaymentMethod", "corporateAccountId");
            }
            if (this.merchantId != null) {
                taggedHolder.writeGroupField(11, bl, bl ? EntityId.class : null, this.merchantId);
            } else {
                throw new MissingFieldException("CorporateAccountPaymentMethod", "merchantId");
            }
        }
    }

    @Override
    public void writeTo(TaggedHolder taggedHolder, boolean bl, Class class_) throws IOException {
        // A write as another class skips this type's id and fields and leaves the whole write to
        // the parent.
        if (class_ != null && !class_.equals(CorporateAccountPaymentMethod.class)) {
            super.writeTo(taggedHolder, bl, class_);
            return;
        }
        taggedHolder.writeUInt32Field(1, 1205);
        this.writeRequiredFields(taggedHolder, bl, class_);
    }

    @Override
    public boolean mergeField(MessageReader messageReader, MinimizableView minimizableView, int n) throws IOException {
        switch (n) {
            case 10: {
                this.corporateAccountId = (EntityId) messageReader.readMessage(minimizableView);
                return true;
            }
            case 11: {
                this.merchantId = (EntityId) messageReader.readMessage(minimizableView);
                return true;
            }
        }
        // Tags other than 10 and 11 belong to the parent, which decides whether the tag is known.
        return super.mergeField(messageReader, minimizableView, n);
    }

    @Override
    public void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("CorporateAccountPaymentMethod{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        super.appendTo(textBuilder, strategy);
        FieldPrinter fieldPrinter = MessageFormatter.beginFields(textBuilder, ", ", textBuilder, strategy);
        // Both ids pass through hashObject before printing, and their starred labels mark them as
        // required.
        fieldPrinter.printMessage(10, "corporateAccountId*", RedactionUtils.hashObject(this.corporateAccountId, 1));
        fieldPrinter.printMessage(11, "merchantId*", RedactionUtils.hashObject(this.merchantId, 1));
        textBuilder.appendString("}");
    }

    @Override
    public boolean isInitialized() {
        // True only when the parent is initialized and both ids are set, the same condition under
        // which writeRequiredFields does not throw for these ids.
        return super.isInitialized() && this.corporateAccountId != null && this.merchantId != null;
    }

    @Override
    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }

    public CorporateAccountPaymentMethod() {
    }

    public CorporateAccountPaymentMethod(PaymentMethod2 paymentMethod2) {
        super(paymentMethod2);
    }
}
