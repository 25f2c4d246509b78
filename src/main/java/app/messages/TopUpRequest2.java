/*
 * Carries a top-up request with a required card id, a required money amount and an optional cvv
 * string. It converts them to and from the tagged wire form under message id 165 and to redacted
 * text. writeTo writes tags 2, 3 and 4 in order, checks each required field right before writing
 * it, and omits cvv when it is null. The exception and the printed text both use the name
 * TopUpRequest.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment6.Money;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import app.policy.Strategy;
import text.TextBuilder;
import bindings.MinimizableView;

public final class TopUpRequest2 implements ProtoMessage {

	public TopUpRequest2() {
	}

	// required EntityId cardId = 2;
	public EntityId cardId;

	// required Money money = 3;
	public Money money;

	// optional string cvv = 4;
	public String cvv;

	@Override
	public final boolean isInitialized() {
		if (cardId == null) return false;
		if (money == null) return false;
		return true;
	}

	@Override
	public final int getId() {
		return 165;
	}

	@Override
	public final void writeTo(TaggedHolder holder2, boolean direct, Class superClass) throws IOException {
		if (superClass != null && !superClass.equals(TopUpRequest2.class)) {
			throw new RuntimeException(String.valueOf(TopUpRequest2.class) + " does not extends " + String.valueOf(superClass));
		}
		holder2.writeUInt32Field(1, 165);
		Class superSuperClass = null;
		if (superClass == null || !superClass.equals(TopUpRequest2.class)) {
			superSuperClass = superClass;
		}
		if (superSuperClass == null) {
			// If cardId is null, only the id is written before the throw; if only money is null,
			// the card id is already out.
			if (cardId == null) {
				throw new MissingFieldException("TopUpRequest", "cardId");
			}
			holder2.writeGroupField(2, direct, direct ? EntityId.class : null, cardId);
			if (money == null) {
				throw new MissingFieldException("TopUpRequest", "money");
			}
			holder2.writeGroupField(3, direct, direct ? Money.class : null, money);
			if (cvv != null) {
				holder2.writeStringField(4, cvv);
			}
		}
	}

	@Override
	public final void appendTo(TextBuilder sb, Strategy policy) {
		sb.appendString("TopUpRequest{");
		if (policy.isReady()) {
			sb.appendString("..}");
			return;
		}
		FieldPrinter printer = new FieldPrinter(5, sb, policy);
		{
			// cardId goes through forId and cvv through forString, each with its own numeric
			// argument, before the printer sees them; cvv is optional, so its name carries no
			// asterisk.
			printer.printMessage(2, "cardId*", RedactionUtils.forId(cardId, 1));
		}
		{
			printer.printMessage(3, "money*", RedactionUtils.forMessage(money));
		}
		{
			printer.printString(4, "cvv", RedactionUtils.forString(3, cvv));
		}
		sb.appendString("}");
	}

	@Override
	public final boolean readField(MessageReader messageReader, MinimizableView view, int typeId) throws IOException {
		switch (typeId) {
			case 2:
				{
					cardId = (EntityId) messageReader.readMessage(view);
				}
			return true;
			case 3:
				{
					money = (Money) messageReader.readMessage(view);
				}
			return true;
			case 4:
				cvv = messageReader.readString();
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
