/*
 * Pairs an ImageSize resolution with an Image, and both are required. isPresent reports true only
 * when both are set, and writeTo throws MissingFieldException when either is missing, after it has
 * written the id 922 as field 1. readField maps the enum's integer back through an explicit switch
 * and reads the nested Image for tag 2. appendFields marks both fields with an asterisk as
 * required.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import java.io.IOException;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.DecodeException;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class ResolutionImageEntry implements ProtoMessage {
    /**
     * tag=1
     */
    public ImageSize resolution;
    /**
     * tag=2
     */
    public Image image;

    public ResolutionImageEntry() {
    }

    /**
     * @see ProtoMessage#isPresent()
     */
    @Override
    public boolean isPresent() {
        // Both fields must be non-null; an entry read with an unknown resolution value has a null
        // resolution and so reports false here.
        if (this.resolution != null) {
            if (this.image != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * @see ProtoMessage#getId()
     */
    @Override
    public int getId() {
        return 922;
    }

    /**
     * @see ProtoMessage#writeTo(TaggedHolder, boolean, Class)
     */
    @Override
    public void writeTo(TaggedHolder _holder, boolean _topLevelHolder,
            Class _baseClass) throws IOException {
        // This type implements ProtoMessage directly, so any other base class is rejected with a
        // RuntimeException before output starts.
        if (_baseClass != null && !_baseClass.equals(ResolutionImageEntry.class)) {
            throw new RuntimeException(FormatUtil.format(
                    String.valueOf(ResolutionImageEntry.class),
                    " does not extends ", String.valueOf(_baseClass)));
        }
        _holder.writeUInt32Field(1, 922);
        Class extendedClass = (_baseClass != null
                && _baseClass.equals(ResolutionImageEntry.class)) ? null : _baseClass;
        if (extendedClass != null) {
            return;
        }
        if (this.resolution != null) {
            // Writes ImageSize.value, not an ordinal, as an int32 in tag 1.
            final int value1 = this.resolution.value;
            _holder.writeInt32Field(1, value1);
        } else {
            // By the time this throws, field 1 with id 922 is already in the holder, so the caller
            // is left with a partly written message along with the exception.
            throw new MissingFieldException("ResolutionImageEntry", "resolution");
        }
        if (this.image != null) {
            _holder.writeGroupField(2, _topLevelHolder,
                    _topLevelHolder ? Image.class : null, this.image);
        } else {
            // Here resolution has already been written as well, so a missing image leaves the id
            // and tag 1 in the holder.
            throw new MissingFieldException("ResolutionImageEntry", "image");
        }
    }

    /**
     * @see ProtoMessage#readField(MessageReader,
     *      MinimizableView, int)
     */
    @Override
    public boolean readField(final MessageReader protoMessageReader,
            final MinimizableView parent, final int number)
            throws DecodeException {
        switch (number) {
            case 1: {
                final int intValue1 = protoMessageReader.readEnum();
                ImageSize enumValue1;
                // Only the listed values map to a constant: 128 gives ImageSize.x128, while 64
                // falls to default and leaves resolution null.
                switch (intValue1) {
                    case 48: {
                        enumValue1 = ImageSize.x48;
                        break;
                    }
                    case 72: {
                        enumValue1 = ImageSize.x72;
                        break;
                    }
                    case 96: {
                        enumValue1 = ImageSize.x96;
                        break;
                    }
                    case 100: {
                        enumValue1 = ImageSize.x100;
                        break;
                    }
                    case 128: {
                        enumValue1 = ImageSize.x128;
                        break;
                    }
                    case 144: {
                        enumValue1 = ImageSize.x144;
                        break;
                    }
                    case 200: {
                        enumValue1 = ImageSize.x200;
                        break;
                    }
                    case 300: {
                        enumValue1 = ImageSize.x300;
                        break;
                    }
                    case 384: {
                        enumValue1 = ImageSize.x384;
                        break;
                    }
                    case 400: {
                        enumValue1 = ImageSize.x400;
                        break;
                    }
                    case 512: {
                        enumValue1 = ImageSize.x512;
                        break;
                    }
                    case 600: {
                        enumValue1 = ImageSize.x600;
                        break;
                    }
                    case 900: {
                        enumValue1 = ImageSize.x900;
                        break;
                    }
                    case 1200: {
                        enumValue1 = ImageSize.x1200;
                        break;
                    }
                    case 1800: {
                        enumValue1 = ImageSize.x1800;
                        break;
                    }
                    // A null from here replaces any earlier resolution, and a later writeTo throws
                    // MissingFieldException for it.
                    default: {
                        enumValue1 = null;
                    }
                }
                this.resolution = enumValue1;
                return true;
            }
            case 2: {
                // The cast throws ClassCastException if the reader returns a message of another
                // type for tag 2.
                this.image = (Image) protoMessageReader.readMessage(parent);
                return true;
            }
        }
        return false;
    }

    /**
     * @see ProtoMessage#appendFields(TextBuilder,
     *      Strategy)
     */
    @Override
    public void appendFields(final TextBuilder _appendable,
            final Strategy _policy) {
        _appendable.appendString("ResolutionImageEntry{");
        // A ready policy prints only ResolutionImageEntry{..}.
        if (_policy.isReady()) {
            _appendable.appendString("..}");
            return;
        }
        final FieldPrinter printer = new FieldPrinter(5, _appendable, _policy);
        // Labels end in * for required fields. printRequiredField takes the label before the tag
        // number, while printMessageField takes the tag first.
        printer.printRequiredField("resolution*", 1, RedactionUtils.redactValue(1, this.resolution));
        printer.printMessageField(2, "image*", RedactionUtils.redactMessage(this.image));
        _appendable.appendString("}");
    }

    public String toString() {
        // Text form under Strategy.DEFAULT, with both values passed through redaction first.
        final TextBuilder _appendable = new TextBuilder();
        appendFields(_appendable, Strategy.DEFAULT);
        return _appendable.toString();
    }

}
