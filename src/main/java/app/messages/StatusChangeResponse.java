/*
 * Carries a required success flag and an optional RestrictionType reason under message id 417.
 * writeTo emits the id as field 1, success as a bool in field 2, and the reason code in field 3
 * when a reason is set. readField decodes fields 2 and 3, and appendTo prints a redacted view that
 * toString reuses.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class StatusChangeResponse implements ProtoMessage {

    /**
     * Optional. It stays null when absent or when the code read is not 0, 1 or 2.
     */
    public RestrictionType reason;

    /**
     * Boxed so that null can mean unset, and both isInitialized and writeTo require it.
     */
    public Boolean success;

    @Override
    public boolean isInitialized() {
        return success != null;
    }

    @Override
    public int getId() {
        return 417;
    }

    @Override
    public void writeTo(TaggedHolder output, boolean useClone, Class message) throws IOException {
        if (message != null && !message.equals(StatusChangeResponse.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(StatusChangeResponse.class), " does not extends ", String.valueOf(message)));
        }
        output.writeUInt32Field(1, 417);
        Class ou = message;
        if (message != null && message.equals(StatusChangeResponse.class)) {
            ou = null;
        }
        if (ou != null) {
            return;
        }
        // When a null success throws here, the id is already in output.
        if (success == null) {
            throw new MissingFieldException("StatusChangeResponse", "success");
        }
        output.writeBoolField(2, success);
        // A null reason is skipped, so the write omits field 3 entirely.
        if (reason != null) {
            output.writeInt32Field(3, reason.code);
        }
    }

    @Override
    public void appendTo(TextBuilder textBuilder, Strategy tags) {
        textBuilder.appendString("StatusChangeResponse{");
        if (!tags.isReady()) {
            FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, tags);
            fieldPrinter.printEnumField("success*", 2, RedactionUtils.redactValue(1, success));
            fieldPrinter.printEnumField("reason", 3, RedactionUtils.redactValue(1, reason));
            textBuilder.appendString("}");
        } else {
            textBuilder.appendString("..}");
        }
    }

    @Override
    public boolean readField(MessageReader messageReader, MinimizableView minimizableView, int fieldNumber) throws ProtoException {
        // There is no case for field 1, so this method returns false for it, as for any other
        // unknown number.
        switch (fieldNumber) {
            case 2:
                success = messageReader.readBool();
                return true;
            case 3:
                // Codes 0 to 2 map to the three restriction types, and any other code stores null,
                // which drops the reason on the next write. For example, reading 1 sets
                // ELIGIBILITY_RESTRICTION, and reading 9 clears reason.
                int reason_value = messageReader.readInt32();
                RestrictionType rv_tmp = null;
                switch (reason_value) {
                    case 0:
                        rv_tmp = RestrictionType.NOT_ENOUGH_CREDIT;
                        break;
                    case 1:
                        rv_tmp = RestrictionType.ELIGIBILITY_RESTRICTION;
                        break;
                    case 2:
                        rv_tmp = RestrictionType.VERIFICATION_RESTRICTION;
                        break;
                }
                reason = rv_tmp;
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
