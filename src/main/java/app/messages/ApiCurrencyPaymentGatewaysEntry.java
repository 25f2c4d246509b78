/*
 * Pairs a currency with a list of payment gateways and converts the pair to and from a tagged wire
 * form and a redacted text form. writeTo emits the type id 11889, then the currency's code as
 * field 2, then each gateway as a nested field 3. readField is called once per incoming field and
 * fills the same two members back in. appendTo renders the fields through FieldPrinter, and
 * toString is appendTo with the default strategy.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import printer.FieldPrinter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class ApiCurrencyPaymentGatewaysEntry implements ProtoMessage {
    /**
     * Required: isInitialized and writeTo both depend on it being non-null, and only its code
     * travels on the wire.
     */
    public Currency2 currency;
    /**
     * Optional; stays null until readField sees a field 3, and each field 3 appends one gateway in
     * arrival order.
     */
    public ArrayList<ApiPaymentGateway> paymentGateways;

    @Override
    public final boolean isInitialized() {
        return this.currency != null;
    }

    @Override
    public final int getId() {
        return 11889;
    }

    @Override
    public final void writeTo(TaggedHolder taggedHolder, boolean includeType, Class cls) throws IOException {
        Class typeClass;
        // A non-null cls other than this class is rejected before anything is written.
        if (cls != null && !cls.equals(ApiCurrencyPaymentGatewaysEntry.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ApiCurrencyPaymentGatewaysEntry.class), " does not extends ", String.valueOf(cls)));
        }
        taggedHolder.writeUInt32Field(1, 11889);
        // After the check above, cls can only be null or this class, so this reset makes the field
        // block below run on every call that gets this far.
        if (cls != null && cls.equals(ApiCurrencyPaymentGatewaysEntry.class)) {
            cls = null;
        }
        if (cls == null) {
            if (this.currency != null) {
                taggedHolder.writeInt32Field(2, this.currency.code);
                ArrayList<ApiPaymentGateway> arrayList = this.paymentGateways;
                if (arrayList != null) {
                    Iterator<ApiPaymentGateway> iterator = arrayList.iterator();
                    while (iterator.hasNext()) {
                        ApiPaymentGateway apiPaymentGateway = iterator.next();
                        // When includeType is true, each nested gateway is tagged with
                        // ApiPaymentGateway.class; otherwise it gets null.
                        if (includeType) {
                            typeClass = ApiPaymentGateway.class;
                        } else {
                            typeClass = null;
                        }
                        taggedHolder.writeGroupField(3, includeType, typeClass, apiPaymentGateway);
                    }
                    return;
                }
                return;
            }
            // Reached only when currency is null, after the type id has already gone into the
            // holder.
            throw new MissingFieldException("ApiCurrencyPaymentGatewaysEntry", "currency");
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("ApiCurrencyPaymentGatewaysEntry{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        fieldPrinter.printValue("currency*", 2, RedactionUtils.redactValue(1, this.currency));
        fieldPrinter.printList("paymentGateways", RedactionUtils.redactMessageList(this.paymentGateways), 3);
        textBuilder.appendString("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int fieldNumber) throws ProtoException {
        if (fieldNumber == 2) {
            this.currency = Currency2.fromCode(messageReader.readInt32());
            return true;
        } else if (fieldNumber != 3) {
            return false;
        } else {
            // The list is created lazily, so a message with no gateways decodes with a null list
            // rather than an empty one, while two field 3 entries give a list of size 2.
            if (this.paymentGateways == null) {
                this.paymentGateways = new ArrayList<>();
            }
            this.paymentGateways.add((ApiPaymentGateway) messageReader.readMessage(minimizableView));
            return true;
        }
    }
}
