/*
 * Holds a user's account profile as a tagged message. writeTo emits the class ID as field 1 and
 * then each set field under tags 2 to 7. mergeField reads those same tags back one at a time.
 * appendFields builds a redacted text form, which toString uses with the default policy. Strings
 * are written only when non-null and the flag only when true, so unset fields leave nothing in the
 * output.
 */
package app.messages;

import policy.PrintStrategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import util.FormatUtil;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoMessage;
import app.holder2.TaggedHolder;
import text.TextBuilder;
import java.io.IOException;

public final class AccountInfo
implements ProtoMessage {
	public static final int ID = 170;

	@Override
	public int getId() { return ID; }

	public String fullName;
	public String imageUrl;
	public String phone;
	public String email;
	public String unverifiedEmail;
	public boolean passwordAuthEnabled;

	@Override
	public boolean hasContent() {
		return true;
	}

	@Override
	public void writeTo(TaggedHolder writer, boolean oneType, Class type)
		throws IOException {
			// A non-null type other than this class is rejected before anything is written; null
			// or AccountInfo.class both go on to write the full message.
			if ((type != null) && (!type.equals(AccountInfo.class))) {
				throw new RuntimeException(FormatUtil.concat(String.valueOf(AccountInfo.class), " does not extends ", String.valueOf(type)));
			}
			writer.writeUInt32Field(1, AccountInfo.ID);
			if ((type != null) && (type.equals(AccountInfo.class)))
			{
				type = null;
			}
			if (type != null) {
				return;
			}
			if (fullName != null) {
				writer.writeStringField(2, fullName);
			}
			if (imageUrl != null) {
				writer.writeStringField(3, imageUrl);
			}
			if (phone != null) {
				writer.writeStringField(4, phone);
			}
			if (email != null) {
				writer.writeStringField(5, email);
			}
			if (unverifiedEmail != null) {
				writer.writeStringField(6, unverifiedEmail);
			}
			// False is the default and is not written, so a reader that never sees tag 7 keeps
			// passwordAuthEnabled false.
			if (passwordAuthEnabled) {
				writer.writeBoolField(7, passwordAuthEnabled);
			}
		}

	@Override
	public void appendFields(TextBuilder sb, PrintStrategy policy) {
		sb.appendString("AccountInfo{");
		// When the policy reports ready, output stops after the name, giving AccountInfo{..} with
		// no fields.
		if (policy.isReady()) {
			sb.appendString("..}");
			return;
		}
		FieldPrinter printer = new FieldPrinter(5, sb, policy);
		// Each value passes through redactString before printing; the first argument sets the
		// redaction level, 3 for imageUrl and 2 for every other string here.
		printer.printString(2, "fullName", RedactionUtils.redactString(2, fullName));
		printer.printString(3, "imageUrl", RedactionUtils.redactString(3, imageUrl));
		printer.printString(4, "phone", RedactionUtils.redactString(2, phone));
		printer.printString(5, "email", RedactionUtils.redactString(2, email));
		printer.printString(6, "unverifiedEmail", RedactionUtils.redactString(2, unverifiedEmail));
		MessageFormatter.printBool(passwordAuthEnabled, 1, printer, 7, "passwordAuthEnabled");
		sb.appendString("}");
	}

	@Override
	public boolean mergeField(MessageReader reader, MinimizableView type, int number)
		throws IOException {
			// Tag numbers match those used in writeTo; any other tag returns false without
			// reading, so the caller sees it was not consumed.
			switch (number) {
				case 2:
					this.fullName = reader.readString();
						return true;
				case 3:
					this.imageUrl = reader.readString();
						return true;
				case 4:
					this.phone = reader.readString();
						return true;
				case 5:
					this.email = reader.readString();
						return true;
				case 6:
					this.unverifiedEmail = reader.readString();
						return true;
				case 7:
					this.passwordAuthEnabled = reader.readBoolean();
						return true;
			}
			return false;
		}

	@Override
	public String toString() {
		TextBuilder sb = new TextBuilder();
		appendFields(sb, PrintStrategy.DEFAULT);
		return sb.toString();
	}
}
