/*
 * Message type 784 with no fields of its own. It writes only its type id, prints as Area{} or
 * Area{..}, and turns down every field number on read.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import java.io.IOException;
import app.policy.Strategy;
import proto.MessageReader;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public class Area implements ProtoMessage {
    @Override
    public boolean hasRequiredFields() {
        return true;
    }

    @Override
    public int getId() {
        return 784;
    }

    @Override
    public void serialize(TaggedHolder out, boolean withTypes, Class cls) throws IOException {
        // Any class other than Area throws before output starts; otherwise the id is written and
        // writeFields is called.
        if (cls != null && !cls.equals(Area.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
        }
        out.writeUInt32Field(1, 784);
        writeFields(out, withTypes, cls);
    }

    /**
     * Writes nothing, so an encoded Area is field 1 alone.
     */
    public void writeFields(TaggedHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null) {
            cls.equals(Area.class);
        }
    }

    @Override
    public void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("Area{");
        // A ready strategy gives Area{..}; otherwise the output is Area{}, because there are no
        // fields to print.
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }

        textBuilder.appendString("}");
    }

    @Override
    public boolean readField(MessageReader reader, MinimizableView view, int i) throws ProtoException {
        // Returns false for every number, so no input field is ever stored.
        return false;
    }

    @Override
    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
