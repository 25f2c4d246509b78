/*
 * Holds a list of StringEntry messages at tag 2 inside a message with type id 60. No field is
 * required, so isValid always returns true, and a null or empty list writes only the id header.
 * serialize writes one group per entry in list order. readField appends each tag-2 message it
 * reads and creates the list when the first one arrives.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class LocalizedString implements ProtoMessage {
    /**
     * The list is a raw ArrayList whose elements are cast to StringEntry on write and when read.
     */
    public ArrayList stringsByLocale;

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public int getId() {
        return 60;
    }

    @Override
    public void serialize(TaggedHolder output, boolean excludeKnownType, Class controller) throws IOException {
        if (controller != null && !controller.equals(LocalizedString.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(LocalizedString.class), " does not extends ", String.valueOf(controller)));
        }
        output.writeUInt32Field(1, 60);
        if (controller != null && controller.equals(LocalizedString.class)) {
            controller = null;
        }
        if (controller != null) return;
        // A null list is skipped silently, since nothing here is required.
        if (stringsByLocale != null) {
            Iterator iterator = stringsByLocale.iterator();
            while (iterator.hasNext()) {
                StringEntry entry = (StringEntry) iterator.next();
                // The StringEntry class is passed as the type hint only when excludeKnownType is
                // set.
                output.writeGroupField(2, excludeKnownType, (excludeKnownType) ? StringEntry.class : null, entry);
            }
        }
    }


    @Override
    public void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("LocalizedString{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        printer.appendListField("stringsByLocale", RedactionUtils.redactMessages(this.stringsByLocale), 2);
        builder.appendString("}");
    }


    @Override
    public boolean readField(MessageReader input, MinimizableView models, int fieldTag) {
        switch (fieldTag) {
            default:
                return false;
            case 2:
                // The list is created lazily, so a message with no tag-2 entries leaves it null.
                if (stringsByLocale == null) stringsByLocale = new ArrayList();
                // Repeated tag-2 fields accumulate in arrival order, and each one adds an entry
                // instead of replacing the last.
                stringsByLocale.add((StringEntry) input.readMessage(models));
                return true;
        }
    }


    @Override
    public String toString() {
        TextBuilder stringBuilder = new TextBuilder();
        appendTo(stringBuilder, Strategy.DEFAULT);
        return stringBuilder.toString();
    }
}
