/*
 * Holds one required enum, result, and converts it to and from a tagged field stream. write emits
 * 606 on field 1 and then the result on field 3. readField reads back only field 3, and print
 * renders the result as text, which toString reuses with default options. isComplete reports
 * whether result is set, and write throws MissingFieldException when it is not.
 */
package app.messages;

import encoding.ProtoWriter;
import formatting.ValueFormatter;
import helpers.PrintHelper;
import java.io.IOException;
import printing.FieldPrintOptions;
import printing.PrintOptions;
import proto.MissingFieldException;
import proto.ProtoDecodeException;
import proto.ProtoMessage;
import proto.ProtoReader;
import registry.MessageRegistry;
import strings.StringUtils;
import text.TextBuilder;

public final class AcceptOfferResponse implements ProtoMessage {
    public AcceptOfferResult result;

    @Override
    public final boolean isComplete() {
        return result != null;
    }

    @Override
    public final int getId() {
        return 606;
    }

    @Override
    public final void write(ProtoWriter writer, boolean withTypes, Class asClass) throws IOException {
        // Only a null target or this exact class is accepted; any other class aborts before
        // anything is written.
        if (asClass != null && !asClass.equals(AcceptOfferResponse.class)) {
            throw new RuntimeException(StringUtils.concat(String.valueOf(AcceptOfferResponse.class), " does not extends ", String.valueOf(asClass)));
        }
        // Field 1 carries the same number getId returns, ahead of any payload.
        writer.writeInt(1, 606);
        if (asClass == null || asClass.equals(AcceptOfferResponse.class)) {
            AcceptOfferResult result = this.result;
            if (result == null) {
                throw new MissingFieldException("AcceptOfferResponse", "result");
            }
            // The enum's numeric value goes out on field 3, which readField maps back: 1 is
            // SUCCEEDED, 2 FAILED, 3 NOT_ENOUGH_CREDIT and 4 SWITCHING_SUBSCRIPTION.
            writer.writeEnum(3, result.value);
        }
    }

    @Override
    public final void print(TextBuilder out, PrintOptions options) {
        out.append("AcceptOfferResponse{");
        // Past the depth limit the body becomes '..}', so nested printing stops here.
        if (options.exceedsDepth()) {
            out.append("..}");
            return;
        }
        Object value = ValueFormatter.formatEnum(1, result);
        FieldPrintOptions fieldOptions = options.forField(3);
        if (!fieldOptions.isHidden()) {
            // When appendFieldName returns true, '{..}' is printed in place of the value.
            if (PrintHelper.appendFieldName(out.builder, "result*", out, "=", fieldOptions)) {
                out.append("{..}");
            } else {
                out.appendValue(value);
            }
        }
        out.append("}");
    }

    @Override
    public final boolean readField(ProtoReader reader, MessageRegistry registry, int field) throws ProtoDecodeException {
        if (field != 3) {
            return false;
        }
        // An unmatched number such as 7 sets result to null instead of failing, so isComplete then
        // reports false and write would throw.
        switch (reader.readInt()) {
            case 1:
                result = AcceptOfferResult.SUCCEEDED;
                break;
            case 2:
                result = AcceptOfferResult.FAILED;
                break;
            case 3:
                result = AcceptOfferResult.NOT_ENOUGH_CREDIT;
                break;
            case 4:
                result = AcceptOfferResult.SWITCHING_SUBSCRIPTION;
                break;
            default:
                result = null;
                break;
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder out = new TextBuilder();
        print(out, PrintOptions.DEFAULT);
        return out.toString();
    }
}
