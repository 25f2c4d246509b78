/*
 * Message with no fields of its own: write emits only its id, 135, on field 1, readField accepts
 * no field number, and describe and toString print an empty body.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class SessionReadyMessage
implements ProtoMessage {

	@Override public final boolean isInitialized() {
		return true;
	}

	@Override public final int getId() {
		return 135;
	}

	/**
	 * A non-null topClass other than this class raises a RuntimeException, since the class has no
	 * parent to pass the request to.
	 */
	@Override public final void write(TaggedHolder juniorHolder, boolean needTrace, Class topClass) throws IOException {
		if (topClass != null && !topClass.equals(SessionReadyMessage.class)) {
			throw new RuntimeException(FormatUtil.concat(String.valueOf(SessionReadyMessage.class), " does not extends ", String.valueOf(topClass)));
		}
		juniorHolder.writeUInt32Field(1, 135);
		if (topClass != null) {
			topClass.equals(SessionReadyMessage.class);
		}
	}

	@Override public final void describe(TextBuilder juniorBuilder, Strategy juniorStrategy) {
		juniorBuilder.appendString("SessionReadyMessage{");
		if (juniorStrategy.isReady()) {
			juniorBuilder.appendString("..}");
			return;
		}
		juniorBuilder.appendString("}");
	}

	/**
	 * Always false because the message defines no fields.
	 */
	@Override public final boolean readField(MessageReader reader, MinimizableView someView, int field) {
		return false;
	}

	/**
	 * Built directly instead of through describe; the text equals what describe produces when the
	 * strategy's isReady() is false.
	 */
	@Override public final String toString() {
		return new StringBuilder().append("SessionReadyMessage{").append("}").substring(0);
	}
}
