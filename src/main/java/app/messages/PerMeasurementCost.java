/*
 * A cost per distance unit, made of a required Money amount and a required DistanceUnit. writeTo
 * emits type id 2047, then the amount as a nested message under tag 1 and the unit's integer code
 * under tag 2. It throws MissingFieldException for whichever field is null first. readField turns
 * the code back into a unit through DistanceUnit.fromCode. describe prints both fields, each
 * marked as required.
 */
package app.messages;

import util.FormatUtil;
import java.io.IOException;
import app.payment6.DistanceUnit;
import app.payment6.Money;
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

public final class PerMeasurementCost implements ProtoMessage {
	
	public Money cost;
	public DistanceUnit measurement;

	@Override public final boolean isComplete() {
		// Both fields are needed, matching the two throws in writeTo.
		return this.cost != null && this.measurement != null;
	}

	@Override
	public final int getId() {
		return 2047;
	}

	@Override
	public final void writeTo(TaggedHolder writer, boolean typed, Class targetClass) throws IOException {
		if (targetClass != null && !targetClass.equals(PerMeasurementCost.class)) {
			throw new RuntimeException(
					FormatUtil.concat(String.valueOf(PerMeasurementCost.class), " does not extends ", String.valueOf(targetClass)));
		}

		writer.writeUInt32Field(1, 2047);
		// Past the check above, the target can only be null or this class, so clazz is null and
		// the fields are always written.
		Class<PerMeasurementCost> clazz = targetClass != null && targetClass.equals(PerMeasurementCost.class) ? null : targetClass;
		if (clazz == null) {
			if (this.cost != null) {
				// cost is checked first, so with both fields null the exception names cost; with
				// only measurement null, the amount is already written when the exception is
				// thrown.
				writer.writeGroupField(1, typed, typed ? Money.class : null, this.cost);
				if (this.measurement != null) {
					// The unit is written as its numeric code, the same value readField later
					// passes to DistanceUnit.fromCode.
					writer.writeInt32Field(2, this.measurement.code);
					return;
				}

				throw new MissingFieldException("PerMeasurementCost", "measurement");
			}

			throw new MissingFieldException("PerMeasurementCost", "cost");
		} else {
			return;
		}
	}

	@Override
	public final void describe(TextBuilder builder, Strategy strategy) {
		builder.appendString("PerMeasurementCost{");
		if (!strategy.isReady()) {
			FieldPrinter printer = new FieldPrinter(5, builder, strategy);
			printer.printMessage(1, "cost*", RedactionUtils.redactMessage(this.cost));
			printer.printValue("measurement*", 2, RedactionUtils.redactValue(1, this.measurement));
		} else {
			builder.appendString("..");
		}

		builder.appendString("}");
	}

	@Override
	public final boolean readField(MessageReader reader, MinimizableView context, int tag) throws ProtoException {
		switch (tag) {
			case 1 :
				this.cost = (Money) reader.readMessage(context);
				return true;
			case 2 :
				// Whatever fromCode returns is stored as is; a null result leaves isComplete
				// false.
				this.measurement = DistanceUnit.fromCode(reader.readInt32());
				return true;
			default:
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
