/*
 * Holds a money amount with its currency and an optional display string, encoded as type 1119 with
 * amount, currency code and formattedName as fields 2, 3 and 4. amount and currency are required
 * by both isInitialized and writeTo. formattedName is written and read only when present.
 * readField decodes one field per call, and appendTo and toString give the redacted text form.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import printer.FieldPrinter;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class ApiMoney implements ProtoMessage {
    /**
     * Boxed so that absence can be told apart from zero; a null amount makes writeTo throw.
     */
    public Long amount;
    public Currency2 currency;
    public String formattedName;

    @Override
    public final boolean isInitialized() {
        boolean initialized;
        // Either missing value makes the message uninitialized; for example, amount 1500 with a
        // null currency gives false.
        if (this.amount == null || this.currency == null) {
            initialized = false;
        } else {
            initialized = true;
        }
        return initialized;
    }

    @Override
    public final int getId() {
        return 1119;
    }

    @Override
    public final void writeTo(TaggedHolder taggedHolder, boolean includeType, Class cls) throws IOException {
        if (cls != null && !cls.equals(ApiMoney.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ApiMoney.class), " does not extends ", String.valueOf(cls)));
        }
        // The id is written before the required-field checks, so a MissingFieldException leaves a
        // partial message in the holder.
        taggedHolder.writeUInt32Field(1, 1119);
        if (cls != null && cls.equals(ApiMoney.class)) {
            cls = null;
        }
        if (cls == null) {
            // Checks run amount first, then currency, so when both are null the exception names
            // amount. With amount 1500, a currency set and no formattedName, the output is the id,
            // field 2 = 1500 and field 3 = the currency code.
            Long amount = this.amount;
            if (amount != null) {
                taggedHolder.writeInt64Field(2, amount);
                if (this.currency != null) {
                    taggedHolder.writeInt32Field(3, this.currency.code);
                    String str = this.formattedName;
                    if (str != null) {
                        taggedHolder.writeStringField(4, str);
                        return;
                    }
                    return;
                }
                throw new MissingFieldException("ApiMoney", "currency");
            }
            throw new MissingFieldException("ApiMoney", "amount");
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("ApiMoney{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        fieldPrinter.printValue("amount*", 2, RedactionUtils.redactValue(1, this.amount));
        fieldPrinter.printValue("currency*", 3, RedactionUtils.redactValue(1, this.currency));
        fieldPrinter.printString(4, "formattedName", RedactionUtils.redactString(1, this.formattedName));
        textBuilder.appendString("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int fieldNumber) throws IOException {
        if (fieldNumber == 2) {
            this.amount = Long.valueOf(messageReader.readInt64());
            return true;
        } else if (fieldNumber == 3) {
            // The raw int is mapped back through Currency2.fromCode, matching the code that
            // writeTo writes.
            this.currency = Currency2.fromCode(messageReader.readInt32());
            return true;
        } else if (fieldNumber != 4) {
            return false;
        } else {
            this.formattedName = messageReader.readString();
            return true;
        }
    }
}
