/*
 * A payment account subtype that adds four optional contact strings (first name, last name, email
 * and phone number) to the ApiPaymentAccount fields. writeTo emits type id 1388 and then calls
 * writeFields, where the superclass's writeFields runs first and this class then appends tags 21
 * to 24. A target class other than this one is handed to the superclass instead. readField claims
 * tags 21 to 24 and passes every other tag to the superclass. describe nests the superclass text
 * before the redacted strings.
 */
package app.messages;

import java.io.IOException;
import bindings.MinimizableView;
import format.MessageFormatter;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import app.policy.Strategy;
import app.holder2.TaggedHolder;
import text.TextBuilder;

public final class ApiMtnAccount extends ApiPaymentAccount {
	public String firstName;
	public String lastName;
	public String email;
	public String phoneNumber;

	@Override
	public final void writeFields(TaggedHolder writer, boolean typed, Class targetClass) throws IOException {
		// writing for this class itself also covers its own fields
		if (targetClass != null && targetClass.equals(ApiMtnAccount.class)) {
			targetClass = null;
		}
		// The superclass receives the possibly cleared target, so when this class is the target it
		// also sees null.
		super.writeFields(writer, typed, targetClass);
		// When some other class was targeted, only the superclass call above runs and tags 21 to
		// 24 are skipped.
		if (targetClass == null) {
			if (this.firstName != null) {
				// Each string is optional; a null field writes nothing at all rather than an empty
				// string.
				writer.writeStringField(21, this.firstName);
			}

			if (this.lastName != null) {
				writer.writeStringField(22, this.lastName);
			}

			if (this.email != null) {
				writer.writeStringField(23, this.email);
			}

			if (this.phoneNumber != null) {
				writer.writeStringField(24, this.phoneNumber);
			}

		}
	}

	@Override
	public final int getId() {
		return 1388;
	}

	@Override
	public final void writeTo(TaggedHolder writer, boolean typed, Class targetClass) throws IOException {
		// A null target or this class writes the full message under this class's id; any other
		// target is left to ApiPaymentAccount.writeTo.
		if (targetClass == null || targetClass.equals(ApiMtnAccount.class)) {
			writer.writeUInt32Field(1, 1388);
			this.writeFields(writer, typed, targetClass);
		} else {
			super.writeTo(writer, typed, targetClass);
		}

	}

	@Override
	public final void describe(TextBuilder builder, Strategy strategy) {
		builder.appendString("ApiMtnAccount{");
		if (!strategy.isReady()) {
			// The superclass output appears inside this class's braces, before the four contact
			// fields.
			super.describe(builder, strategy);
			FieldPrinter printer = MessageFormatter.startFields(builder, ", ", builder, strategy);
			// All four contact strings go through redactString in the same way before printing.
			printer.printString(21, "firstName", RedactionUtils.redactString(2, this.firstName));
			printer.printString(22, "lastName", RedactionUtils.redactString(2, this.lastName));
			printer.printString(23, "email", RedactionUtils.redactString(2, this.email));
			printer.printString(24, "phoneNumber", RedactionUtils.redactString(2, this.phoneNumber));
		} else {
			builder.appendString("..");
		}

		builder.appendString("}");
	}

	@Override
	public final boolean readField(MessageReader reader, MinimizableView context, int tag) throws IOException {
		switch (tag) {
			case 21 :
				this.firstName = reader.readString();
				return true;
			case 22 :
				this.lastName = reader.readString();
				return true;
			case 23 :
				this.email = reader.readString();
				return true;
			case 24 :
				this.phoneNumber = reader.readString();
				return true;
			default:
				// Tags outside 21 to 24 go to the superclass, so its fields can also be read
				// through this subtype.
				return super.readField(reader, context, tag);
		}
	}

	@Override
	public final String toString() {
		TextBuilder builder = new TextBuilder();
		this.describe(builder, Strategy.DEFAULT);
		return builder.toString();
	}

}
