/*
 * Describes a fee under message id 908 as an amount, a percentage and a payment method type.
 * writeTo writes the id and then any non-default field, mergeField restores fields by number, and
 * appendFields prints all three after redaction. No field is required, so every instance is
 * reported as having content.
 */
package app.messages;

import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import app.holder2.TaggedHolder;
import app.payment6.PaymentMethod;
import app.policy.Strategy;
import bindings.MinimizableView;
import proto.MessageReader;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class FeeValue implements ProtoMessage {
    /**
     * 0 counts as unset and is skipped when writing.
     */
    public long amount;
    public PaymentMethod paymentMethodType;
    /**
     * 0.0 is skipped when writing. -0.0 compares equal to 0.0, so it is skipped as well and reads
     * back as 0.0.
     */
    public double percent;

    @Override
    public final boolean hasContent() {
        return true;
    }

    @Override
    public final int getId() {
        return 908;
    }

    @Override
    public final void writeTo(TaggedHolder tagged, boolean isMessage, Class source) throws IOException {
        if (source != null) {
            if (!source.equals(FeeValue.class)) {
                // FeeValue has no subtypes here, so any other non-null source class throws.
                throw new RuntimeException(FormatUtil.concat(String.valueOf(FeeValue.class), " does not extends ", String.valueOf(source)));
            }
        }
        tagged.writeUInt32Field(1, 908);
        boolean extendTrick = source != null && source.equals(FeeValue.class);
        if (extendTrick) {
            source = null;
        }
        if (source == null) {
            if (this.amount != 0) {
                tagged.writeInt64Field(1, this.amount);
            }
            if (this.percent != 0.0d) {
                tagged.writeDoubleField(2, this.percent);
            }
            if (this.paymentMethodType != null) {
                // The enum is stored by its numeric code as an int32, not by name.
                tagged.writeInt32Field(3, this.paymentMethodType.code);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("FeeValue{");
        boolean hasUnknownFields = strategy.isReady();
        if (hasUnknownFields) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fp = new FieldPrinter(5, textBuilder, strategy);
        // The primitives are boxed so the redaction helper receives objects, and printValue is
        // given the same field numbers that writeTo uses.
        fp.printValue("amount", 1, RedactionUtils.redactValue(1, Long.valueOf(this.amount)));
        fp.printValue("percent", 2, RedactionUtils.redactValue(1, Double.valueOf(this.percent)));
        fp.printValue("paymentMethodType", 3, RedactionUtils.redactValue(1, this.paymentMethodType));
        textBuilder.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader in, MinimizableView immutableMessage, int fieldNumber) throws ProtoException {
        boolean result = true;
        switch (fieldNumber) {
            case 1:
                this.amount = in.readLong();
                break;
            case 2:
                this.percent = in.readDouble();
                break;
            case 3:
                // Turning the code back into an enum is left to PaymentMethod.fromCode.
                this.paymentMethodType = PaymentMethod.fromCode(in.readInt());
                break;
            default:
                // Unknown numbers report false and leave every field as it was.
                result = false;
                break;
        }
        return result;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
