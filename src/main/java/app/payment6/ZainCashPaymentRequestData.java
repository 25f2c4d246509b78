/*
 * Subtype of PaymentOrderRequest that adds no fields; it overrides the parent's methods to stamp
 * id 1718 on field 1 and to print its own name. writeFields forwards straight to the parent,
 * readField claims no field numbers, and toString runs describe with Strategy.DEFAULT.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import proto.MessageReader;
import text.TextBuilder;
import bindings.MinimizableView;

public final class ZainCashPaymentRequestData
extends PaymentOrderRequest {

	@Override public final boolean isInitialized() {
		return true;
	}

	@Override public final int getId() {
		return 1718;
	}

	@Override public final void describe(TextBuilder juniorBuilder, Strategy juniorStrategy) {
		juniorBuilder.appendString("ZainCashPaymentRequestData{");
		if (juniorStrategy.isReady()) {
			juniorBuilder.appendString("..}");
			return;
		}
		super.describe(juniorBuilder, juniorStrategy);
		juniorBuilder.appendString("}");
	}

	@Override public final void write(TaggedHolder juniorHolder, boolean needTrace, Class topClass) throws IOException {
		// A topClass naming another class goes to the parent's write, and id 1718 is not written
		// here.
		if (topClass != null && !topClass.equals(ZainCashPaymentRequestData.class)) {
			super.write(juniorHolder, needTrace, topClass);
			return;
		}
		juniorHolder.writeUInt32Field(1, 1718);
		writeFields(juniorHolder, needTrace, topClass);
	}

	@Override public final void writeFields(TaggedHolder juniorHolder, boolean needTrace, Class topClass) throws IOException {
		// Naming this class becomes null for the parent; other values pass through unchanged.
		super.writeFields(juniorHolder, needTrace, topClass != null && topClass.equals(ZainCashPaymentRequestData.class) ? null : topClass);
	}

	@Override public final boolean readField(MessageReader reader, MinimizableView someView, int field) {
		return false;
	}

	@Override public final String toString() {
		TextBuilder juniorBuilder = new TextBuilder();
		describe(juniorBuilder, Strategy.DEFAULT);
		return juniorBuilder.toString();
	}
}
