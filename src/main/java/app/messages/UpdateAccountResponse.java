/*
 * Carries a single required ProfileUpdateResult under message id 172. writeTo emits the id as
 * field 1 and the result code as an int32 in field 2, and readField maps an incoming int32 back to
 * a result constant. appendTo prints the result under the Decision the strategy gives for field 2,
 * and toString reuses appendTo with the default strategy.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Decision;
import app.policy.Strategy;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class UpdateAccountResponse implements ProtoMessage {

    /**
     * This is the only field, and it is required. It can also become null when readField reads a
     * code its table does not know.
     */
    public ProfileUpdateResult result;

    /**
     * True only when result is set, which is the same check writeTo makes before writing field 2.
     */
    @Override
    public boolean isInitialized() {
        return result != null;
    }

    /**
     * This is the same constant that writeTo writes as field 1.
     */
    @Override
    public int getId() {
        return 172;
    }

    @Override
    public void writeTo(TaggedHolder output, boolean useClone, Class message) throws IOException {
        if (message != null && !message.equals(UpdateAccountResponse.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(UpdateAccountResponse.class), " does not extends ", String.valueOf(message)));
        }
        output.writeUInt32Field(1, 172);
        Class ou = message;
        if (message != null && message.equals(UpdateAccountResponse.class)) {
            ou = null;
        }
        if (ou != null) {
            return;
        }
        // When a missing result throws here, the id is already in output.
        if (result == null) {
            throw new MissingFieldException("UpdateAccountResponse", "result");
        }
        // The result is written as its code field, which is the number readField switches on when
        // reading it back.
        output.writeInt32Field(2, result.code);
    }

    @Override
    public void appendTo(TextBuilder textBuilder, Strategy tags) {
        textBuilder.appendString("UpdateAccountResponse{");
        // When the strategy is ready, only "..}" follows the name. Otherwise the result appears
        // only if the Decision for field 2 is not allowed.
        if (!tags.isReady()) {
            Object redacted_result = RedactionUtils.redactValue(1, result);
            Decision fd = tags.forIndex(2);
            // The boolean from appendFieldPrefix picks between the placeholder "{..}" and the
            // redacted value itself. An allowed Decision prints nothing for the field, leaving
            // "UpdateAccountResponse{}".
            if (!fd.isAllowed()) {
                if (MessageFormatter.appendFieldPrefix(textBuilder.buffer, "result*", textBuilder, "=", fd)) {
                    textBuilder.appendString("{..}");
                } else {
                    textBuilder.appendValue(redacted_result);
                }
            }
            textBuilder.appendString("}");
        } else {
            textBuilder.appendString("..}");
        }
    }

    @Override
    public boolean readField(MessageReader messageReader, MinimizableView minimizableView, int fieldNumber) throws ProtoException {
        // Only field 2 is read, and every other number returns false with nothing read here.
        if (fieldNumber == 2) {
            ProfileUpdateResult v_tmp;
            // Codes 0 to 20 map to consecutive constants, and 100 maps to REQUEST_FAILED. Codes 21
            // to 99, negative codes and anything above 100 give null, which makes isInitialized
            // false and causes writeTo to throw. For example, reading 3 sets
            // PHONE_IS_USED_BY_ANOTHER_ACCOUNT, and reading 21 sets null.
            switch (messageReader.readInt32()) {
                case 0:
                    v_tmp = ProfileUpdateResult.UPDATED;
                    break;
                case 1:
                    v_tmp = ProfileUpdateResult.INVALID_PHONE;
                    break;
                case 2:
                    v_tmp = ProfileUpdateResult.WRONG_PHONE_CODE;
                    break;
                case 3:
                    v_tmp = ProfileUpdateResult.PHONE_IS_USED_BY_ANOTHER_ACCOUNT;
                    break;
                case 4:
                    v_tmp = ProfileUpdateResult.INVALID_EMAIL;
                    break;
                case 5:
                    v_tmp = ProfileUpdateResult.EMAIL_IS_USED_BY_ANOTHER_ACCOUNT;
                    break;
                case 6:
                    v_tmp = ProfileUpdateResult.NO_AVAILABLE_LICENSE;
                    break;
                case 7:
                    v_tmp = ProfileUpdateResult.PROFILE_ALREADY_EXISTS;
                    break;
                case 8:
                    v_tmp = ProfileUpdateResult.WRONG_EMAIL_CODE;
                    break;
                case 9:
                    v_tmp = ProfileUpdateResult.WRONG_CURRENT_PASSWORD;
                    break;
                case 10:
                    v_tmp = ProfileUpdateResult.TOO_MANY_PHONE_VERIFICATION_ATTEMPTS;
                    break;
                case 11:
                    v_tmp = ProfileUpdateResult.TOO_MANY_EMAIL_VERIFICATION_ATTEMPTS;
                    break;
                case 12:
                    v_tmp = ProfileUpdateResult.PHONE_VERIFICATION_IS_EXPIRED;
                    break;
                case 13:
                    v_tmp = ProfileUpdateResult.EMAIL_VERIFICATION_IS_EXPIRED;
                    break;
                case 14:
                    v_tmp = ProfileUpdateResult.PHONE_VERIFICATION_IS_NOT_FOUND;
                    break;
                case 15:
                    v_tmp = ProfileUpdateResult.EMAIL_VERIFICATION_IS_NOT_FOUND;
                    break;
                case 16:
                    v_tmp = ProfileUpdateResult.WRONG_MERGE_ACCOUNT_PASSWORD;
                    break;
                case 17:
                    v_tmp = ProfileUpdateResult.SIMILAR_PROFILE_EXISTS;
                    break;
                case 18:
                    v_tmp = ProfileUpdateResult.INVALID_FULL_NAME;
                    break;
                case 19:
                    v_tmp = ProfileUpdateResult.PHONE_IS_BLOCKED_FOR_MESSAGING;
                    break;
                case 20:
                    v_tmp = ProfileUpdateResult.EMAIL_IS_BLOCKED_FOR_MESSAGING;
                    break;
                // The only code outside the contiguous range 0 to 20 that maps to a constant.
                case 100:
                    v_tmp = ProfileUpdateResult.REQUEST_FAILED;
                    break;
                default:
                    v_tmp = null;
                    break;
            }
            // Assigned even when null, so an unknown code replaces any earlier result instead of
            // keeping it.
            result = v_tmp;
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        TextBuilder tb = new TextBuilder();
        appendTo(tb, Strategy.DEFAULT);
        return tb.toString();
    }
}
