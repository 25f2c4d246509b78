/*
 * Carries the answer to a code-sending request: a required SendCodeStatus result plus an optional
 * code length, times, a list of delivery methods and a delivery channel. writeTo writes the type
 * id 137 under field number 1, then the result, then each optional field only when it differs from
 * zero or null. mergeField reads the same numbers back and maps integer codes to enum values.
 * appendTo renders the fields for logs.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.DeliveryChannelType;
import app.payment6.OtpDeliveryMethod;
import bindings.MinimizableView;
import format.MessageFormatter;
import util.FormatUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import app.policy.Strategy;
import text.TextBuilder;

public final class AuthenticationPasswordResponse
        implements ProtoMessage {
    public SendCodeStatus result;
    /**
     * Zero means unset and is not written; mergeField reads the value back as an int32.
     */
    public int codeLength;
    public long serverTime;
    public long sentAt;
    public long retryAt;
    public long callAt;
    /**
     * Holds OtpDeliveryMethod elements, which may be null. Null elements are skipped when writing,
     * so a list of [null, SERVER_SMS] writes one field 9.
     */
    public ArrayList obsoleteNextVerificationTypes;
    public DeliveryChannelType deliveryChannelType;
    public String deliveryChannelName;

    @Override
    public final boolean isInitialized() {
        return result != null;
    }

    @Override
    public final int getId() {
        return 137;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean useHolder, Class messageClass)
            throws IOException {
        // Only this class or no class is accepted as the target.
        if (messageClass != null && !messageClass.equals(AuthenticationPasswordResponse.class)) {
            throw new RuntimeException(
                    FormatUtil.concat(String.valueOf(AuthenticationPasswordResponse.class), " does not extends ", String.valueOf(messageClass))
            );
        }
        output.writeUInt32Field(1, 137);

        Class classRestriction = messageClass != null && messageClass.equals(AuthenticationPasswordResponse.class) ? null : messageClass;
        if (classRestriction != null) {
            return;
        }
        if (result == null) {
            throw new MissingFieldException("AuthenticationPasswordResponse", "result");
        }
        // The result goes out as its integer code under field number 2; field number 3 is not
        // used.
        output.writeInt32Field(2, result.code);
        if (codeLength != 0) {
            output.writeUInt32Field(4, codeLength);
        }
        // Each long field below is skipped when it is 0, so it reads back as 0 through mergeField.
        if (serverTime != 0L) {
            output.writeInt64Field(5, serverTime);
        }
        if (sentAt != 0L) {
            output.writeInt64Field(6, sentAt);
        }
        if (retryAt != 0L) {
            output.writeInt64Field(7, retryAt);
        }
        if (callAt != 0L) {
            output.writeInt64Field(8, callAt);
        }
        if (obsoleteNextVerificationTypes != null) {
            Iterator iterator = obsoleteNextVerificationTypes.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                OtpDeliveryMethod type = (OtpDeliveryMethod) next;
                if (type != null) {
                    // Each element is written as a separate field 9 using its smsCode value.
                    output.writeInt32Field(9, type.smsCode);
                }
            }
        }
        if (deliveryChannelType != null) {
            output.writeInt32Field(10, deliveryChannelType.code);
        }
        if (deliveryChannelName != null) {
            output.writeStringField(11, deliveryChannelName);
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("AuthenticationPasswordResponse{");
        // A ready strategy yields just "AuthenticationPasswordResponse{..}".
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        int indent = 5;
        FieldPrinter printer = new FieldPrinter(indent, builder, strategy);
        // Only result carries the asterisk, matching the single check in isInitialized.
        printer.addValue("result*", 2, RedactionUtils.redactValue(1, result));
        MessageFormatter.printInt(codeLength, 1, printer, 4, "codeLength");
        printer.addValue("serverTime", 5, RedactionUtils.redactValue(1, serverTime));
        printer.addValue("sentAt", 6, RedactionUtils.redactValue(1, sentAt));
        printer.addValue("retryAt", 7, RedactionUtils.redactValue(1, retryAt));
        printer.addValue("callAt", 8, RedactionUtils.redactValue(1, callAt));
        printer.addValues("obsoleteNextVerificationTypes", RedactionUtils.redactList(obsoleteNextVerificationTypes), 9);
        printer.addValue("deliveryChannelType", 10, RedactionUtils.redactValue(1, deliveryChannelType));
        printer.addString(11, "deliveryChannelName", RedactionUtils.redactString(1, deliveryChannelName));
        builder.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader messageReader, MinimizableView minimizableView, int tag)
            throws IOException {
        switch (tag) {
            case 2:
                int v = messageReader.readInt32();
                result = SendCodeStatus.fromCode(v);
                return true;
            case 4:
                codeLength = messageReader.readInt32();
                return true;
            case 5:
                serverTime = messageReader.readInt64();
                return true;
            case 6:
                sentAt = messageReader.readInt64();
                return true;
            case 7:
                retryAt = messageReader.readInt64();
                return true;
            case 8:
                callAt = messageReader.readInt64();
                return true;
            case 9:
                // The list is created on the first field 9, and each occurrence adds one element.
                if (obsoleteNextVerificationTypes == null) {
                    obsoleteNextVerificationTypes = new ArrayList();
                }
                ArrayList arrayList = obsoleteNextVerificationTypes;
                int code = messageReader.readInt32();
                OtpDeliveryMethod otpDeliveryMethod = null;
                // Code 0 and any code other than 1, 2 or 3 give null, which is still added to the
                // list. For example, a code of 7 adds a null entry that writeTo later skips.
                switch (code) {
                    case 0: {
                        otpDeliveryMethod = null;
                        break;
                    }
                    case 1: {
                        otpDeliveryMethod = OtpDeliveryMethod.FIREBASE_SMS;
                        break;
                    }
                    case 2: {
                        otpDeliveryMethod = OtpDeliveryMethod.SERVER_SMS;
                        break;
                    }
                    case 3: {
                        otpDeliveryMethod = OtpDeliveryMethod.SERVER_MISSED_CALL;
                        break;
                    }
                }
                arrayList.add(otpDeliveryMethod);
                return true;
            case 10:
                int channelCode = messageReader.readInt32();
                // The channel code is mapped by DeliveryChannelType.fromCode; writeTo sends it
                // back as deliveryChannelType.code.
                deliveryChannelType = DeliveryChannelType.fromCode(channelCode);
                return true;
            case 11:
                deliveryChannelName = messageReader.readString();
                return true;
            // Unknown tags, including 1 and 3, return false without touching any field.
            default:
                return false;
        }
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
