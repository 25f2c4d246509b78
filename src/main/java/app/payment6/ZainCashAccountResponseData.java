/*
 * Subtype of PaymentAccountResponse with no fields of its own, identified by id 1717. write adds
 * the id on field 1 for a null or matching topClass and then defers to the parent's writeFields.
 * readField accepts nothing, and describe prints only the parent's text between its own braces.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import proto.MessageReader;
import text.TextBuilder;
import bindings.MinimizableView;

public final class ZainCashAccountResponseData
extends PaymentAccountResponse {

	@Override public final boolean isInitialized() {
		return true;
	}

	@Override public final int getId() {
		return 1717;
	}

	@Override public final void describe(TextBuilder juniorBuilder, Strategy juniorStrategy) {
		juniorBuilder.appendString("ZainCashAccountResponseData{");
		if (juniorStrategy.isReady()) {
			juniorBuilder.appendString("..}");
			return;
		}
		super.describe(juniorBuilder, juniorStrategy);
		juniorBuilder.appendString("}");
	}

	@Override public final void write(TaggedHolder juniorHolder, boolean needTrace, Class topClass) throws IOException {
		// A topClass naming another class goes to the parent's write, and id 1717 is not written
		// here.
		if (topClass != null && !topClass.equals(ZainCashAccountResponseData.class)) {
			super.write(juniorHolder, needTrace, topClass);
			return;
		}
		juniorHolder.writeUInt32Field(1, 1717);
		writeFields(juniorHolder, needTrace, topClass);
	}

	@Override public final void writeFields(TaggedHolder juniorHolder, boolean needTrace, Class topClass) throws IOException {
		// Passing this class is turned into null, so the parent receives the same null a plain
		// write would pass; any other topClass goes through unchanged.
		super.writeFields(juniorHolder, needTrace, topClass != null && topClass.equals(ZainCashAccountResponseData.class) ? null : topClass);
	}

	/**
	 * Always false, since this class adds no fields.
	 */
	@Override public final boolean readField(MessageReader reader, MinimizableView someView, int field) {
		return false;
	}

	@Override public final String toString() {
		TextBuilder juniorBuilder = new TextBuilder();
		describe(juniorBuilder, Strategy.DEFAULT);
		return juniorBuilder.toString();
	}
}
