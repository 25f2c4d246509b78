/*
 * Holds the six string fields of an Apple Pay token payload as a protocol message and moves them
 * between the wire and this object. writeTo first emits the message id 1123 as field 1 and then
 * writes each string in a fixed order. readField fills one field per call by field number, and
 * appendTo builds a redacted text view that toString reuses with the default strategy. All six
 * fields are required, and isInitialized and writeTo check the same set.
 */
package app.messages;

import app.holder2.TaggedHolder;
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

public final class ApiApplePayTokenData implements ProtoMessage {

    public String data;

    public String ephemeralPublicKey;

    public String publicKeyHash;

    public String signature;

    public String transactionId;

    public String version;

    /**
     * True only when all six strings are non-null, which is the same condition under which writeTo
     * finishes without throwing MissingFieldException.
     */
    @Override
    public boolean isInitialized() {
        return version != null && data != null && signature != null && ephemeralPublicKey != null && publicKeyHash != null && transactionId != null;
    }

    /**
     * This is the same constant that writeTo puts in field 1 before the payload.
     */
    @Override
    public int getId() {
        return 1123;
    }

    /**
     * If a message class other than this one is given, it is rejected with a RuntimeException
     * before anything is written.
     */
    @Override
    public void writeTo(TaggedHolder output, boolean useClone, Class message) throws IOException {
        if (message != null && !message.equals(ApiApplePayTokenData.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ApiApplePayTokenData.class), " does not extends ", String.valueOf(message)));
        }
        output.writeUInt32Field(1, 1123);
        Class ou = message;
        if (message != null && message.equals(ApiApplePayTokenData.class)) {
            ou = null;
        }
        if (ou != null) {
            return;
        }
        // Each field is checked just before it is written, so a null field throws only after the
        // id and every earlier field are already in output. For example, a null signature leaves
        // the id, version and data written.
        if (version == null) {
            throw new MissingFieldException("ApiApplePayTokenData", "version");
        }
        output.writeStringField(1, version);
        if (data == null) {
            throw new MissingFieldException("ApiApplePayTokenData", "data");
        }
        output.writeStringField(2, data);
        if (signature == null) {
            throw new MissingFieldException("ApiApplePayTokenData", "signature");
        }
        output.writeStringField(3, signature);
        if (ephemeralPublicKey == null) {
            throw new MissingFieldException("ApiApplePayTokenData", "ephemeralPublicKey");
        }
        output.writeStringField(4, ephemeralPublicKey);
        if (publicKeyHash == null) {
            throw new MissingFieldException("ApiApplePayTokenData", "publicKeyHash");
        }
        output.writeStringField(5, publicKeyHash);
        if (transactionId == null) {
            throw new MissingFieldException("ApiApplePayTokenData", "transactionId");
        }
        output.writeStringField(6, transactionId);
    }

    /**
     * When the strategy reports ready, only "..}" follows the name and no field is printed.
     * Otherwise each field passes through RedactionUtils before printing, and the trailing * marks
     * exactly the fields that writeTo requires.
     */
    @Override
    public void appendTo(TextBuilder textBuilder, Strategy tags) {
        textBuilder.appendString("ApiApplePayTokenData{");
        if (!tags.isReady()) {
            FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, tags);
            fieldPrinter.printStringField(1, "version*", RedactionUtils.redactString(1, version));
            fieldPrinter.printStringField(2, "data*", RedactionUtils.redactString(1, data));
            // signature passes 3 to redactString, while every other field here passes 1.
            fieldPrinter.printStringField(3, "signature*", RedactionUtils.redactString(3, signature));
            fieldPrinter.printStringField(4, "ephemeralPublicKey*", RedactionUtils.redactString(1, ephemeralPublicKey));
            fieldPrinter.printStringField(5, "publicKeyHash*", RedactionUtils.redactString(1, publicKeyHash));
            fieldPrinter.printStringField(6, "transactionId*", RedactionUtils.redactString(1, transactionId));
            textBuilder.appendString("}");
        } else {
            textBuilder.appendString("..}");
        }
    }

    /**
     * Each recognized number from 1 to 6 overwrites its field with the next string, so a repeated
     * number keeps the last value. Any other number returns false and nothing is read here.
     */
    @Override
    public boolean readField(MessageReader messageReader, MinimizableView minimizableView, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 1:
                version = messageReader.readString();
                return true;
            case 2:
                data = messageReader.readString();
                return true;
            case 3:
                signature = messageReader.readString();
                return true;
            case 4:
                ephemeralPublicKey = messageReader.readString();
                return true;
            case 5:
                publicKeyHash = messageReader.readString();
                return true;
            case 6:
                transactionId = messageReader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public String toString() {
        TextBuilder tb = new TextBuilder();
        appendTo(tb, Strategy.DEFAULT);
        return tb.toString();
    }
}
