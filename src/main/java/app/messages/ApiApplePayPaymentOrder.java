/*
 * Extends ApiPaymentOrder with an Apple Pay token (field 19) and a client secret (field 20), under
 * message id 1197. Writing, reading and printing each run the parent's logic first or fall back to
 * it, and then handle the two local fields. The source class given to writeTo and serializeFields
 * selects which level of the hierarchy writes its fields. When source is null or this class, every
 * level writes its fields.
 */
package app.messages;

import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import proto.MessageReader;
import text.TextBuilder;
import format.MessageFormatter;

public final class ApiApplePayPaymentOrder extends ApiPaymentOrder {
    public ApiApplePayTokenData applePayTokenData;
    public String clientSecret;

    @Override
    public final void serializeFields(TaggedHolder holder, boolean isMessage, Class source) throws IOException {
        // A source naming this class means "write everything from here down", so it becomes null.
        // Any other non-null source is passed up unchanged and keeps the local fields from being
        // written.
        if (source != null) {
            if (source.equals(ApiApplePayPaymentOrder.class)) {
                source = null;
            }
        }
        super.serializeFields(holder, isMessage, source);
        if (source == null) {
            if (this.applePayTokenData != null) {
                // The token data is a nested message. Its class is passed only when isMessage is
                // true.
                holder.writeGroupField(19, isMessage, isMessage ? ApiApplePayTokenData.class : null, this.applePayTokenData);
            }
            if (this.clientSecret != null) {
                holder.writeStringField(20, this.clientSecret);
            }
        }
    }

    @Override
    public final int getId() {
        return 1197;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean isMessage, Class source) throws IOException {
        // A null source or this class writes id 1197 in field 1 followed by all fields. An
        // ancestor class hands the whole write to super.writeTo.
        boolean extendTrick = source == null || source.equals(ApiApplePayPaymentOrder.class);
        if (extendTrick) {
            holder.writeUInt32Field(1, 1197);
            serializeFields(holder, isMessage, source);
            return;
        }
        super.writeTo(holder, isMessage, source);
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("ApiApplePayPaymentOrder{");
        boolean hasUnknownFields = strategy.isReady();
        if (hasUnknownFields) {
            textBuilder.appendString("..}");
            return;
        }
        // Parent fields print first, and fields 19 and 20 follow, separated by ", ".
        super.appendFields(textBuilder, strategy);
        FieldPrinter fp = MessageFormatter.separatedPrinter(textBuilder, ", ", textBuilder, strategy);
        fp.printMessage(19, "applePayTokenData", RedactionUtils.redactMessage(this.applePayTokenData));
        // clientSecret goes through redactString at level 3, while the token data goes through
        // redactMessage.
        fp.printString(20, "clientSecret", RedactionUtils.redactString(3, this.clientSecret));
        textBuilder.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader in, MinimizableView immutableMessage, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 19:
                this.applePayTokenData = (ApiApplePayTokenData) in.readMessage(immutableMessage);
                break;
            case 20:
                this.clientSecret = in.readString();
                break;
            default:
                // Numbers other than 19 and 20 go to the parent, so inherited fields still merge.
                // The parent's return value reports whether the number was known.
                return super.mergeField(in, immutableMessage, fieldNumber);
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        // toString always prints with Strategy.DEFAULT.
        appendFields(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
