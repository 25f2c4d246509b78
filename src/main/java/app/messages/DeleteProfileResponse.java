/*
 * Reports whether a profile deletion succeeded, as message type 168, with an optional
 * DeleteReason. Only success is required: hasContent checks it and writeTo throws
 * MissingFieldException when it is null, while reason is written only when set. mergeField reads
 * the flag directly and maps the reason code by hand.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import util.FormatUtil;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import bindings.MinimizableView;

public final class DeleteProfileResponse implements ProtoMessage {
    public Boolean success;
    public DeleteReason reason;

    @Override // proto.ProtoMessage
    public final boolean hasContent() {
        return this.success != null;
    }

    @Override // proto.ProtoMessage
    public final int getId() {
        return 168;
    }

    @Override // proto.ProtoMessage
    public final void writeTo(TaggedHolder holder, boolean isTagged, Class baseClass) throws IOException {
        // Rejects a mismatched baseClass before the id is written.
        if (baseClass != null && !baseClass.equals(DeleteProfileResponse.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(DeleteProfileResponse.class), " does not extends ", String.valueOf(baseClass)));
        }
        holder.writeUInt32Field(1, 168);
        // clsA is null by this point, so the body always runs.
        Class clsA = baseClass == null ? null : baseClass.equals(DeleteProfileResponse.class) ? null : baseClass;
        if (clsA == null) {
            Boolean bool = this.success;
            if (bool == null) {
                throw new MissingFieldException("DeleteProfileResponse", "success");
            }
            holder.writeBooleanField(1, bool);
            DeleteReason deleteReason = this.reason;
            if (deleteReason != null) {
                // The reason goes out as its code under field 2, and is left out entirely when
                // null.
                holder.writeInt32Field(2, deleteReason.code);
            }
        }
    }

    @Override // proto.ProtoMessage
    public final void appendFields(TextBuilder tb, Strategy redactionStrategy) {
        tb.appendString("DeleteProfileResponse{");
        // When the strategy reports ready, neither success nor reason is shown.
        if (redactionStrategy.isReady()) {
            tb.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, tb, redactionStrategy);
        fieldPrinter.printValue("success*", 1, RedactionUtils.redactValue(1, this.success));
        fieldPrinter.printValue("reason", 2, RedactionUtils.redactValue(1, this.reason));
        tb.appendString("}");
    }

    @Override // proto.ProtoMessage
    public final boolean mergeField(MessageReader reader, MinimizableView message, int field) throws ProtoException {
        switch (field) {
            case 1:
                this.success = reader.readBoolean();
                return true;
            case 2: {
                // unknown codes clear the reason
                int code = reader.readInt();
                // Trace: code 1 gives HAS_ACTIVE_ORDERS. Code 2 fails the first test and passes
                // the second, giving HAS_WALLET_DEBT, and code 0 or 3 gives null.
                this.reason = code != 1 ? code != 2 ? null : DeleteReason.HAS_WALLET_DEBT : DeleteReason.HAS_ACTIVE_ORDERS;
                return true;
            }
            default:
                // Any field number other than 1 or 2 returns false.
                return false;
        }
    }

    @Override
    public final String toString() {
        TextBuilder tb = new TextBuilder();
        appendFields(tb, Strategy.DEFAULT);
        return tb.toString();
    }
}
