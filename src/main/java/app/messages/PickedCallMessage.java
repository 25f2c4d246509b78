/*
 * Wraps a single required phone string and converts it to and from the tagged wire form under
 * message id 529 and to redacted text. A null phone makes isInitialized false and makes writeTo
 * throw MissingFieldException after the id has been written.
 */
package app.messages;

import app.holder2.TaggedHolder;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import app.policy.Strategy;
import text.TextBuilder;
import bindings.MinimizableView;

public final class PickedCallMessage implements ProtoMessage {

	public PickedCallMessage() {
	}

	// required string phone = 2;
	public String phone;

	@Override
	public final boolean isInitialized() {
		if (phone == null) return false;
		return true;
	}

	@Override
	public final int getId() {
		return 529;
	}

	@Override
	public final void writeTo(TaggedHolder holder2, boolean direct, Class superClass) throws IOException {
		if (superClass != null && !superClass.equals(PickedCallMessage.class)) {
			throw new RuntimeException(String.valueOf(PickedCallMessage.class) + " does not extends " + String.valueOf(superClass));
		}
		holder2.writeUInt32Field(1, 529);
		Class superSuperClass = null;
		if (superClass == null || !superClass.equals(PickedCallMessage.class)) {
			superSuperClass = superClass;
		}
		if (superSuperClass == null) {
			if (phone == null) {
				throw new MissingFieldException("PickedCallMessage", "phone");
			}
			holder2.writeStringField(2, phone);
		}
	}

	@Override
	public final void appendTo(TextBuilder sb, Strategy policy) {
		sb.appendString("PickedCallMessage{");
		if (policy.isReady()) {
			sb.appendString("..}");
			return;
		}
		FieldPrinter printer = new FieldPrinter(5, sb, policy);
		{
			// The phone goes through RedactionUtils.forString before the printer sees it; the
			// asterisk marks it as required.
			printer.printString(2, "phone*", RedactionUtils.forString(2, phone));
		}
		sb.appendString("}");
	}

	@Override
	public final boolean readField(MessageReader messageReader, MinimizableView view, int typeId) throws IOException {
		switch (typeId) {
			case 2:
				phone = messageReader.readString();
			return true;
		}
		return false;
	}

	@Override
	public final String toString() {
		text.TextBuilder sb = new text.TextBuilder();
		appendTo(sb, app.policy.Strategy.DEFAULT);
		return sb.toString();
	}
}
