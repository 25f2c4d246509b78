/*
 * Carries a repeated list of vehicle types under message id 910 and converts it to and from the
 * tagged wire form and to redacted text. Each type travels as its int code, one int32 field per
 * element under tag 2, and is turned back with VehicleType.fromCode while reading. The list may
 * stay null, and isInitialized is always true.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.VehicleType;
import java.io.IOException;
import java.util.ArrayList;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoException;
import proto.ProtoMessage;
import app.policy.Strategy;
import text.TextBuilder;
import bindings.MinimizableView;

public final class VehicleLogoRequest implements ProtoMessage {

	public VehicleLogoRequest() {
	}

	// repeated VehicleType types = 2;
	public ArrayList<VehicleType> types;

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public final int getId() {
		return 910;
	}

	@Override
	public final void writeTo(TaggedHolder holder2, boolean direct, Class superClass) throws IOException {
		if (superClass != null && !superClass.equals(VehicleLogoRequest.class)) {
			throw new RuntimeException(String.valueOf(VehicleLogoRequest.class) + " does not extends " + String.valueOf(superClass));
		}
		holder2.writeUInt32Field(1, 910);
		Class superSuperClass = null;
		if (superClass == null || !superClass.equals(VehicleLogoRequest.class)) {
			superSuperClass = superClass;
		}
		if (superSuperClass == null) {
			if (types != null) {
				for (VehicleType item : types) {
					// Null elements are skipped, so a list of three with one null writes two
					// fields, and reading that output back gives two elements.
					if (item != null) {
						holder2.writeInt32Field(2, item.code);
					}
				}
			}
		}
	}

	@Override
	public final void appendTo(TextBuilder sb, Strategy policy) {
		sb.appendString("VehicleLogoRequest{");
		if (policy.isReady()) {
			sb.appendString("..}");
			return;
		}
		FieldPrinter printer = new FieldPrinter(5, sb, policy);
		{
			// Enum lists go through forEnumList and printEnumList, with the wire tag 2 passed
			// last.
			printer.printEnumList("types", RedactionUtils.forEnumList(types), 2);
		}
		sb.appendString("}");
	}

	@Override
	public final boolean readField(MessageReader messageReader, MinimizableView view, int typeId) throws ProtoException {
		switch (typeId) {
			case 2:
				if (types == null) {
					types = new ArrayList<VehicleType>();
				}
				// Whatever fromCode returns is added as is; a null result would be dropped again
				// by the next writeTo.
				types.add(VehicleType.fromCode(messageReader.readInt32()));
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
