/*
 * Message with id 679 pairing a nested Address2 with a place id string, and both are required.
 * isInitialized rejects either one when null, and writeTo throws MissingFieldException naming the
 * absent field. appendTo marks both labels with an asterisk. readField fills them from tags 2 and
 * 3, reading the address as a nested message through keysPool.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Address2;
import app.policy.Strategy;
import bindings.MinimizableView;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MissingFieldException;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;

public final class NearbyPlace implements ProtoMessage {

	public Address2 address;

	public String placeId;


	@Override
	public final boolean isInitialized() {
		if (address == null) {
			return false;
		}
		if (placeId == null) {
			return false;
		}
		return true;
	}

	@Override
	public final int getId() {
		return 679;
	}

	@Override
	public final void writeTo(TaggedHolder output, boolean lite, Class holderClass) throws IOException {
		// Any holderClass other than null or NearbyPlace throws before anything is written.
		if (holderClass != null && !holderClass.equals(NearbyPlace.class)) {
			throw new RuntimeException(NearbyPlace.class+" does not extends "+holderClass);
		}
		output.writeUInt32Field(1, 679);
		if (holderClass != null && holderClass.equals(NearbyPlace.class)) {
			holderClass = null;
		}
		if (holderClass == null) {
			if (address != null) {
				// In lite mode the nested write is given Address2.class; otherwise null is passed
				// as the class.
				output.writeGroupField(2, lite, lite ? Address2.class : null, address);
			} else {
				throw new MissingFieldException("NearbyPlace", "address");
			}
			// This is checked only after the address is written, so a missing placeId throws when
			// field 2 is already on the output.
			if (placeId != null) {
				output.writeStringField(3, placeId);
			} else {
				throw new MissingFieldException("NearbyPlace", "placeId");
			}
		}
	}

	@Override
	public final void appendTo(TextBuilder tb, Strategy strategy) {
		tb.appendString("NearbyPlace{");
		if (strategy.isReady()) {
			tb.appendString("..}");
			return;
		}

		FieldPrinter fp = new FieldPrinter(5, tb, strategy);
		fp.printMessageField(2, "address*", RedactionUtils.redactMessage(address));
		fp.printStringField(3, "placeId*", RedactionUtils.redactString(1, placeId));

		tb.appendString("}");
	}

	@Override
	public final boolean readField(MessageReader reader, MinimizableView keysPool, int tag) throws IOException {
		switch(tag) {
		case 2: {
			this.address = (Address2) reader.readMessage(keysPool);
			break;
		}
		case 3: {
			this.placeId = reader.readString();
			break;
		}
		// Tag 1 and every tag other than 2 or 3 return false and leave both fields as they were.
		default: {
			return false;
		}
		}
		return true;
	}

	@Override
	public final String toString() {
		TextBuilder tb = new TextBuilder();
		appendTo(tb, Strategy.DEFAULT);
		return tb.toString();
	}

	
}
