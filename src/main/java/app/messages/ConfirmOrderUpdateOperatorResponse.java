/*
 * Reports the result of confirming an order update: a required success flag, plus an optional
 * order EntityId and error code. writeTo writes id 1684 and then success, orderId and error as
 * fields 1, 2 and 3. It throws only when success is null, and parseField reads the same ids back.
 * The star on "success*" marks the one field that isInitialized checks.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class ConfirmOrderUpdateOperatorResponse implements ProtoMessage {
    /**
     * Boxed, so an unset flag stays null and can be told apart from false.
     */
    public Boolean success;
    public EntityId orderId;
    public ConfirmOrderError error;

    @Override
    public boolean isInitialized() {
        return success != null;
    }

    @Override
    public int getId() {
        return 1684;
    }

    @Override
    public void writeTo(TaggedHolder output, boolean asGroup, Class cls) throws IOException {
        if (cls != null && !cls.equals(ConfirmOrderUpdateOperatorResponse.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ConfirmOrderUpdateOperatorResponse.class), " does not extends ", String.valueOf(cls)));
        }
        output.writeUInt32Field(1, 1684);
        if (cls != null && cls.equals(ConfirmOrderUpdateOperatorResponse.class)) cls = null;
        if (cls == null) {
            // Without this check, unboxing success for writeBoolField would fail with a
            // NullPointerException instead of a named MissingFieldException.
            if (success == null) {
                throw new MissingFieldException("ConfirmOrderUpdateOperatorResponse", "success");
            }
            output.writeBoolField(1, success);
            if (orderId != null) {
                output.writeGroupField(2, asGroup, asGroup ? EntityId.class : null, orderId);
            }
            // Only the enum's code is written, and parseField turns it back with
            // ConfirmOrderError.fromCode.
            if (error != null) output.writeInt32Field(3, error.code);
        }
    }

    @Override
    public void appendFieldsTo(TextBuilder sb, Strategy policy) {
        sb.appendString("ConfirmOrderUpdateOperatorResponse{");
        if (policy.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter fp = new FieldPrinter(5, sb, policy);
        {
            fp.printValueField("success*", 1, RedactionUtils.redactValue(1, success));
            fp.printHashedField(2, "orderId", RedactionUtils.hashObject(orderId, 1));
            fp.printValueField("error", 3, RedactionUtils.redactValue(1, error));
        }
        sb.appendString("}");
    }

    @Override
    public boolean parseField(MessageReader reader, MinimizableView view, int fieldId) throws ProtoException {
        switch (fieldId) {
            case 1: {
                // Repeated ids overwrite, so the last field 1, 2 or 3 read is the one kept.
                success = reader.readBool();
                break;
            }
            case 2: {
                orderId = (EntityId) reader.readMessage(view);
                break;
            }
            case 3: {
                error = ConfirmOrderError.fromCode(reader.readInt32());
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendFieldsTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
