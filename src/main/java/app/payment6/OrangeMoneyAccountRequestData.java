/*
 * Extends PaymentAccountRequestData with four optional strings, firstName, lastName, email and
 * phoneNumber, on fields 2 to 5. write tags the output with id 1929 on field 1 and calls
 * writeFields, which runs the parent's writeFields first and then writes each non-null string
 * under its number. readField maps the same numbers back, and describe prints all four after the
 * parent's text.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import text.TextBuilder;
import bindings.MinimizableView;

public final class OrangeMoneyAccountRequestData
extends PaymentAccountRequestData {

	@Override public final boolean isInitialized() {
		return true;
	}

	@Override public final int getId() {
		return 1929;
	}

	public String firstName;
	public String lastName;
	public String email;
	public String phoneNumber;

	/**
	 * Every field passes through RedactionUtils.redactString with first argument 2 before
	 * printing; when the strategy's isReady() is true only "OrangeMoneyAccountRequestData{..}" is
	 * printed.
	 */
	@Override public final void describe(TextBuilder juniorBuilder, Strategy juniorStrategy) {
		juniorBuilder.appendString("OrangeMoneyAccountRequestData{");
		if (juniorStrategy.isReady()) {
			juniorBuilder.appendString("..}");
			return;
		}
		super.describe(juniorBuilder, juniorStrategy);
		FieldPrinter juniorPrinter = MessageFormatter.startFields(juniorBuilder, ", ", juniorBuilder, juniorStrategy);
		juniorPrinter.printString(2, "firstName", RedactionUtils.redactString(2, firstName));
		juniorPrinter.printString(3, "lastName", RedactionUtils.redactString(2, lastName));
		juniorPrinter.printString(4, "email", RedactionUtils.redactString(2, email));
		juniorPrinter.printString(5, "phoneNumber", RedactionUtils.redactString(2, phoneNumber));
		juniorBuilder.appendString("}");
	}

	/**
	 * Any other non-null topClass is handed to the parent's write, so id 1929 and the four strings
	 * are not written by this call.
	 */
	@Override public final void write(TaggedHolder juniorHolder, boolean needTrace, Class topClass) throws IOException {
		if (topClass != null && !topClass.equals(OrangeMoneyAccountRequestData.class)) {
			super.write(juniorHolder, needTrace, topClass);
			return;
		}
		juniorHolder.writeUInt32Field(1, 1929);
		writeFields(juniorHolder, needTrace, topClass);
	}

	@Override public final void writeFields(TaggedHolder juniorHolder, boolean needTrace, Class topClass) throws IOException {
		// Clearing topClass here means the parent receives null, the same as from a caller that
		// named no class.
		if (topClass != null && topClass.equals(OrangeMoneyAccountRequestData.class)) {
			topClass = null;
		}
		super.writeFields(juniorHolder, needTrace, topClass);
		// own fields are written only when no other class was requested
		if (topClass == null) {
			// Null strings are skipped, so an object with only email set writes just field 4 after
			// the parent's fields.
			if (firstName != null) {
				juniorHolder.writeStringField(2, firstName);
			}
			if (lastName != null) {
				juniorHolder.writeStringField(3, lastName);
			}
			if (email != null) {
				juniorHolder.writeStringField(4, email);
			}
			if (phoneNumber != null) {
				juniorHolder.writeStringField(5, phoneNumber);
			}
		}
	}

	@Override public final boolean readField(MessageReader reader, MinimizableView someView, int field) throws IOException {
		// Numbers 2 to 5 mirror writeFields; any other number returns false without touching a
		// field.
		switch (field) {
			case 2:
				this.firstName = reader.readString();
				return true;
			case 3:
				this.lastName = reader.readString();
				return true;
			case 4:
				this.email = reader.readString();
				return true;
			case 5:
				this.phoneNumber = reader.readString();
				return true;
		}
		return false;
	}

	@Override public final String toString() {
		TextBuilder juniorBuilder = new TextBuilder();
		describe(juniorBuilder, Strategy.DEFAULT);
		return juniorBuilder.toString();
	}
}
