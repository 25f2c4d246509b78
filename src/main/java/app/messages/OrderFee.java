/*
 * Describes a fee made of a required fixed money amount, a required trip percentage and an
 * optional order source. It converts them to and from the tagged wire form and to redacted text.
 * writeTo emits the message id 719 under tag 1, then the fields in tag order 2, 3, 4, checking
 * each required one just before writing it. readField maps the order-source integer onto AppType
 * constants and stores null for unrecognized codes, which leaves the field looking absent.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.AppType;
import app.payment6.Money;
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

public final class OrderFee implements ProtoMessage {

	public OrderFee() {
	}

	// required Money fixedCost = 3;
	public Money fixedCost;

	// required double tripPercent = 4;
	public Double tripPercent;

	// optional AppType orderSource = 2;
	public AppType orderSource;

	@Override
	public final boolean isInitialized() {
		if (fixedCost == null) return false;
		// tripPercent is boxed, so null means not set, while 0.0 is a valid set percentage.
		if (tripPercent == null) return false;
		return true;
	}

	@Override
	public final int getId() {
		return 719;
	}

	@Override
	public final void writeTo(TaggedHolder holder2, boolean direct, Class superClass) throws IOException {
		if (superClass != null && !superClass.equals(OrderFee.class)) {
			throw new RuntimeException(String.valueOf(OrderFee.class) + " does not extends " + String.valueOf(superClass));
		}
		holder2.writeUInt32Field(1, 719);
		Class superSuperClass = null;
		if (superClass == null || !superClass.equals(OrderFee.class)) {
			superSuperClass = superClass;
		}
		if (superSuperClass == null) {
			// Optional: a null source writes nothing. Because the source is written before the
			// required checks, a missing fixedCost still leaves the id and the source in the
			// output when the exception is thrown.
			if (orderSource != null) {
				holder2.writeInt32Field(2, orderSource.value);
			}
			if (fixedCost == null) {
				throw new MissingFieldException("OrderFee", "fixedCost");
			}
			holder2.writeGroupField(3, direct, direct ? Money.class : null, fixedCost);
			if (tripPercent == null) {
				throw new MissingFieldException("OrderFee", "tripPercent");
			}
			holder2.writeDoubleField(4, tripPercent.doubleValue());
		}
	}

	@Override
	public final void appendTo(TextBuilder sb, Strategy policy) {
		sb.appendString("OrderFee{");
		if (policy.isReady()) {
			sb.appendString("..}");
			return;
		}
		FieldPrinter printer = new FieldPrinter(5, sb, policy);
		{
			printer.printValue("orderSource", 2, RedactionUtils.forValue(1, orderSource));
		}
		{
			printer.printMessage(3, "fixedCost*", RedactionUtils.forMessage(fixedCost));
		}
		{
			printer.printValue("tripPercent*", 4, RedactionUtils.forValue(1, tripPercent));
		}
		sb.appendString("}");
	}

	@Override
	public final boolean readField(MessageReader messageReader, MinimizableView view, int typeId) throws ProtoException {
		switch (typeId) {
			case 2:
				AppType value;
				{
					// Example: a wire value of 5 becomes DRIVER_APP; a value of 0 or 7 falls to
					// the default and sets orderSource to null, so a later writeTo omits tag 2.
					switch (messageReader.readInt32()) {
						case 1:
							value = AppType.PASSENGER_APP;
							break;
						case 2:
							value = AppType.DISPATCH_PANEL;
							break;
						case 3:
							value = AppType.OUT_API;
							break;
						case 4:
							value = AppType.BUTTON_APP;
							break;
						case 5:
							value = AppType.DRIVER_APP;
							break;
						case 6:
							value = AppType.DISPATCH_API;
							break;
						default:
							value = null;
							break;
					}
				}
				orderSource = value;
			return true;
			// Each occurrence of tag 3 replaces the previous fixedCost rather than merging into
			// it.
			case 3:
				{
					fixedCost = (Money) messageReader.readMessage(view);
				}
			return true;
			case 4:
				tripPercent = messageReader.readDouble();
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
