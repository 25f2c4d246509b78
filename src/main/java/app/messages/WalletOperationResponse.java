/*
 * Reports whether a wallet operation succeeded, with an optional wallet id and error code, under
 * type id 987. success is a Boolean object, so null means unset, and both isInitialized and
 * writeTo require it. readField decodes field 4 through a chain of comparisons into one of four
 * error constants, or null.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

import java.io.IOException;

public final class WalletOperationResponse implements ProtoMessage {
    public ErrorCode error;
    /**
     * Boxed so that unset and false differ; only null counts as missing.
     */
    public Boolean success;
    public EntityId walletId;

    @Override
    public final boolean isInitialized() {
        return this.success != null;
    }

    @Override
    public final int getId() {
        return 987;
    }

    @Override
    public final void writeTo(TaggedHolder writer, boolean i, Class messageFieldClass) throws IOException {
        if (messageFieldClass != null && !messageFieldClass.equals(WalletOperationResponse.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(WalletOperationResponse.class), " does not extends ", String.valueOf(messageFieldClass)));
        }
        // Field 1 carries the message type id.
        writer.writeUInt32Field(1, 987);
        // After the class check, cls is null in every remaining case, so the block always runs.
        Class cls = (messageFieldClass == null || !messageFieldClass.equals(WalletOperationResponse.class)) ? messageFieldClass : null;
        if (cls == null) {
            // Unlike the optional booleans in the other messages, success is written even when it
            // is false, because it is required.
            Boolean success = this.success;
            if (success == null) {
                throw new MissingFieldException("WalletOperationResponse", "success");
            }
            writer.writeBoolField(2, success);
            EntityId entityId = this.walletId;
            if (entityId != null) {
                Class cls2;
                if (i) {
                    cls2 = EntityId.class;
                } else {
                    cls2 = null;
                }
                writer.writeGroupField(3, i, cls2, entityId);
            }
            ErrorCode errorCode = this.error;
            if (errorCode != null) {
                writer.writeInt32Field(4, errorCode.code);
                return;
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder message, Strategy strategy) {
        message.appendString("WalletOperationResponse{");
        if (strategy.isReady()) {
            message.appendString("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, message, strategy);
        printer.printValue("success*", 2, RedactionUtils.redactValue(1, this.success));
        printer.printMessage(3, "walletId", RedactionUtils.hashObject(this.walletId, 1));
        printer.printValue("error", 4, RedactionUtils.redactValue(1, this.error));
        message.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView view, int fieldNumber) throws ProtoException {
        if (fieldNumber == 2) {
            // A false field 2 still makes success non-null, which is all that isInitialized
            // checks.
            this.success = messageReader.readBool();
        } else if (fieldNumber == 3) {
            this.walletId = (EntityId) messageReader.readMessage(view);
        } else if (fieldNumber != 4) {
            // Field 1, the type id, and any number above 4 return false.
            return false;
        } else {
            // Codes 0 to 3 pick GENERAL_ERROR, TOPUP_REQUEST_NOT_VALID, WITHDRAW_REQUEST_NOT_VALID
            // and COMPENSATE_REQUEST_NOT_VALID in turn, and any other value stores null. For 2,
            // the tests 2 != 0 and 2 != 1 pass and 2 != 2 fails, which gives
            // WITHDRAW_REQUEST_NOT_VALID.
            int readInt32 = messageReader.readInt32();
            this.error = readInt32 != 0 ? readInt32 != 1 ? readInt32 != 2 ? readInt32 != 3 ? null : ErrorCode.COMPENSATE_REQUEST_NOT_VALID : ErrorCode.WITHDRAW_REQUEST_NOT_VALID : ErrorCode.TOPUP_REQUEST_NOT_VALID : ErrorCode.GENERAL_ERROR;
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder message = new TextBuilder();
        appendTo(message, Strategy.DEFAULT);
        return message.toString();
    }
}
