/*
 * Standalone message that carries another ProtoMessage, originalMessage, as a nested group on
 * field 1, with an optional byte array, trashBytes, on field 2. isInitialized and write both
 * require originalMessage, and write tags the output with id 2010 before either field. readField
 * decodes the nested message through the supplied view and takes the bytes as they are.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class WrappedMessage
implements ProtoMessage {

	@Override public final boolean isInitialized() {
		return originalMessage != null;
	}

	@Override public final int getId() {
		return 2010;
	}

	public ProtoMessage originalMessage;
	public byte[] trashBytes;

	/**
	 * A non-null topClass naming any other class raises a RuntimeException; remaining below is
	 * therefore always null.
	 */
	@Override public final void write(TaggedHolder juniorHolder, boolean needTrace, Class topClass) throws IOException {
		if (topClass != null && !topClass.equals(WrappedMessage.class)) {
			throw new RuntimeException(FormatUtil.concat(String.valueOf(WrappedMessage.class), " does not extends ", String.valueOf(topClass)));
		}
		juniorHolder.writeUInt32Field(1, 2010);
		Class remaining = topClass != null && topClass.equals(WrappedMessage.class) ? null : topClass;
		if (remaining == null) {
			if (originalMessage == null) {
				throw new MissingFieldException("ObfuscatedMessage", "originalMessage");
			}
			// The nested message gets the same needTrace flag and a null topClass, as in a
			// top-level write.
			juniorHolder.writeGroupField(1, needTrace, null, originalMessage);
			// trashBytes is optional and left out when null.
			if (trashBytes != null) {
				juniorHolder.writeBytesField(2, trashBytes);
			}
		}
	}

	@Override public final void describe(TextBuilder juniorBuilder, Strategy juniorStrategy) {
		juniorBuilder.appendString("ObfuscatedMessage{");
		if (juniorStrategy.isReady()) {
			juniorBuilder.appendString("..}");
			return;
		}
		FieldPrinter juniorPrinter = new FieldPrinter(5, juniorBuilder, juniorStrategy);
		juniorPrinter.printMessage(1, "originalMessage*", RedactionUtils.redactMessage(originalMessage));
		juniorPrinter.printValue("trashBytes", 2, RedactionUtils.redactValue(1, trashBytes));
		juniorBuilder.appendString("}");
	}

	@Override public final boolean readField(MessageReader reader, MinimizableView someView, int field) throws IOException {
		switch (field) {
			case 1:
				// someView is used only here, to decode the nested message.
				originalMessage = reader.readMessage(someView);
				return true;
			case 2:
				trashBytes = reader.readBytes();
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
