/*
 * Carries one required transfer result under message id 415 and converts it to and from the tagged
 * wire form and to redacted text. The result travels as its int code: writeTo writes
 * sendCreditStatus.code, and readField maps the integer back through a fixed switch. Unlike the
 * other printers in these files, appendTo checks the policy decision for tag 2 itself instead of
 * using a FieldPrinter.
 */
package app.messages;

import app.holder2.TaggedHolder;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import app.policy.Decision;
import app.policy.Strategy;
import text.TextBuilder;
import bindings.MinimizableView;

public final class SendCreditResponse implements ProtoMessage {

	public SendCreditResponse() {
	}

	// required TransferResult sendCreditStatus = 2;
	public TransferResult sendCreditStatus;

	@Override
	public final boolean isInitialized() {
		if (sendCreditStatus == null) return false;
		return true;
	}

	@Override
	public final int getId() {
		return 415;
	}

	@Override
	public final void writeTo(TaggedHolder holder2, boolean direct, Class superClass) throws IOException {
		if (superClass != null && !superClass.equals(SendCreditResponse.class)) {
			throw new RuntimeException(String.valueOf(SendCreditResponse.class) + " does not extends " + String.valueOf(superClass));
		}
		holder2.writeUInt32Field(1, 415);
		Class superSuperClass = null;
		if (superClass == null || !superClass.equals(SendCreditResponse.class)) {
			superSuperClass = superClass;
		}
		if (superSuperClass == null) {
			if (sendCreditStatus == null) {
				throw new MissingFieldException("SendCreditResponse", "sendCreditStatus");
			}
			holder2.writeInt32Field(2, sendCreditStatus.code);
		}
	}

	@Override
	public final void appendTo(TextBuilder sb, Strategy policy) {
		sb.appendString("SendCreditResponse{");
		if (policy.isReady()) {
			sb.appendString("..}");
			return;
		}
		{
			// Field text is appended only when the decision is not allowed; appendFieldName's
			// result then chooses between the placeholder "{..}" and the redacted value. When the
			// decision is allowed, nothing for this field is printed.
			Object value = RedactionUtils.forValue(1, sendCreditStatus);
			Decision decision = policy.forIndex(2);
			if (!decision.isAllowed()) {
				if (MessageFormatter.appendFieldName(sb.buffer, "sendCreditStatus*", sb, "=", decision)) {
					sb.appendString("{..}");
				} else {
					sb.appendValue(value);
				}
			}
		}
		sb.appendString("}");
	}

	@Override
	public final boolean readField(MessageReader messageReader, MinimizableView view, int typeId) throws ProtoException {
		switch (typeId) {
			case 2:
				TransferResult value;
				{
					// Example: 2 maps to INSUFFICIENT_FUNDS. A code outside 0 to 4 yields null,
					// which makes isInitialized false and makes a later writeTo throw
					// MissingFieldException.
					switch (messageReader.readInt32()) {
						case 0:
							value = TransferResult.SUCCESS;
							break;
						case 1:
							value = TransferResult.FAILED_UNKNOWN;
							break;
						case 2:
							value = TransferResult.INSUFFICIENT_FUNDS;
							break;
						case 3:
							value = TransferResult.TRANSFER_FORBIDDEN_BY_COMPANY;
							break;
						case 4:
							value = TransferResult.RECIPIENT_NOT_FOUND;
							break;
						default:
							value = null;
							break;
					}
				}
				sendCreditStatus = value;
			return true;
		}
		return false;
	}

	@Override
	public final String toString() {
		text.TextBuilder sb = new text.TextBuilder();
		appendTo(sb, app.policy.Strategy.DEFAULT);
		return sb.toString();
	}
}
