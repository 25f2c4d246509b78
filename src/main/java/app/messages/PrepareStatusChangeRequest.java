package app.messages;

import app.holder2.TaggedHolder;
import java.io.IOException;
import app.policy.Strategy;
import proto.ProtoMessage;
import proto.MessageReader;
import bindings.MinimizableView;
import util.FormatUtil;
import text.TextBuilder;

/**
 * Message 2472 with no fields. Only the type id in field 1 is written, and every incoming field is
 * declined.
 */
public final class PrepareStatusChangeRequest implements ProtoMessage {
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final int getId() {
        return 2472;
    }

    @Override
    public final void writeTo(TaggedHolder writer, boolean withTypes, Class asClass) throws IOException {
        if (asClass != null && !asClass.equals(PrepareStatusChangeRequest.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(PrepareStatusChangeRequest.class), " does not extends ", String.valueOf(asClass)));
        }
        writer.writeUInt32Field(1, 2472);
        if (asClass != null) {
            asClass.equals(PrepareStatusChangeRequest.class);
        }
    }

    @Override
    public final void appendTo(TextBuilder out, Strategy options) {
        out.append("PrepareStatusChangeRequest{");
        if (options.isReady()) {
            out.append("..}");
            return;
        }
        out.append("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView registry, int field) {
        // Returning false for every field number leaves all fields to the caller.
        return false;
    }

    @Override
    public final String toString() {
        // Gives the same text print produces when the depth limit is not exceeded.
        return new StringBuilder().append("PrepareStatusChangeRequest{").append("}").substring(0);
    }
}
