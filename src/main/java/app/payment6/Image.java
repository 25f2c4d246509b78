/*
 * Wraps a single required url string in a message with type id 921. serialize writes the id under
 * tag 1 and then the url, also under tag 1. It throws MissingFieldException if url is null. A
 * controller other than Image raises a RuntimeException. readField maps tag 1 back to url, and
 * isValid reports whether url is set.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import java.io.IOException;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class Image implements ProtoMessage {
    public String url;

    @Override
    public boolean isValid() {
        if (url == null) return false;
        return true;
    }

    @Override
    public int getId() {
        return 921;
    }

    @Override
    public void serialize(TaggedHolder output, boolean excludeKnownType, Class controller) throws IOException {
        // Image has no supertype part to delegate to, so any other controller class is treated as
        // an error.
        if (controller != null && !controller.equals(Image.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(Image.class), " does not extends ", String.valueOf(controller)));
        }
        output.writeUInt32Field(1, 921);
        // Own fields are written when no controller or this class is given
        if (controller != null && controller.equals(Image.class)) {
            controller = null;
        }
        if (controller != null) return;
        if (url != null) {
            output.writeStringField(1, url);
        } else {
            throw new MissingFieldException("Image", "url");
        }
    }


    @Override
    public void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("Image{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        // The url passes through redactString with level 1 before printing, and the asterisk marks
        // it as required.
        printer.appendStringField(1, "url*", RedactionUtils.redactString(1, url));
        builder.appendString("}");
    }


    @Override
    public boolean readField(MessageReader input, MinimizableView models, int fieldTag) throws IOException {
        switch (fieldTag) {
            default:
                return false;
            // Any later tag-1 value read replaces the earlier url.
            case 1:
                url = input.readString();
                return true;
        }
    }


    @Override
    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
