/*
 * A taximeter leg with required idle and speed figures: idle time, idle mileage, speed time and
 * speed mileage. writeTo emits type id 319, then writes the four values under tags 2 to 5 in that
 * order and throws MissingFieldException at the first null one. readField reads the times as
 * 64-bit integers and the mileages as doubles from the same tags. isComplete checks all four, and
 * describe prints them as required fields.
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

public final class TaximeterLeg implements ProtoMessage {

	public Long speedTime;
	public Double speedMileage;
	public Long idleTime;
	public Double idleMileage;

	@Override public final boolean isComplete() {
		// All four values are required, listed here in the same order that writeTo checks them.
		return this.idleTime != null && this.idleMileage != null && this.speedTime != null && this.speedMileage != null;
	}

	@Override
	public final int getId() {
		return 319;
	}

	@Override
	public final void writeTo(TaggedHolder writer, boolean typed, Class targetClass) throws IOException {
		if (targetClass != null && !targetClass.equals(TaximeterLeg.class)) {
			throw new RuntimeException(
					FormatUtil.concat(String.valueOf(TaximeterLeg.class), " does not extends ", String.valueOf(targetClass)));
		}

		writer.writeUInt32Field(1, 319);
		Class<TaximeterLeg> clazz = targetClass != null && targetClass.equals(TaximeterLeg.class) ? null : targetClass;
		if (clazz == null) {
			// Writing follows tag order, idle before speed; with only speedTime null, tags 2 and 3
			// are already written when the exception is thrown.
			if (this.idleTime != null) {
				writer.writeInt64Field(2, this.idleTime);
				if (this.idleMileage != null) {
					// Mileages are written as doubles and times as 64-bit integers, and readField
					// uses the matching read for each tag.
					writer.writeDoubleField(3, this.idleMileage);
					if (this.speedTime != null) {
						writer.writeInt64Field(4, this.speedTime);
						if (this.speedMileage != null) {
							writer.writeDoubleField(5, this.speedMileage);
							return;
						}

						throw new MissingFieldException("TaximeterLeg", "speedMileage");
					}

					throw new MissingFieldException("TaximeterLeg", "speedTime");
				}

				throw new MissingFieldException("TaximeterLeg", "idleMileage");
			}

			throw new MissingFieldException("TaximeterLeg", "idleTime");
		} else {
			return;
		}
	}

	@Override
	public final void describe(TextBuilder builder, Strategy strategy) {
		builder.appendString("TaximeterLeg{");
		if (!strategy.isReady()) {
			FieldPrinter printer = new FieldPrinter(5, builder, strategy);
			printer.printValue("idleTime*", 2, RedactionUtils.redactValue(1, this.idleTime));
			printer.printValue("idleMileage*", 3, RedactionUtils.redactValue(1, this.idleMileage));
			printer.printValue("speedTime*", 4, RedactionUtils.redactValue(1, this.speedTime));
			printer.printValue("speedMileage*", 5, RedactionUtils.redactValue(1, this.speedMileage));
		} else {
			builder.appendString("..");
		}

		builder.appendString("}");
	}

	@Override
	public final boolean readField(MessageReader reader, MinimizableView context, int tag) throws ProtoException {
		switch (tag) {
			case 2 :
				// Reading does not enforce that all four values arrive; isComplete tells whether
				// writeTo will succeed.
				this.idleTime = reader.readInt64();
				return true;
			case 3:
				this.idleMileage = reader.readDouble();
				return true;
			case 4:
				this.speedTime = reader.readInt64();
				return true;
			case 5 :
				this.speedMileage = reader.readDouble();
				return true;
			default:
				// Tags other than 2 to 5 are declined with false.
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
