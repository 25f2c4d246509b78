/*
 * Extends PaymentOrderResponse with one optional string, paymentLink, carried on field 2. write
 * tags the output with id 1484 on field 1 and then calls writeFields, which runs the parent's
 * writeFields before adding the link. readField restores the link, and describe and toString print
 * it after the parent's fields.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import text.TextBuilder;
import bindings.MinimizableView;

public final class GoPayPaymentResponseData
extends PaymentOrderResponse {

	@Override public final boolean isInitialized() {
		return true;
	}

	@Override public final int getId() {
		return 1484;
	}

	public String paymentLink;

	@Override public final void describe(TextBuilder juniorBuilder, Strategy juniorStrategy) {
		juniorBuilder.appendString("GoPayPaymentResponseData{");
		if (juniorStrategy.isReady()) {
			juniorBuilder.appendString("..}");
			return;
		}
		super.describe(juniorBuilder, juniorStrategy);
		MessageFormatter.startFields(juniorBuilder, ", ", juniorBuilder, juniorStrategy).printString(2, "paymentLink", RedactionUtils.redactString(1, paymentLink));
		juniorBuilder.appendString("}");
	}

	/**
	 * Any other non-null topClass goes straight to the parent's write, so neither id 1484 nor the
	 * link is written by this call.
	 */
	@Override public final void write(TaggedHolder juniorHolder, boolean needTrace, Class topClass) throws IOException {
		if (topClass != null && !topClass.equals(GoPayPaymentResponseData.class)) {
			super.write(juniorHolder, needTrace, topClass);
			return;
		}
		juniorHolder.writeUInt32Field(1, 1484);
		writeFields(juniorHolder, needTrace, topClass);
	}

	@Override public final void writeFields(TaggedHolder juniorHolder, boolean needTrace, Class topClass) throws IOException {
		// Requesting this class counts as requesting none, so passing
		// GoPayPaymentResponseData.class writes the parent's fields and the link exactly as null
		// does.
		if (topClass != null && topClass.equals(GoPayPaymentResponseData.class)) {
			topClass = null;
		}
		super.writeFields(juniorHolder, needTrace, topClass);
		// own fields are written only when no other class was requested
		if (topClass == null && paymentLink != null) {
			juniorHolder.writeStringField(2, paymentLink);
		}
	}

	@Override public final boolean readField(MessageReader reader, MinimizableView someView, int field) throws IOException {
		// Only field 2 is handled; any other number returns false and leaves the object unchanged.
		switch (field) {
			case 2:
				this.paymentLink = reader.readString();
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
