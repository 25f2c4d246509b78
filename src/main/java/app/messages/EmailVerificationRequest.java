/*
 * Carries a required email and an optional reCAPTCHA token. writeTo emits id 2201 with the email
 * as field 2 and the token as field 4. readField accepts only those two numbers, and appendFields
 * prints both through redactString.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class EmailVerificationRequest implements ProtoMessage {
    public String email;
    public String reCaptchaToken;

    @Override // proto.ProtoMessage
    public final boolean isInitialized() {
        // The token is optional; only email decides completeness.
        return this.email != null;
    }

    @Override // proto.ProtoMessage
    public final int getId() {
        return 2201;
    }

    @Override // proto.ProtoMessage
    public final void writeTo(TaggedHolder taggedHolder, boolean z, Class cls) throws IOException {
        // Only a null filter or this class passes; any other class throws.
        if (cls == null || cls.equals(EmailVerificationRequest.class)) {
            taggedHolder.writeUInt32Field(1, 2201);
            if (cls != null && cls.equals(EmailVerificationRequest.class)) {
                cls = null;
            }
            if (cls == null) {
                String str = this.email;
                // The email is checked before the token, so a null email throws with only the
                // message id tag written, while a null token just ends the write.
                if (str != null) {
                    taggedHolder.writeStringField(2, str);
                    String str2 = this.reCaptchaToken;
                    if (str2 != null) {
                        taggedHolder.writeStringField(4, str2);
                        return;
                    }
                    return;
                }
                throw new MissingFieldException("EmailVerificationRequest", "email");
            }
            return;
        }
        throw new RuntimeException(FormatUtil.concat(String.valueOf(EmailVerificationRequest.class), " does not extends ", String.valueOf(cls)));
    }

    @Override // proto.ProtoMessage
    public final void appendFields(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("EmailVerificationRequest{");
        // A ready strategy prints 'EmailVerificationRequest{..}' only.
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        // The email passes level 2 and the token level 3, unlike the level 1 used for most fields
        // in this package.
        fieldPrinter.printString(2, "email*", RedactionUtils.redactString(2, this.email));
        fieldPrinter.printString(4, "reCaptchaToken", RedactionUtils.redactString(3, this.reCaptchaToken));
        textBuilder.appendString("}");
    }

    @Override // proto.ProtoMessage
    public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) throws IOException {
        // Numbers other than 2 and 4 return false, including 3, which this message never writes.
        if (i != 2) {
            if (i != 4) {
                return false;
            }
            this.reCaptchaToken = messageReader.readString();
        } else {
            this.email = messageReader.readString();
        }
        return true;
    }

    @Override // proto.ProtoMessage
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
