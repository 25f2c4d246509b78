/*
 * Extends PaymentAccountRequestData with two optional strings, fullName on field 2 and email on
 * field 3. write tags the output with id 2635 on field 1 and calls writeFields, which calls the
 * parent's writeFields first and then adds whichever of the two are non-null. readField reads them
 * back, and describe prints both redacted after the parent's text.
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

public final class IDealAccountRequestData
extends PaymentAccountRequestData {

	@Override public final boolean isInitialized() {
		return true;
	}

	@Override public final int getId() {
		return 2635;
	}

	public String fullName;
	public String email;

	/**
	 * When the strategy's isReady() is true the output is just "IDealAccountRequestData{..}",
	 * skipping the parent's text and both fields.
	 */
	@Override public final void describe(TextBuilder juniorBuilder, Strategy juniorStrategy) {
		juniorBuilder.appendString("IDealAccountRequestData{");
		if (juniorStrategy.isReady()) {
			juniorBuilder.appendString("..}");
			return;
		}
		super.describe(juniorBuilder, juniorStrategy);
		FieldPrinter juniorPrinter = MessageFormatter.startFields(juniorBuilder, ", ", juniorBuilder, juniorStrategy);
		juniorPrinter.printString(2, "fullName", RedactionUtils.redactString(1, fullName));
		juniorPrinter.printString(3, "email", RedactionUtils.redactString(1, email));
		juniorBuilder.appendString("}");
	}

	/**
	 * A non-null topClass other than this class is passed unchanged to the parent's write, and
	 * nothing more is written here; null or this class writes id 2635 and the fields.
	 */
	@Override public final void write(TaggedHolder juniorHolder, boolean needTrace, Class topClass) throws IOException {
		if (topClass != null && !topClass.equals(IDealAccountRequestData.class)) {
			super.write(juniorHolder, needTrace, topClass);
			return;
		}
		juniorHolder.writeUInt32Field(1, 2635);
		writeFields(juniorHolder, needTrace, topClass);
	}

	@Override public final void writeFields(TaggedHolder juniorHolder, boolean needTrace, Class topClass) throws IOException {
		// Treating this class like null lets write pass its own topClass through without
		// suppressing the fields this class adds.
		if (topClass != null && topClass.equals(IDealAccountRequestData.class)) {
			topClass = null;
		}
		super.writeFields(juniorHolder, needTrace, topClass);
		// own fields are written only when no other class was requested
		if (topClass == null) {
			if (fullName != null) {
				juniorHolder.writeStringField(2, fullName);
			}
			if (email != null) {
				juniorHolder.writeStringField(3, email);
			}
		}
	}

	@Override public final boolean readField(MessageReader reader, MinimizableView someView, int field) throws IOException {
		// Unknown numbers return false and leave both fields as they were.
		switch (field) {
			case 2:
				this.fullName = reader.readString();
				return true;
			case 3:
				this.email = reader.readString();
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
