/*
 * Message with no fields of its own. write emits only 2472 on field 1, and readField declines
 * every field number. print and toString both produce 'PrepareStatusChangeRequest{}', though print
 * yields 'PrepareStatusChangeRequest{..}' once the depth limit is exceeded.
 */
package app.messages;

import encoding.ProtoWriter;
import java.io.IOException;
import printing.PrintOptions;
import proto.ProtoMessage;
import proto.ProtoReader;
import registry.MessageRegistry;
import strings.StringUtils;
import text.TextBuilder;

public final class PrepareStatusChangeRequest implements ProtoMessage {
    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final int getId() {
        return 2472;
    }

    @Override
    public final void write(ProtoWriter writer, boolean withTypes, Class asClass) throws IOException {
        // A target class other than null or this exact class throws before field 1 is written.
        if (asClass != null && !asClass.equals(PrepareStatusChangeRequest.class)) {
            throw new RuntimeException(StringUtils.concat(String.valueOf(PrepareStatusChangeRequest.class), " does not extends ", String.valueOf(asClass)));
        }
        writer.writeInt(1, 2472);
        if (asClass != null) {
            asClass.equals(PrepareStatusChangeRequest.class);
        }
    }

    @Override
    public final void print(TextBuilder out, PrintOptions options) {
        out.append("PrepareStatusChangeRequest{");
        if (options.exceedsDepth()) {
            out.append("..}");
            return;
        }
        out.append("}");
    }

    @Override
    public final boolean readField(ProtoReader reader, MessageRegistry registry, int field) {
        // With no fields to fill, every field number is left to the caller.
        return false;
    }

    @Override
    public final String toString() {
        // This builds the same text as print at default options, but directly with a StringBuilder
        // instead of calling print.
        return new StringBuilder().append("PrepareStatusChangeRequest{").append("}").substring(0);
    }
}
