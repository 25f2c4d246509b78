/*
 * Holds the cancellation reasons on offer, an optional fee and a warning flag, and converts them
 * to and from numbered fields under message id 915. No member is required, so isComplete is always
 * true and writeTo never throws MissingFieldException; each member is written only when set.
 * readField appends reasons to a list it creates on the first field 2.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import text.TextBuilder;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import format.MessageFormatter;
import util.FormatUtil;
import bindings.MinimizableView;
import proto.MessageReader;
import proto.ProtoMessage;
import proto.ProtoException;
import app.payment6.CancelReason;
import app.payment6.Money;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class CancellationInfoResponse implements ProtoMessage {
    /**
     * Raw list; writeTo casts each element to CancelReason and writes its code.
     */
    public ArrayList allowedReasons;
    public Money cancellationFee;
    /**
     * Written only when true, so false and absent read back alike.
     */
    public boolean cancellationWarningHappened;

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final int getId() {
        return 915;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean nestedMessage, Class constraint) throws IOException {
        // Only null or this class is accepted; anything else throws RuntimeException naming both
        // classes.
        if (constraint == null || constraint.equals(CancellationInfoResponse.class)) {
            constraint = null;
        } else {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(CancellationInfoResponse.class), " does not extends ", String.valueOf(constraint)));
        }
        holder.writeUInt32Field(1, 915);
        if (constraint != null) {
            return;
        }
        if (this.allowedReasons != null) {
            Iterator it = this.allowedReasons.iterator();
            while (it.hasNext()) {
                CancelReason cancelReason = (CancelReason) it.next();
                // Null entries are skipped, so fewer field 2 entries than list elements can be
                // written.
                if (cancelReason != null) {
                    holder.writeInt32Field(2, cancelReason.code);
                }
            }
        }
        if (this.cancellationFee != null) {
            holder.writeGroupField(3, nestedMessage, nestedMessage ? Money.class : null, this.cancellationFee);
        }
        if (this.cancellationWarningHappened) {
            holder.writeBoolField(4, this.cancellationWarningHappened);
        }
    }

    @Override
    public final void toDebugString(TextBuilder sb, Strategy strategy) {
        sb.appendString("CancellationInfoResponse{");
        if (strategy.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, sb, strategy);
        fieldPrinter.printValueList("allowedReasons", RedactionUtils.redactList(this.allowedReasons), 2);
        fieldPrinter.printMessageField(3, "cancellationFee", RedactionUtils.redactMessage(this.cancellationFee));
        MessageFormatter.printBoolField(this.cancellationWarningHappened, 1, fieldPrinter, 4, "cancellationWarningHappened");
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int fieldNumber) throws ProtoException {
        // Field 2 appends one reason per occurrence, fields 3 and 4 overwrite, and any other
        // number returns false without reading.
        if (fieldNumber != 2) {
            if (fieldNumber == 3) {
                this.cancellationFee = (Money) reader.readMessage(view);
            } else if (fieldNumber != 4) {
                return false;
            } else {
                this.cancellationWarningHappened = reader.readBool();
            }
        } else {
            if (this.allowedReasons == null) {
                this.allowedReasons = new ArrayList();
            }
            this.allowedReasons.add(CancelReason.fromCode(reader.readInt32()));
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        toDebugString(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
