/*
 * A theme message that pairs a required light palette with an optional dark one and carries a
 * required service mode. writeTo emits type id 1815, then the mode under tag 2 and the palettes
 * under tags 3 and 4. It throws MissingFieldException when the mode or the light palette is null.
 * readField decodes the same tags and maps integer 0 to ServiceMode.DEFAULT. isComplete mirrors
 * the two required fields, and describe prints all three.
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

public final class AppTheme implements ProtoMessage {

	public ColorPalette light;
	public ColorPalette dark;
	public ServiceMode type;

	@Override public final boolean isComplete() {
		// dark is optional, so only type and light decide completeness.
		return this.type != null && this.light != null;
	}

	@Override
	public final int getId() {
		return 1815;
	}

	@Override
	public final void writeTo(TaggedHolder writer, boolean typed, Class targetClass) throws IOException {
		if (targetClass != null && !targetClass.equals(AppTheme.class)) {
			throw new RuntimeException(
					FormatUtil.concat(String.valueOf(AppTheme.class), " does not extends ", String.valueOf(targetClass)));
		}

		writer.writeUInt32Field(1, 1815);
		Class<AppTheme> clazz = targetClass != null && targetClass.equals(AppTheme.class) ? null : targetClass;
		if (clazz == null) {
			// type is checked before light, so a theme missing both reports type as the missing
			// field.
			if (this.type != null) {
				// DEFAULT is the only known type and is written as 0
				writer.writeInt32Field(2, 0);
				if (this.light != null) {
					writer.writeGroupField(3,
							typed, typed ? ColorPalette.class : null,
							this.light);
					// A null dark palette is simply skipped, unlike light, which throws below.
					if (this.dark != null) {
						writer.writeGroupField(4,
								typed, typed ? ColorPalette.class : null,
								this.dark);
					}

				} else {
					// Tag 2 has already been written by this point, so this failure leaves a
					// partial message in the writer.
					throw new MissingFieldException("AppTheme", "light");
				}
			} else {
				throw new MissingFieldException("AppTheme", "type");
			}
		}
	}

	@Override
	public final void describe(TextBuilder builder, Strategy strategy) {
		builder.appendString("AppTheme{");
		if (!strategy.isReady()) {
			FieldPrinter printer = new FieldPrinter(5, builder, strategy);
			// type and light carry asterisks because they are required; dark does not.
			printer.printValue("type*", 2, RedactionUtils.redactValue(1, this.type));
			printer.printMessage(3, "light*", RedactionUtils.redactMessage(this.light));
			printer.printMessage(4, "dark", RedactionUtils.redactMessage(this.dark));
		} else {
			builder.appendString("..");
		}

		builder.appendString("}");
	}

	@Override
	public final boolean readField(MessageReader reader, MinimizableView context, int tag) throws ProtoException {
		switch (tag) {
			case 2 :
				ServiceMode serviceMode;
				// Only 0 is recognized; any other value, for example 7, sets type to null, which
				// makes isComplete false and makes a later writeTo throw.
				switch (reader.readInt32()) {
					case 0:
						serviceMode = ServiceMode.DEFAULT;
						break;
					default:
						serviceMode = null;
				}

				this.type = serviceMode;
				return true;
			case 3 :
				// Palettes arrive as nested messages and are cast to ColorPalette; a repeated tag
				// replaces the earlier palette.
				this.light = (ColorPalette) reader.readMessage(context);
				return true;
			case 4 :
				this.dark = (ColorPalette) reader.readMessage(context);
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
