/*
 * Carries the outcome of an authentication attempt: an optional permit EntityId and an optional
 * verification result. Neither field is required, so isInitialized is always true and writeTo
 * skips whichever one is null. parseField turns the wire code for field 2 into a
 * CodeVerificationResult through an explicit switch, and writeTo writes back the enum's code. Only
 * codes that the switch knows survive a round trip.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoException;
import proto.ProtoMessage;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class AuthenticateResponse implements ProtoMessage {
    public EntityId authPermit;
    public CodeVerificationResult result;

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getId() {
        return 141;
    }

    @Override
    public void writeTo(TaggedHolder output, boolean asGroup, Class cls) throws IOException {
        if (cls != null && !cls.equals(AuthenticateResponse.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(AuthenticateResponse.class), " does not extends ", String.valueOf(cls)));
        }
        // The id 141 is written before both optional fields. With both fields null, the output
        // holds only this one field.
        output.writeUInt32Field(1, 141);
        // Here cls is null or this class, so the block below always runs.
        if (cls != null && cls.equals(AuthenticateResponse.class)) cls = null;
        if (cls == null) {
            if (authPermit != null) {
                output.writeGroupField(1, asGroup, asGroup ? EntityId.class : null, authPermit);
            }
            if (result != null) output.writeInt32Field(2, result.code);
        }
    }

    @Override
    public void appendFieldsTo(TextBuilder sb, Strategy policy) {
        sb.appendString("AuthenticateResponse{");
        if (policy.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter fp = new FieldPrinter(5, sb, policy);
        {
            // Neither label carries a star, which matches isInitialized requiring nothing.
            fp.printHashedField(1, "authPermitId", RedactionUtils.hashObject(authPermit, 2));
            fp.printValueField("result", 2, RedactionUtils.redactValue(1, result));
        }
        sb.appendString("}");
    }

    @Override
    public boolean parseField(MessageReader reader, MinimizableView view, int fieldId) throws ProtoException {
        switch (fieldId) {
            case 1: {
                authPermit = (EntityId) reader.readMessage(view);
                break;
            }
            case 2: {
                // Mapping example: 500 gives SERVER_ERROR and 0 gives OK. A code with no case,
                // such as 2, falls through to default.
                int code = reader.readInt32();
                // Each case overwrites any result from an earlier field 2. The last code read
                // wins, even an unknown one that sets result to null.
                switch (code) {
                    case 1: {
                        result = CodeVerificationResult.INVALID_TOKEN;
                        break;
                    }
                    case 9: {
                        result = CodeVerificationResult.NO_AVAILABLE_PROFILES;
                        break;
                    }
                    case 8: {
                        result = CodeVerificationResult.INVALID_IDENTITY;
                        break;
                    }
                    case 7: {
                        result = CodeVerificationResult.CODE_NOT_FOUND;
                        break;
                    }
                    case 6: {
                        result = CodeVerificationResult.TOO_MANY_ATTEMPTS;
                        break;
                    }
                    case 5: {
                        result = CodeVerificationResult.CODE_IS_EXPIRED;
                        break;
                    }
                    case 4: {
                        result = CodeVerificationResult.CODE_DOES_NOT_MATCH;
                        break;
                    }
                    case 500: {
                        result = CodeVerificationResult.SERVER_ERROR;
                        break;
                    }
                    case 3: {
                        result = CodeVerificationResult.ACCESS_DENIED;
                        break;
                    }
                    case 0: {
                        result = CodeVerificationResult.OK;
                        break;
                    }
                    default: {
                        // Unknown codes clear the result
                        result = null;
                        break;
                    }
                }
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendFieldsTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
