/*
 * A message with id 2741 carrying one required OnlineState, written as that state's integer code
 * at tag 2. readField maps the integer back: 0 gives OFFLINE, 1 gives ONLINE, and any other value
 * leaves operatorStatus null. A null status makes isValid return false and makes writeTo throw
 * after writing the id.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Decision;
import app.policy.Strategy;
import util.FormatUtil;
import java.io.IOException;
import text.TextBuilder;
import log.redact.RedactionUtils;
import format.MessageFormatter;
import bindings.MinimizableView;
import proto.MessageReader;
import proto.ProtoMessage;
import proto.ProtoException;
import proto.MissingFieldException;

public final class UpdateOperatorStatusMessage implements ProtoMessage {
    public OnlineState operatorStatus;


    @Override
    public final boolean isValid() {
        return operatorStatus != null;
    }

    @Override
    public final int getId() {
        return 2741;
    }

    @Override
    public final void writeTo(TaggedHolder protoHolder, boolean format, Class cam) throws IOException {
        if (cam != null) {
            if (!cam.equals(UpdateOperatorStatusMessage.class)) {
                // A foreign cam is rejected before field 1 is written.
                throw new RuntimeException(FormatUtil.concat(String.valueOf(UpdateOperatorStatusMessage.class), " does not extends ", String.valueOf(cam)));
            }
        }
        protoHolder.writeUInt32Field(1, 2741);
        // Clearing cam when it names this class lets the write below run both for null and for
        // this class.
        if (cam != null && cam.equals(UpdateOperatorStatusMessage.class)) {
            cam = null;
        }
        if (cam == null) {
            if (this.operatorStatus != null) {
                protoHolder.writeInt32Field(2, this.operatorStatus.code);
                return;
            }
            // The exception names the field "status", the same name appendTo prints, rather than
            // operatorStatus.
            throw new MissingFieldException("UpdateOperatorStatusMessage", "status");
        }
    }

    @Override
    public final void appendTo(TextBuilder sb, Strategy x0) {
        sb.appendString("UpdateOperatorStatusMessage{");
        if (x0.isReady()) {
            sb.appendString("..}");
            return;
        }
        // The status is redacted at level 1 before printing. Whether and how it is printed depends
        // on the decision for index 2.
        Object status = RedactionUtils.redactValue(1, operatorStatus);
        Decision strategy = x0.forIndex(2);
        // The field is printed only when that decision is not allowed. If appendFieldName then
        // returns true, "{..}" is printed in place of the value.
        if (!strategy.isAllowed()) {
            if (MessageFormatter.appendFieldName(sb.buffer, "status*", sb, "=", strategy)) {
                sb.appendString("{..}");
            } else {
                sb.appendValue(status);
            }
        }
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView reader, int entityId) throws ProtoException {
        if (entityId != 2) {
            return false;
        }
        int status = messageReader.readInt();
        // For example, a read value of 2 yields null rather than an exception, so an unknown state
        // is only caught later, by isValid or writeTo.
        OnlineState onlineState = status != 0 ? status != 1 ? null : OnlineState.ONLINE : OnlineState.OFFLINE;
        this.operatorStatus = onlineState;
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
