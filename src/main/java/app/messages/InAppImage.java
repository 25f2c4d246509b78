/*
 * Describes an in-app promo image under message id 2002: a PromoType, an image string and an
 * ImageContainer message. All three fields are required. hasContent checks every one, writeTo
 * throws MissingFieldException for any that is null, and appendFields tags each printed name with
 * "*". mergeField converts the enum code itself, without a lookup helper.
 */
package app.messages;

import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import app.holder2.TaggedHolder;
import app.payment6.ImageContainer;
import app.policy.Strategy;
import bindings.MinimizableView;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class InAppImage implements ProtoMessage {
    /**
     * Required, and written as the enum's numeric code.
     */
    public PromoType inAppImageType;
    public String image;
    public ImageContainer imageContainer;

    @Override
    public final boolean hasContent() {
        // hasContent is true only when all three required fields are set. This matches what
        // writeTo demands.
        return ((this.inAppImageType != null) && (this.image != null)) && (this.imageContainer != null);
    }

    @Override
    public final int getId() {
        return 2002;
    }

    @Override
    public final void writeTo(TaggedHolder tagged, boolean isMessage, Class source) throws IOException {
        if (source != null) {
            if (!source.equals(InAppImage.class)) {
                throw new RuntimeException(FormatUtil.concat(String.valueOf(InAppImage.class), " does not extends ", String.valueOf(source)));
            }
        }
        tagged.writeUInt32Field(1, 2002);
        boolean extendTrick = source != null && source.equals(InAppImage.class);
        if (extendTrick) {
            source = null;
        }
        if (source == null) {
            if (this.inAppImageType != null) {
                // The type code is written before image and imageContainer are checked. A later
                // throw therefore leaves fields 1 and 2 already in tagged.
                tagged.writeInt32Field(1, this.inAppImageType.code);
            } else {
                throw new MissingFieldException("InAppImage", "inAppImageType");
            }
            if (this.image != null) {
                tagged.writeStringField(2, this.image);
            } else {
                throw new MissingFieldException("InAppImage", "image");
            }
            if (this.imageContainer != null) {
                // The container is a nested message, and its class is passed only when isMessage
                // is true.
                tagged.writeGroupField(3, isMessage, isMessage ? ImageContainer.class : null, this.imageContainer);
            } else {
                throw new MissingFieldException("InAppImage", "imageContainer");
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("InAppImage{");
        boolean hasUnknownFields = strategy.isReady();
        if (hasUnknownFields) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fp = new FieldPrinter(5, textBuilder, strategy);
        fp.printValue("inAppImageType*", 1, RedactionUtils.redactValue(1, this.inAppImageType));
        // image is printed through redactString at level 1.
        fp.printString(2, "image*", RedactionUtils.redactString(1, this.image));
        fp.printMessage(3, "imageContainer*", RedactionUtils.redactMessage(this.imageContainer));
        textBuilder.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader in, MinimizableView immutableMessage, int fieldNumber) throws IOException {
        PromoType fromCode;
        boolean result = true;
        switch (fieldNumber) {
            case 1:
                int code = in.readInt();
                // Code 0 maps to PROMO_FLOATING_BUTTON and code 1 maps to PROMO_DRIVING_HOME. Any
                // other code, such as 5, sets the field to null, after which hasContent is false
                // and writeTo throws.
                switch (code) {
                    case 0:
                        fromCode = PromoType.PROMO_FLOATING_BUTTON;
                        break;
                    case 1:
                        fromCode = PromoType.PROMO_DRIVING_HOME;
                        break;
                    default:
                        fromCode = null;
                        break;
                }
                this.inAppImageType = fromCode;
                break;
            case 2:
                this.image = in.readString();
                break;
            case 3:
                this.imageContainer = (ImageContainer) in.readMessage(immutableMessage);
                break;
            default:
                // Unknown numbers return false, and all fields keep their values.
                result = false;
                break;
        }
        return result;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
