/*
 * Pairs a passenger with a list of favorite addresses as a tagged message. writeTo writes the
 * class ID as field 1, the passenger as group field 2 and each address as its own group field 3.
 * mergeField rebuilds both from those tags.
 */
package app.messages;

import policy.PrintStrategy;
import bindings.MinimizableView;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoMessage;
import app.holder2.TaggedHolder;
import util.FormatUtil;
import text.TextBuilder;
import java.io.IOException;
import java.util.ArrayList;

public final class FoundPassenger
implements ProtoMessage {
	public static final int ID = 234;

	@Override
	public int getId() { return ID; }

	public Passenger passenger;
	public ArrayList<FavoriteAddress> favoriteAddresses;

	@Override
	public boolean hasContent() {
		return true;
	}

	@Override
	public void writeTo(TaggedHolder output, boolean isHeaderNeeded, Class clazz)
		throws IOException {
			// A non-null class other than FoundPassenger is rejected; null or this class go on to
			// write every field.
			if ((clazz != null) && (!clazz.equals(FoundPassenger.class))) {
				throw new RuntimeException(FormatUtil.concat(String.valueOf(FoundPassenger.class), " does not extends ", String.valueOf(clazz)));
			}
			output.writeUInt32Field(1, FoundPassenger.ID);
			if (clazz != null) {
				if(clazz.equals(FoundPassenger.class)) clazz = null;
			}
			if (clazz != null) return;
			// A null passenger is skipped; when isHeaderNeeded is true each nested field carries
			// its class as a hint, otherwise the hint is null.
			if(passenger != null)
				output.writeGroupField(2, isHeaderNeeded, isHeaderNeeded ? Passenger.class : null, passenger);
			if (favoriteAddresses != null) {
				for(FavoriteAddress favoriteAddress : favoriteAddresses)
				{
					output.writeGroupField(3, isHeaderNeeded,isHeaderNeeded ? FavoriteAddress.class:null,favoriteAddress);
				}
			}
		}

	@Override
	public void appendFields(TextBuilder builder, PrintStrategy policy) {
		builder.appendString("FoundPassenger{");
		if (policy.isReady()) {
			builder.appendString("..}");
			return;
		}
		FieldPrinter printer = new FieldPrinter(5, builder, policy);
		printer.printObject(2, "passenger", RedactionUtils.redactMessage(passenger));
		printer.printList("favoriteAddresses", RedactionUtils.redactMessages(favoriteAddresses), 3);
		builder.appendString("}");
	}

	@Override
	public boolean mergeField(MessageReader reader, MinimizableView type, int number) {
		switch (number) {
			case 2:
				this.passenger = (((Passenger) reader.readMessage(type)));
				return true;
			case 3:
				// The list is created on the first tag 3, so with no address tags it stays null;
				// each tag appends in arrival order.
				if (this.favoriteAddresses == null) {
					this.favoriteAddresses = new ArrayList();
				}
				this.favoriteAddresses.add((FavoriteAddress) reader.readMessage(type));
				return true;
		}
		// Tags other than 2 and 3 return false.
		return false;
	}

	@Override
	public String toString() {
		TextBuilder sb = new TextBuilder();
		appendFields(sb, PrintStrategy.DEFAULT);
		return sb.toString();
	}
}
