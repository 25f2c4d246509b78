/*
 * Groups one required base Image at tag 2 with an optional list of ResolutionImageEntry items at
 * tag 3, under type id 923. serialize writes each of them as a nested group through
 * writeGroupField. readField reads nested messages through models and creates the list on the
 * first tag-3 entry, so images stays null when no entries arrive. isValid checks only baseImage,
 * and the list entries are not checked.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class ImageContainer implements ProtoMessage {
    public Image baseImage;

    /**
     * The list is a raw ArrayList, and each element is cast to ResolutionImageEntry on write; any
     * other element type throws ClassCastException.
     */
    public ArrayList images;

    @Override
    public boolean isValid() {
        if (baseImage == null) return false;
        return true;
    }

    @Override
    public int getId() {
        return 923;
    }

    @Override
    public void serialize(TaggedHolder output, boolean excludeKnownType, Class controller) throws IOException {
        if (controller != null && !controller.equals(ImageContainer.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ImageContainer.class), " does not extends ", String.valueOf(controller)));
        }
        output.writeUInt32Field(1, 923);
        if (controller != null && controller.equals(ImageContainer.class)) {
            controller = null;
        }
        if (controller != null) return;
        if (baseImage != null) {
            // The element class is passed as a type hint only when excludeKnownType is true,
            // otherwise null.
            output.writeGroupField(2, excludeKnownType, (excludeKnownType) ? Image.class : null, baseImage);
        } else {
            throw new MissingFieldException("ImageContainer", "baseImage");
        }
        if (images != null) {
            // Entries are written one group per element in list order, all under the same tag 3.
            Iterator iterator = images.iterator();
            while (iterator.hasNext()) {
                ResolutionImageEntry entry = (ResolutionImageEntry) iterator.next();
                output.writeGroupField(3, excludeKnownType, (excludeKnownType) ? ResolutionImageEntry.class : null, entry);
            }
        }
    }


    @Override
    public void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("ImageContainer{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        printer.appendMessageField(2, "baseImage*", RedactionUtils.redactMessage(this.baseImage));
        // The list goes through redactMessages and is printed under tag 3, with no asterisk
        // because it is optional.
        printer.appendListField("images", RedactionUtils.redactMessages(this.images), 3);
        builder.appendString("}");
    }


    @Override
    public boolean readField(MessageReader input, MinimizableView models, int fieldTag) {
        switch (fieldTag) {
            default:
                return false;
            case 2:
                // The cast throws ClassCastException if the nested message read is not an Image.
                baseImage = ((Image) input.readMessage(models));
                return true;
            case 3:
                // The list is created lazily, so a message with no tag-3 entries leaves images
                // null rather than empty.
                if (images == null) images = new ArrayList();
                images.add((ResolutionImageEntry) input.readMessage(models));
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
