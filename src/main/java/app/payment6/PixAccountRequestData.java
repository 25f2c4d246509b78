/*
 * Extends PaymentAccountRequestData with dni, its DocumentType dniType, and three contact strings,
 * fullName, email and phoneNumber, on fields 2 to 6. write tags the output with id 1492 on field 1
 * and calls writeFields, which runs the parent's writeFields and then writes each non-null field,
 * with the type sent as its code through writeInt32Field. readField turns the code back into a
 * DocumentType, and describe prints everything after the parent's text.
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

public final class PixAccountRequestData
extends PaymentAccountRequestData {

	@Override public final boolean isInitialized() {
		return true;
	}

	@Override public final int getId() {
		return 1492;
	}

	public String dni;
	public DocumentType dniType;
	public String fullName;
	public String email;
	public String phoneNumber;

	/**
	 * dni and dniType are redacted with first argument 1 and the three contact fields with 2; when
	 * the strategy's isReady() is true only "PixAccountRequestData{..}" is printed.
	 */
	@Override public final void describe(TextBuilder juniorBuilder, Strategy juniorStrategy) {
		juniorBuilder.appendString("PixAccountRequestData{");
		if (juniorStrategy.isReady()) {
			juniorBuilder.appendString("..}");
			return;
		}
		super.describe(juniorBuilder, juniorStrategy);
		FieldPrinter juniorPrinter = MessageFormatter.startFields(juniorBuilder, ", ", juniorBuilder, juniorStrategy);
		juniorPrinter.printString(2, "dni", RedactionUtils.redactString(1, dni));
		juniorPrinter.printValue("dniType", 3, RedactionUtils.redactValue(1, dniType));
		juniorPrinter.printString(4, "fullName", RedactionUtils.redactString(2, fullName));
		juniorPrinter.printString(5, "email", RedactionUtils.redactString(2, email));
		juniorPrinter.printString(6, "phoneNumber", RedactionUtils.redactString(2, phoneNumber));
		juniorBuilder.appendString("}");
	}

	/**
	 * Any other non-null topClass is forwarded to the parent's write, and nothing belonging to
	 * this class is written.
	 */
	@Override public final void write(TaggedHolder juniorHolder, boolean needTrace, Class topClass) throws IOException {
		if (topClass != null && !topClass.equals(PixAccountRequestData.class)) {
			super.write(juniorHolder, needTrace, topClass);
			return;
		}
		juniorHolder.writeUInt32Field(1, 1492);
		writeFields(juniorHolder, needTrace, topClass);
	}

	@Override public final void writeFields(TaggedHolder juniorHolder, boolean needTrace, Class topClass) throws IOException {
		// Requesting this class counts as requesting none, so the parent gets null and the
		// own-field block runs.
		if (topClass != null && topClass.equals(PixAccountRequestData.class)) {
			topClass = null;
		}
		super.writeFields(juniorHolder, needTrace, topClass);
		// own fields are written only when no other class was requested
		if (topClass == null) {
			if (dni != null) {
				juniorHolder.writeStringField(2, dni);
			}
			// dniType is written by its code field, not by its name or ordinal.
			if (dniType != null) {
				juniorHolder.writeInt32Field(3, dniType.code);
			}
			if (fullName != null) {
				juniorHolder.writeStringField(4, fullName);
			}
			if (email != null) {
				juniorHolder.writeStringField(5, email);
			}
			if (phoneNumber != null) {
				juniorHolder.writeStringField(6, phoneNumber);
			}
		}
	}

	@Override public final boolean readField(MessageReader reader, MinimizableView someView, int field) throws IOException {
		// Numbers 2 to 6 mirror writeFields; any other number returns false and leaves every field
		// unchanged.
		switch (field) {
			case 2:
				this.dni = reader.readString();
				return true;
			case 3:
				// Code 1 becomes CPF and 2 becomes CNPJ; any other value, such as 0 or 3, leaves
				// dniType null instead of failing.
				int code = reader.readInt();
				this.dniType = code != 1 ? code != 2 ? null : DocumentType.CNPJ : DocumentType.CPF;
				return true;
			case 4:
				this.fullName = reader.readString();
				return true;
			case 5:
				this.email = reader.readString();
				return true;
			case 6:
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
