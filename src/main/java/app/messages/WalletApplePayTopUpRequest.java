/*
 * Wallet top-up paid through Apple Pay, adding token data under tag 6 and a payment method id
 * under tag 7 to WalletTopUpRequest. writeTo emits type id 1182 and then calls writeFields, which
 * writes the parent's fields before these two. mergeField reads tags 6 and 7 and passes any other
 * tag to the parent.
 */
package app.messages;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import java.io.IOException;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;

public final class WalletApplePayTopUpRequest extends WalletTopUpRequest {
    public ApiApplePayTokenData applePayTokenData;
    public String paymentMethodId;

    @Override
    public int getId() {
        return 1182;
    }

    @Override
    public void writeFields(TaggedHolder taggedHolder, boolean bl, Class class_) throws IOException {
        // Null marks an exact-type write; the value goes to the parent and also gates the two
        // fields below.
        Class class_2 = class_ != null && class_.equals(WalletApplePayTopUpRequest.class) ? null : class_;
        super.writeFields(taggedHolder, bl, class_2);
        // Both fields are optional and are skipped when null.
        if (class_2 == null) {
            if (this.applePayTokenData != null) {
                taggedHolder.writeGroupField(6, bl, bl ? ApiApplePayTokenData.class : null, this.applePayTokenData);
            }
            if (this.paymentMethodId != null) {
                taggedHolder.writeStringField(7, this.paymentMethodId);
            }
        }
    }

    @Override
    public void writeTo(TaggedHolder taggedHolder, boolean bl, Class class_) throws IOException {
        // Any other target class hands the whole write to the parent, without this type's id.
        if (class_ != null && !class_.equals(WalletApplePayTopUpRequest.class)) {
            super.writeTo(taggedHolder, bl, class_);
            return;
        }
        taggedHolder.writeUInt32Field(1, 1182);
        this.writeFields(taggedHolder, bl, class_);
    }

    @Override
    public boolean mergeField(MessageReader messageReader, MinimizableView minimizableView, int n) throws IOException {
        switch (n) {
            case 6: {
                this.applePayTokenData = (ApiApplePayTokenData) messageReader.readMessage(minimizableView);
                return true;
            }
            case 7: {
                this.paymentMethodId = messageReader.readString();
                return true;
            }
        }
        // The parent decides whether any other tag is known.
        return super.mergeField(messageReader, minimizableView, n);
    }

    @Override
    public void appendTo(TextBuilder textBuilder, Strategy strategy) {
        // The printed label carries an Api prefix that the class name lacks, which matters when
        // searching text output.
        textBuilder.appendString("ApiWalletApplePayTopUpRequest{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        super.appendTo(textBuilder, strategy);
        FieldPrinter fieldPrinter = MessageFormatter.beginFields(textBuilder, ", ", textBuilder, strategy);
        fieldPrinter.printMessage(6, "applePayTokenData", RedactionUtils.redactMessage(this.applePayTokenData));
        // The token data goes through redactMessage and the payment method id through
        // redactString.
        fieldPrinter.printString(7, "paymentMethodId", RedactionUtils.redactString(1, this.paymentMethodId));
        textBuilder.appendString("}");
    }

    @Override
    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
