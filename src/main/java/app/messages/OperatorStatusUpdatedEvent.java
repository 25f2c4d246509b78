/*
 * Reports an operator's online state together with an optional operator id. serialize writes the
 * message id, then the operator id under tag 1 when present, then the state's code under tag 3,
 * throwing MissingFieldException when the state is null. readField maps the code back to a
 * constant, and appendTo and toString give a redacted text view.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;

public final class OperatorStatusUpdatedEvent implements ProtoMessage {
    public EntityId operatorId;
    public OnlineState status;

    /**
     * Only status is required; an event with no operatorId still counts as initialized.
     */
    @Override
    public final boolean isInitialized() {
        return this.status != null;
    }

    @Override
    public final int getId() {
        return 615;
    }

    @Override
    public final void serialize(final TaggedHolder taggedHolder, final boolean typed, final Class cls) throws IOException {
        if (cls != null && !cls.equals(this.getClass())) {
            throw new RuntimeException(FormatUtil.format(String.valueOf(this.getClass()), " does not extends ", String.valueOf(cls)));
        }
        taggedHolder.writeUInt32Field(1, 615);
        if (((cls == null) ? null : (cls.equals(this.getClass()) ? null : cls)) != null) {
            return;
        }
        // operatorId is optional and is left out when null, so a reader then keeps whatever
        // operatorId it already held.
        if (this.operatorId != null) {
            taggedHolder.writeGroupField(1, typed, typed ? EntityId.class : null, this.operatorId);
        }
        if (this.status != null) {
            // Writes the state's code; readField maps back only codes 0 and 1.
            taggedHolder.writeInt32Field(3, this.status.code);
        } else {
            throw new MissingFieldException("OperatorStatusUpdatedEvent", "status");
        }
    }

    @Override
    public final void appendTo(final TextBuilder textBuilder, final Strategy strategy) {
        textBuilder.appendString("OperatorStatusUpdatedEvent{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        final FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        fieldPrinter.printMessage(1, "operatorId", RedactionUtils.hashObject(this.operatorId, 1));
        // The asterisk marks status as the required field; operatorId is hashed rather than
        // printed raw.
        fieldPrinter.printValue("status*", 3, RedactionUtils.redactValue(1, this.status));
        textBuilder.appendString("}");
    }

    @Override
    public final boolean readField(final MessageReader messageReader, final MinimizableView view, final int n) throws ProtoException {
        // Returns false for tags other than 1 and 3, leaving both fields unchanged.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                this.operatorId = (EntityId) messageReader.readMessage(view);
                return true;
            }
            case 3: {
                // Code 1 gives ONLINE and 0 gives OFFLINE; any other value, for example 2, leaves
                // onlineState null.
                final int code = messageReader.readInt32();
                OnlineState onlineState = null;
                switch (code) {
                    default: {
                        break;
                    }
                    case 1: {
                        onlineState = OnlineState.ONLINE;
                        break;
                    }
                    case 0: {
                        onlineState = OnlineState.OFFLINE;
                        break;
                    }
                }
                // Assigned even when null, so an unknown code clears an earlier status, makes
                // isInitialized false and makes serialize throw for status.
                this.status = onlineState;
                return true;
            }
        }
    }

    @Override
    public final String toString() {
        final TextBuilder textBuilder = new TextBuilder();
        this.appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
