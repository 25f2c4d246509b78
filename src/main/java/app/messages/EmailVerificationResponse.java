/*
 * Holds a send-code status, a code length and four long values as a tagged message. writeTo writes
 * the class ID as field 1 and then tags 2 to 7, and it requires result to be set. mergeField reads
 * the same tags back. hasContent reports whether the required result is present.
 */
package app.messages;

import policy.PrintStrategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import util.FormatUtil;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import app.holder2.TaggedHolder;
import text.TextBuilder;
import java.io.IOException;

public final class EmailVerificationResponse
implements ProtoMessage {

	public static final int ID = 2202;
	@Override
	public int getId() { return ID; }

	public SendCodeStatus result;
	public int codeLength;
	public long serverTime;
	public long sentAt;
	public long retryAt;
	public long callAt;

	@Override
	public void writeTo(TaggedHolder writer, boolean oneType, Class type)
		throws IOException {
			if ((type != null) && (!type.equals(EmailVerificationResponse.class))) {
				throw new RuntimeException(FormatUtil.concat(String.valueOf(EmailVerificationResponse.class), " does not extends ", String.valueOf(type)));
			}
			writer.writeUInt32Field(1, EmailVerificationResponse.ID);
			if ((type != null) && (type.equals(EmailVerificationResponse.class)))
			{
				type = null;
			}
			if (type != null) {
				return;
			}
			// result is required: a null result throws MissingFieldException, after field 1 has
			// already been written to the writer.
			if (result == null)
				throw new MissingFieldException("EmailVerificationResponse", "result");
			writer.writeInt32Field(2, result.code);
			// Numeric fields are written only when non-zero, so a reader cannot tell 0 from unset;
			// codeLength goes out as an unsigned 32-bit field.
			if (codeLength != 0) {
				writer.writeUInt32Field(3, codeLength);
			}
			if (serverTime != 0L) {
				writer.writeInt64Field(4, serverTime);
			}
			if (sentAt != 0L) {
				writer.writeInt64Field(5, sentAt);
			}
			if (retryAt != 0L) {
				writer.writeInt64Field(6, retryAt);
			}
			if (callAt != 0L) {
				writer.writeInt64Field(7, callAt);
			}
		}

	@Override
	public boolean hasContent() {
		// Mirrors the check in writeTo and is true exactly when the required result is set.
		return result != null;
	}

	@Override
	public void appendFields(TextBuilder sb, PrintStrategy policy) {
		sb.appendString("EmailVerificationResponse{");
		// A ready policy cuts the output to EmailVerificationResponse{..}.
		if (policy.isReady()) {
			sb.appendString("..}");
			return;
		}
		FieldPrinter printer = new FieldPrinter(5, sb, policy);
		// The asterisk marks result as the required field in the printed form.
		printer.printValue("result*", 2, RedactionUtils.redactValue(1, result));
		MessageFormatter.printInt(codeLength, 1, printer, 3, "codeLength");
		printer.printValue("serverTime", 4, RedactionUtils.redactValue(1, serverTime));
		printer.printValue("sentAt", 5, RedactionUtils.redactValue(1, sentAt));
		printer.printValue("retryAt", 6, RedactionUtils.redactValue(1, retryAt));
		printer.printValue("callAt", 7, RedactionUtils.redactValue(1, callAt));
		sb.appendString("}");
	}

	@Override
	public boolean mergeField(MessageReader reader, MinimizableView type, int number)
		throws ProtoException {
			switch (number) {
				case 2:
					SendCodeStatus enumValue = null;
					// The raw int is turned into a status by SendCodeStatus.fromCode, and whatever
					// that returns is stored.
					int code = reader.readInt();
					enumValue = SendCodeStatus.fromCode(code);

					this.result = enumValue;
					return true;
				case 3:
					this.codeLength = reader.readInt();
					return true;
				case 4:
					this.serverTime = reader.readLong();
					return true;
				case 5:
					this.sentAt = reader.readLong();
					return true;
				case 6:
					this.retryAt = reader.readLong();
					return true;
				case 7:
					this.callAt = reader.readLong();
					return true;
			}
			// Unknown tags return false without reading from the reader.
			return false;
		}

	@Override
	public String toString() {
		TextBuilder sb = new TextBuilder();
		appendFields(sb, PrintStrategy.DEFAULT);
		return sb.toString();
	}
}
