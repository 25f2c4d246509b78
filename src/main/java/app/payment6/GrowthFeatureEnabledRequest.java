/*
 * Standalone message holding three required values: the strings featureName and randomizationId
 * and the Boolean defaultValue, on fields 1, 2 and 3. isInitialized reports true only once all
 * three are set, and write throws MissingFieldException while any is null. readField fills the
 * values back by number, and describe prints them under starred names.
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

public final class GrowthFeatureEnabledRequest
implements ProtoMessage {

	@Override public final boolean isInitialized() {
		return featureName != null && randomizationId != null && defaultValue != null;
	}

	@Override public final int getId() {
		return 3097;
	}

	public String featureName;
	public String randomizationId;
	public Boolean defaultValue;

	/**
	 * With no parent class to hand off to, a non-null topClass other than this one raises a
	 * RuntimeException naming both classes.
	 */
	@Override public final void write(TaggedHolder juniorHolder, boolean needTrace, Class topClass) throws IOException {
		if (topClass != null && !topClass.equals(GrowthFeatureEnabledRequest.class)) {
			throw new RuntimeException(FormatUtil.concat(String.valueOf(GrowthFeatureEnabledRequest.class), " does not extends ", String.valueOf(topClass)));
		}
		juniorHolder.writeUInt32Field(1, 3097);
		// Past the check above, topClass is either null or this class, so remaining is always null
		// and the field block below always runs.
		Class remaining = topClass != null && topClass.equals(GrowthFeatureEnabledRequest.class) ? null : topClass;
		if (remaining == null) {
			// Fields are checked one at a time as they are written, so a missing randomizationId
			// throws after the id and featureName are already in the holder.
			if (featureName == null) {
				throw new MissingFieldException("GrowthFeatureEnabledRequest", "featureName");
			}
			juniorHolder.writeStringField(1, featureName);
			if (randomizationId == null) {
				throw new MissingFieldException("GrowthFeatureEnabledRequest", "randomizationId");
			}
			juniorHolder.writeStringField(2, randomizationId);
			// Checked before the call because unboxing a null Boolean for writeBoolField would
			// throw NullPointerException instead of the named exception.
			if (defaultValue == null) {
				throw new MissingFieldException("GrowthFeatureEnabledRequest", "defaultValue");
			}
			juniorHolder.writeBoolField(3, defaultValue);
		}
	}

	@Override public final void describe(TextBuilder juniorBuilder, Strategy juniorStrategy) {
		juniorBuilder.appendString("GrowthFeatureEnabledRequest{");
		if (juniorStrategy.isReady()) {
			juniorBuilder.appendString("..}");
			return;
		}
		FieldPrinter juniorPrinter = new FieldPrinter(5, juniorBuilder, juniorStrategy);
		juniorPrinter.printString(1, "featureName*", RedactionUtils.redactString(1, featureName));
		juniorPrinter.printString(2, "randomizationId*", RedactionUtils.redactString(1, randomizationId));
		juniorPrinter.printValue("defaultValue*", 3, RedactionUtils.redactValue(1, defaultValue));
		juniorBuilder.appendString("}");
	}

	@Override public final boolean readField(MessageReader reader, MinimizableView someView, int field) throws IOException {
		// Numbers 1 to 3 match the field numbers write uses; any other number returns false and
		// changes nothing.
		switch (field) {
			case 1:
				featureName = reader.readString();
				return true;
			case 2:
				randomizationId = reader.readString();
				return true;
			case 3:
				defaultValue = reader.readBoolean();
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
