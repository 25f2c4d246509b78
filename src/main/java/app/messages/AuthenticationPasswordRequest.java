/*
 * Encodes, decodes and prints message 136, which has one required identity string and optional
 * permit id, delivery channel and token fields. writeTo writes the id in field 1 and then identity
 * in field 2, throwing MissingFieldException when identity is null. After that it writes fields 4,
 * 5 and 6, each only when its value is non-null. readField maps the same numbers back onto the
 * fields. appendTo prints them through RedactionUtils, and toString renders with Strategy.DEFAULT.
 * isInitialized checks the same single field that writeTo requires.
 */
package app.messages;

import java.io.IOException;
import model.DeliveryChannel;
import app.payment6.EntityId;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;
import app.holder2.TaggedHolder;

public final class AuthenticationPasswordRequest implements ProtoMessage {
    public String identity;
    public EntityId authPermitId;
    public DeliveryChannel obsoleteDeliveryChannel;
    public String reCaptchaToken;

    public AuthenticationPasswordRequest() {
        super();
    }

    /**
     * Sets only the required identity. The optional fields stay null and are therefore left out by
     * writeTo.
     */
    public AuthenticationPasswordRequest(String identity) {
        this.identity = identity;
    }

    @Override
    public final boolean isInitialized() {
        return this.identity != null;
    }

    @Override
    public final int getId() {
        return 136;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean writeMode, Class targetClass) throws IOException {
        Class rawClass;
        // Only null or this exact class is accepted as a target. Any other class throws before
        // anything reaches the holder, because this type has no parent message part to delegate
        // to.
        if (targetClass == null || targetClass.equals(AuthenticationPasswordRequest.class)) {
            rawClass = null;
        } else {
            throw new RuntimeException(FormatUtil.format(String.valueOf(AuthenticationPasswordRequest.class), " does not extends ", String.valueOf(targetClass)));
        }

        // The id goes out before the required-field check, so a null identity throws after field 1
        // is already in the holder.
        holder.writeUInt32Field(1, 136);
        if (rawClass != null) {
            return;
        }

        String identityValue = this.identity;
        if (identityValue == null) {
            throw new MissingFieldException("AuthenticationPasswordRequest", "identity");
        }

        holder.writeStringField(2, identityValue);
        EntityId permitId = this.authPermitId;
        if (permitId != null) {
            Class permitClass = (writeMode) ? EntityId.class : null;
            holder.writeGroupField(4, writeMode, permitClass, permitId);
        }

        DeliveryChannel channel = this.obsoleteDeliveryChannel;
        if (channel != null) {
            // The enum's code value, not its ordinal, is sent as an int32.
            holder.writeInt32Field(5, channel.code);
        }

        String token = this.reCaptchaToken;
        if (token != null) {
            holder.writeStringField(6, token);
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("AuthenticationPasswordRequest{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }

        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        // Required fields get a trailing asterisk in their label. Redaction levels differ per
        // field: identity uses 1, the permit id is hashed at 2, and the token uses 3.
        printer.printStringField(2, "identity*", RedactionUtils.redactString(1, this.identity));
        printer.printField(4, "authPermitId", RedactionUtils.hashObject(this.authPermitId, 2));
        printer.printObjectField("obsoleteDeliveryChannel", 5, RedactionUtils.redactValue(1, this.obsoleteDeliveryChannel));
        printer.printStringField(6, "reCaptchaToken", RedactionUtils.redactString(3, this.reCaptchaToken));
        builder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int fieldId) throws IOException {
        boolean read = true;
        switch (fieldId) {
            case 2: {
                this.identity = reader.readString();
                break;
            }
            case 4: {
                this.authPermitId = (EntityId) reader.readMessage(view);
                break;
            }
            case 5: {
                // The int32 read here is the same code writeTo sends, turned back into a constant
                // by DeliveryChannel.fromCode.
                this.obsoleteDeliveryChannel = DeliveryChannel.fromCode(reader.readInt32());
                break;
            }
            case 6: {
                this.reCaptchaToken = reader.readString();
                break;
            }
            // Unknown field numbers return false. There is no superclass to forward them to.
            default:
                read = false;
        }
        return read;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        this.appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
