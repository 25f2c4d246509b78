/*
 * Standalone message carrying one required Long, time, on field 2, under id 6 on field 1. It can
 * be built empty and filled in later, or built with a time. isInitialized is true only once time
 * is set, and write throws MissingFieldException while it is null. readField reads the value back,
 * and describe and toString print it under the label "Ping".
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Decision;
import app.policy.Strategy;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class PingMessage
implements ProtoMessage {

	/**
	 * Leaves time null, so the object stays uninitialized until time is assigned.
	 */
	public PingMessage() {
	}

	@Override public final boolean isInitialized() {
		return time != null;
	}

	@Override public final int getId() {
		return 6;
	}

	public Long time;

	/**
	 * With no parent to delegate to, a non-null topClass other than this class raises a
	 * RuntimeException; remaining below is therefore always null.
	 */
	@Override public final void write(TaggedHolder juniorHolder, boolean needTrace, Class topClass) throws IOException {
		if (topClass != null && !topClass.equals(PingMessage.class)) {
			throw new RuntimeException(FormatUtil.concat(String.valueOf(PingMessage.class), " does not extends ", String.valueOf(topClass)));
		}
		juniorHolder.writeUInt32Field(1, 6);
		Class remaining = topClass != null && topClass.equals(PingMessage.class) ? null : topClass;
		if (remaining == null) {
			// Checked first because unboxing a null Long for writeInt64Field would raise
			// NullPointerException instead of the named exception.
			if (time == null) {
				throw new MissingFieldException("Ping", "time");
			}
			juniorHolder.writeInt64Field(2, time);
		}
	}

	@Override public final void describe(TextBuilder juniorBuilder, Strategy juniorStrategy) {
		juniorBuilder.appendString("Ping{");
		if (juniorStrategy.isReady()) {
			juniorBuilder.appendString("..}");
			return;
		}
		// Redaction happens before the strategy is consulted, so whichever branch prints, it
		// prints the redacted value.
		Object redactedTime = RedactionUtils.redactValue(1, time);
		Decision decision = juniorStrategy.forIndex(2);
		if (!decision.isAllowed()) {
			// a true result prints a placeholder in place of the value
			if (MessageFormatter.appendName(juniorBuilder.buffer, "time*", juniorBuilder, "=", decision)) {
				juniorBuilder.appendString("{..}");
			} else {
				juniorBuilder.appendValue(redactedTime);
			}
		}
		juniorBuilder.appendString("}");
	}

	@Override public final boolean readField(MessageReader reader, MinimizableView someView, int field) throws ProtoException {
		switch (field) {
			case 2:
				time = reader.readLong();
				return true;
		}
		return false;
	}

	@Override public final String toString() {
		TextBuilder juniorBuilder = new TextBuilder();
		describe(juniorBuilder, Strategy.DEFAULT);
		return juniorBuilder.toString();
	}

	/**
	 * Sets time directly; passing null gives the same state as the no-argument constructor.
	 */
	public PingMessage(Long time) {
		this.time = time;
	}
}
