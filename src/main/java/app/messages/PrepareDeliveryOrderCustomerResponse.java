/*
 * Response under message id 2854 carrying an optional success result and an optional dispatch
 * error code. Neither field is required, so hasContent is always true and writeTo writes only what
 * is set. mergeField maps the error code to the enum inline, and a code it does not know becomes
 * null.
 */
package app.messages;

import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import proto.MessageReader;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class PrepareDeliveryOrderCustomerResponse implements ProtoMessage {
    /**
     * Nested success message, omitted when null.
     */
    public SuccessResponse result;
    /**
     * Error enum, sent as its numeric code.
     */
    public DispatchErrorCode error;

    @Override
    public final boolean hasContent() {
        // Any instance counts as having content, including one with both fields null.
        return true;
    }

    @Override
    public final int getId() {
        return 2854;
    }

    @Override
    public final void writeTo(TaggedHolder tagged, boolean isMessage, Class source) throws IOException {
        if (source != null) {
            if (!source.equals(PrepareDeliveryOrderCustomerResponse.class)) {
                throw new RuntimeException(FormatUtil.concat(String.valueOf(PrepareDeliveryOrderCustomerResponse.class), " does not extends ", String.valueOf(source)));
            }
        }
        tagged.writeUInt32Field(1, 2854);
        boolean extendTrick = source != null && source.equals(PrepareDeliveryOrderCustomerResponse.class);
        if (extendTrick) {
            source = null;
        }
        if (source == null) {
            if (this.result != null) {
                tagged.writeGroupField(1, isMessage, isMessage ? SuccessResponse.class : null, this.result);
            }
            if (this.error != null) {
                // Only the numeric code is written, not the enum's name.
                tagged.writeInt32Field(2, this.error.code);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("PrepareDeliveryOrderCustomerResponse{");
        boolean hasUnknownFields = strategy.isReady();
        if (hasUnknownFields) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fp = new FieldPrinter(5, textBuilder, strategy);
        fp.printMessage(1, "result", RedactionUtils.redactMessage(this.result));
        // error is printed as a value through redactValue at level 1, and result is printed as a
        // nested message.
        fp.printValue("error", 2, RedactionUtils.redactValue(1, this.error));
        textBuilder.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader in, MinimizableView immutableMessage, int fieldNumber) throws ProtoException {
        DispatchErrorCode dispatchErrorCode;
        boolean result = true;
        switch (fieldNumber) {
            case 1:
                this.result = (SuccessResponse) in.readMessage(immutableMessage);
                break;
            case 2:
                int code = in.readInt();
                // Code 0 maps to UNKNOWN_ERROR and code 1 maps to DROPOFF_OUT_OF_ZONE. An unlisted
                // code, such as 7, leaves error null, so it is dropped if the message is written
                // again.
                switch (code) {
                    case 0:
                        dispatchErrorCode = DispatchErrorCode.UNKNOWN_ERROR;
                        break;
                    case 1:
                        dispatchErrorCode = DispatchErrorCode.DROPOFF_OUT_OF_ZONE;
                        break;
                    default:
                        dispatchErrorCode = null;
                        break;
                }
                this.error = dispatchErrorCode;
                break;
            default:
                // Unknown numbers return false, and both fields stay as they were.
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
