/*
 * Carries a driver-side order update: a required order plus an optional passenger session, driver
 * rating, taximeter, generation counter and applied coupon. It converts them to and from the
 * tagged wire form under message id 403 and to redacted text. Only order is required, so
 * isInitialized and the single MissingFieldException check in writeTo look at it alone. Optional
 * message fields are written only when non-null, and readField replaces each one on every
 * occurrence of its tag.
 */
package app.messages;

import app.holder2.TaggedHolder;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import app.policy.Strategy;
import text.TextBuilder;
import bindings.MinimizableView;

public final class UpdateOrderDriverMessage implements ProtoMessage {

	public UpdateOrderDriverMessage() {
	}

	// required Order order = 2;
	public Order order;

	// optional PassengerSession passengerSession = 3;
	public PassengerSession passengerSession;

	// optional Rating byDriver = 4;
	public Rating byDriver;

	// optional Taximeter taximeter = 5;
	public Taximeter taximeter;

	// optional int64 generation = 7;
	public long generation;

	// optional BaseCoupon appliedCoupon = 8;
	public BaseCoupon appliedCoupon;

	@Override
	public final boolean isInitialized() {
		if (order == null) return false;
		return true;
	}

	@Override
	public final int getId() {
		return 403;
	}

	@Override
	public final void writeTo(TaggedHolder holder2, boolean direct, Class superClass) throws IOException {
		if (superClass != null && !superClass.equals(UpdateOrderDriverMessage.class)) {
			throw new RuntimeException(String.valueOf(UpdateOrderDriverMessage.class) + " does not extends " + String.valueOf(superClass));
		}
		holder2.writeUInt32Field(1, 403);
		Class superSuperClass = null;
		if (superClass == null || !superClass.equals(UpdateOrderDriverMessage.class)) {
			superSuperClass = superClass;
		}
		if (superSuperClass == null) {
			// The order check comes first, so a missing order fails after only the id has been
			// written.
			if (order == null) {
				throw new MissingFieldException("UpdateOrderDriverMessage", "order");
			}
			holder2.writeGroupField(2, direct, direct ? Order.class : null, order);
			if (passengerSession != null) {
				holder2.writeGroupField(3, direct, direct ? PassengerSession.class : null, passengerSession);
			}
			if (byDriver != null) {
				holder2.writeGroupField(4, direct, direct ? Rating.class : null, byDriver);
			}
			if (taximeter != null) {
				holder2.writeGroupField(5, direct, direct ? Taximeter.class : null, taximeter);
			}
			// generation is a primitive long, so 0 also means not set: a value of 0 is never
			// written, and reading a message without tag 7 leaves it at 0.
			if (generation != 0) {
				holder2.writeInt64Field(7, generation);
			}
			if (appliedCoupon != null) {
				holder2.writeGroupField(8, direct, direct ? BaseCoupon.class : null, appliedCoupon);
			}
		}
	}

	@Override
	public final void appendTo(TextBuilder sb, Strategy policy) {
		sb.appendString("UpdateOrderDriverMessage{");
		if (policy.isReady()) {
			sb.appendString("..}");
			return;
		}
		FieldPrinter printer = new FieldPrinter(5, sb, policy);
		{
			printer.printMessage(2, "order*", RedactionUtils.forMessage(order));
		}
		{
			printer.printMessage(3, "passengerSession", RedactionUtils.forMessage(passengerSession));
		}
		{
			printer.printMessage(4, "byDriver", RedactionUtils.forMessage(byDriver));
		}
		{
			printer.printMessage(5, "taximeter", RedactionUtils.forMessage(taximeter));
		}
		{
			// Unlike writeTo, appendTo passes generation on without a zero check.
			printer.printValue("generation", 7, RedactionUtils.forValue(1, generation));
		}
		{
			printer.printMessage(8, "appliedCoupon", RedactionUtils.forMessage(appliedCoupon));
		}
		sb.appendString("}");
	}

	@Override
	public final boolean readField(MessageReader messageReader, MinimizableView view, int typeId) throws ProtoException {
		// Tags 2 to 5 and 8 are read as messages and cast to their field types, while tag 7 is a
		// raw int64; any other tag returns false.
		switch (typeId) {
			case 2:
				{
					order = (Order) messageReader.readMessage(view);
				}
			return true;
			case 3:
				{
					passengerSession = (PassengerSession) messageReader.readMessage(view);
				}
			return true;
			case 4:
				{
					byDriver = (Rating) messageReader.readMessage(view);
				}
			return true;
			case 5:
				{
					taximeter = (Taximeter) messageReader.readMessage(view);
				}
			return true;
			case 7:
				generation = messageReader.readInt64();
			return true;
			case 8:
				{
					appliedCoupon = (BaseCoupon) messageReader.readMessage(view);
				}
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
