/*
 * Holds a payment-change request with two required message fields, money and an order id. It
 * converts them to and from the tagged wire form and to redacted text. isInitialized reports false
 * while either field is null. writeTo throws MissingFieldException for the same condition, after
 * it has already written the id and any earlier field. readField overwrites each field on every
 * occurrence of its tag, so a repeated tag keeps the last value.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import app.policy.Strategy;
import text.TextBuilder;
import bindings.MinimizableView;

public final class ApiPaymentChangeRequest implements ProtoMessage {

	public ApiPaymentChangeRequest() {
	}

	// required ApiMoney money = 1;
	public ApiMoney money;

	// required EntityId orderId = 2;
	public EntityId orderId;

	@Override
	public final boolean isInitialized() {
		if (money == null) return false;
		if (orderId == null) return false;
		return true;
	}

	@Override
	public final int getId() {
		return 1737;
	}

	@Override
	public final void writeTo(TaggedHolder holder2, boolean direct, Class superClass) throws IOException {
		if (superClass != null && !superClass.equals(ApiPaymentChangeRequest.class)) {
			throw new RuntimeException(String.valueOf(ApiPaymentChangeRequest.class) + " does not extends " + String.valueOf(superClass));
		}
		holder2.writeUInt32Field(1, 1737);
		Class superSuperClass = null;
		if (superClass == null || !superClass.equals(ApiPaymentChangeRequest.class)) {
			superSuperClass = superClass;
		}
		if (superSuperClass == null) {
			// Required checks run in tag order: if only orderId is null, the id and money are
			// already written when the exception is thrown.
			if (money == null) {
				throw new MissingFieldException("ApiPaymentChangeRequest", "money");
			}
			holder2.writeGroupField(1, direct, direct ? ApiMoney.class : null, money);
			if (orderId == null) {
				throw new MissingFieldException("ApiPaymentChangeRequest", "orderId");
			}
			holder2.writeGroupField(2, direct, direct ? EntityId.class : null, orderId);
		}
	}

	@Override
	public final void appendTo(TextBuilder sb, Strategy policy) {
		sb.appendString("ApiPaymentChangeRequest{");
		if (policy.isReady()) {
			sb.appendString("..}");
			return;
		}
		FieldPrinter printer = new FieldPrinter(5, sb, policy);
		{
			// The trailing asterisk in the printed name marks a required field; orderId goes
			// through forId rather than forMessage.
			printer.printMessage(1, "money*", RedactionUtils.forMessage(money));
		}
		{
			printer.printMessage(2, "orderId*", RedactionUtils.forId(orderId, 1));
		}
		sb.appendString("}");
	}

	@Override
	public final boolean readField(MessageReader messageReader, MinimizableView view, int typeId) {
		switch (typeId) {
			case 1:
				money = (ApiMoney) messageReader.readMessage(view);
			return true;
			case 2:
				orderId = (EntityId) messageReader.readMessage(view);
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
