/*
 * A price record of four required values: special cost, a limited flag, included distance and
 * included time. writeTo emits type id 1235, then writes the values under tags 1 to 4 in that
 * order and stops with MissingFieldException at the first null one. readField maps the same tags
 * back, and isComplete checks all four. describe prints each value, marked with an asterisk,
 * through a FieldPrinter.
 */
package app.messages;

import util.FormatUtil;
import java.io.IOException;
import bindings.MinimizableView;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import app.policy.Strategy;
import app.holder2.TaggedHolder;
import text.TextBuilder;

public final class ApiSpecialTripPrice implements ProtoMessage {

	public Long specialCost;
	public Boolean isLimited;
	public Long includedDistance;
	public Long includedTime;

	@Override public final boolean isComplete() {
		// All four fields are required; writeTo throws for the first null one in the order
		// specialCost, isLimited, includedDistance, includedTime.
		return this.specialCost != null
				&& this.isLimited != null
				&& this.includedDistance != null
				&& this.includedTime != null;
	}

	@Override
	public final int getId() {
		return 1235;
	}

	@Override
	public final void writeTo(TaggedHolder writer, boolean typed, Class targetClass) throws IOException {
		if (targetClass != null && !targetClass.equals(ApiSpecialTripPrice.class)) {
			throw new RuntimeException(
					FormatUtil.concat(String.valueOf(ApiSpecialTripPrice.class), " does not extends ", String.valueOf(targetClass)));
		}

		writer.writeUInt32Field(1, 1235);
		Class<ApiSpecialTripPrice> clazz = targetClass != null && targetClass.equals(ApiSpecialTripPrice.class) ? null : targetClass;
		if (clazz == null) {
			// The nested checks mean earlier fields are already in the writer when a later one is
			// missing; for example, with only includedTime null, tags 1 to 3 are written before
			// the exception is thrown.
			if (this.specialCost != null) {
				writer.writeInt64Field(1, this.specialCost);
				if (this.isLimited != null) {
					writer.writeBoolField(2, this.isLimited);
					if (this.includedDistance != null) {
						writer.writeInt64Field(3, this.includedDistance);
						if (this.includedTime != null) {
							writer.writeInt64Field(4, this.includedTime);
							return;
						}

						throw new MissingFieldException("ApiSpecialTripPrice", "includedTime");
					}

					throw new MissingFieldException("ApiSpecialTripPrice", "includedDistance");
				}

				throw new MissingFieldException("ApiSpecialTripPrice", "isLimited");
			}

			throw new MissingFieldException("ApiSpecialTripPrice", "specialCost");
		} else {
			return;
		}
	}

	@Override
	public final void describe(TextBuilder builder, Strategy strategy) {
		builder.appendString("ApiSpecialTripPrice{");
		if (!strategy.isReady()) {
			FieldPrinter printer = new FieldPrinter(5, builder, strategy);
			// The asterisk in each printed name marks a required field, matching the four checks
			// in isComplete.
			printer.printValue("specialCost*", 1, RedactionUtils.redactValue(1, this.specialCost));
			printer.printValue("isLimited*", 2, RedactionUtils.redactValue(1, this.isLimited));
			printer.printValue("includedDistance*", 3, RedactionUtils.redactValue(1, this.includedDistance));
			printer.printValue("includedTime*", 4, RedactionUtils.redactValue(1, this.includedTime));
		} else {
			builder.appendString("..");
		}

		builder.appendString("}");
	}

	@Override
	public final boolean readField(MessageReader reader, MinimizableView context, int tag) throws ProtoException {
		switch (tag) {
			case 1 :
				// Values are stored as read, with no range check, and a repeated tag replaces the
				// earlier value.
				this.specialCost = reader.readInt64();
				return true;
			case 2 :
				this.isLimited = reader.readBool();
				return true;
			case 3 :
				this.includedDistance = reader.readInt64();
				return true;
			case 4 :
				this.includedTime = reader.readInt64();
				return true;
			default:
				// Unrecognized tags return false and change nothing.
				return false;
		}
	}

	@Override
	public final String toString() {
		TextBuilder builder = new TextBuilder();
		this.describe(builder, Strategy.DEFAULT);
		return builder.toString();
	}

}
