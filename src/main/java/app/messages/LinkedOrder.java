/*
 * Links to another order by its EntityId and flags whether it is completed. writeTo writes the
 * class ID as field 1, the required id as group field 2, and the flag as field 3 only when it is
 * true.
 */
package app.messages;

import app.payment6.EntityId;
import policy.PrintStrategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import util.FormatUtil;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MissingFieldException;
import proto.MessageReader;
import proto.ProtoException;
import proto.ProtoMessage;
import app.holder2.TaggedHolder;
import text.TextBuilder;
import java.io.IOException;

public final class LinkedOrder
implements ProtoMessage {
	public static final int ID = 1221;

	@Override
	public int getId() { return ID; }

	public EntityId linkedOrderId;
	public boolean completed;

	@Override
	public boolean hasContent() {
		return linkedOrderId != null;
	}

	@Override
	public void writeTo(TaggedHolder writer, boolean oneType, Class type)
		throws IOException {
			if ((type != null) && (!type.equals(LinkedOrder.class))) {
				throw new RuntimeException(FormatUtil.concat(String.valueOf(LinkedOrder.class), " does not extends ", String.valueOf(type)));
			}
			writer.writeUInt32Field(1, LinkedOrder.ID);
			if ((type != null) && (type.equals(LinkedOrder.class)))
			{
				type = null;
			}
			if (type != null) {
				return;
			}
			// The id is required: when it is null, MissingFieldException is thrown after field 1
			// has already been written, and hasContent returns false in the same case.
			if (linkedOrderId == null) {
				throw new MissingFieldException("LinkedOrder", "linkedOrderId");
			}
			writer.writeGroupField(2, oneType, (oneType) ? EntityId.class : null, linkedOrderId);
			if(completed)
				writer.writeBoolField(3, completed);
		}

	@Override
	public void appendFields(TextBuilder sb, PrintStrategy policy) {
		sb.appendString("LinkedOrder{");
		// A ready policy prints only LinkedOrder{..}.
		if (policy.isReady()) {
			sb.appendString("..}");
			return;
		}
		FieldPrinter printer = new FieldPrinter(5, sb, policy);
		// The asterisk marks the required field, whose value is printed as a hash from hashObject
		// instead of in full.
		printer.printObject(2, "linkedOrderId*", RedactionUtils.hashObject(linkedOrderId, 1));
		MessageFormatter.printBool(completed, 1, printer, 3, "completed");
		sb.appendString("}");
	}

	@Override
	public boolean mergeField(MessageReader reader, MinimizableView type, int number)
		throws ProtoException {
			// Tag 2 replaces the id and tag 3 sets the flag; any other tag returns false.
			switch (number) {
				case 2:
					this.linkedOrderId = ((EntityId) reader.readMessage(type));
					return true;
				case 3:
					this.completed = reader.readBoolean();
					return true;
			}
			return false;
		}

	@Override
	public String toString() {
		TextBuilder sb = new TextBuilder();
		appendFields(sb, PrintStrategy.DEFAULT);
		return sb.toString();
	}
}
