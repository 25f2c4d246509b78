/*
 * An empty request under message id 167: writeTo writes only that id, readField accepts no field,
 * and isComplete is always true since nothing is required.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import text.TextBuilder;
import bindings.MinimizableView;
import proto.MessageReader;
import proto.ProtoMessage;
import util.FormatUtil;
import java.io.IOException;

public final class DeleteProfileRequest implements ProtoMessage {
    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final int getId() {
        return 167;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean nestedMessage, Class constraint) throws IOException {
        if (constraint == null || constraint.equals(DeleteProfileRequest.class)) {
            constraint = null;
        } else {
            // Only null or this class is accepted; anything else throws RuntimeException naming
            // both.
            throw new RuntimeException(FormatUtil.concat(String.valueOf(DeleteProfileRequest.class), " does not extends ", String.valueOf(constraint)));
        }
        holder.writeUInt32Field(1, 167);
    }

    @Override
    public final void toDebugString(TextBuilder sb, Strategy strategy) {
        sb.appendString("DeleteProfileRequest{");
        // With no fields, the output is either "DeleteProfileRequest{..}" or
        // "DeleteProfileRequest{}".
        if (strategy.isReady()) {
            sb.appendString("..}");
        } else {
            sb.appendString("}");
        }
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int fieldNumber) {
        // Every field number is reported as unknown.
        return false;
    }

    @Override
    public final String toString() {
        // Builds the text directly instead of through toDebugString, so it is always
        // "DeleteProfileRequest{}" whatever the strategy.
        StringBuilder sb = new StringBuilder();
        sb.append("DeleteProfileRequest{");
        sb.append("}");
        return sb.substring(0);
    }
}
